/*
 * Prepares a WebView for the keyboard bridge. The constructor removes three named JavaScript
 * interfaces and turns off saved passwords. It then builds a CWebManager and a
 * CwebPopPwdInputManager on the same Context and WebView. exec, destroyAllKb and getKbString each
 * pass the instance to JniLib1575339859.
 */
package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1575339859;

import org.json.JSONObject;

public class JsandAndroidTools {

    private CWebManager webManager;
    public CwebPopPwdInputManager popPwdInputManager;

    public JsandAndroidTools(Context context, WebView view) {
        // This runs first, so the interfaces are gone and saved passwords are off before either
        // manager receives the WebView.
        removeJsInterfaces(view);
        webManager = new CWebManager(context, view);
        popPwdInputManager = new CwebPopPwdInputManager(context, view);
    }

    private void removeJsInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(
                    "searchBoxJavaBridge_");
            webView.removeJavascriptInterface(
                    "accessibility");
            webView.removeJavascriptInterface(
                    "accessibilityTraversal");

            webView.getSettings().setSavePassword(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getKbString() {
        return (String) JniLib1575339859.cL(this, 2);
    }

    public Object exec(JSONObject jsonKbAttr, JSONObject jsonMap) {
        return JniLib1575339859.cL(this, jsonKbAttr, jsonMap, 1);
    }

    public void destroyAllKb() {
        JniLib1575339859.cV(this, 0);
    }

}
