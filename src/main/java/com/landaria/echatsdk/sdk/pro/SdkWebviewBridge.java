/*
 * Bridge function that answers the page synchronously with the JSON text {"isSDKWebview":1}; it
 * ignores its arguments and does nothing with activity results.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.agentweb.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkWebviewBridge extends BaseBridgeFunction {
    public static final String SDK_WEBVIEW_KEY = "isSDKWebview";

    public SdkWebviewBridge(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String args) {
        try {
            JSONObject json = new JSONObject();
            json.putOpt(SDK_WEBVIEW_KEY, 1);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
