package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web page's digit keyboard manager, built by JsandAndroidTools for its WebView.
 */
public class CwebPopPwdInputManager {

    private final Context context;
    private final WebView webView;

    public CwebPopPwdInputManager(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
