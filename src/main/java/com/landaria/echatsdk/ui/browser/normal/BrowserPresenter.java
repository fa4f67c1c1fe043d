/*
 * Connects the web page to native code. When the view is bound, it creates a
 * NoChatJavaScriptBridge, makes it a lifecycle observer, exposes it to page scripts, and registers
 * a receiver for forward broadcasts; onDestroy removes the observer and receiver again. Broadcast
 * messages and other native calls reach the page through AgentWeb's quickCallJs. The page
 * functions called are callEchatJs and callEchatJsConnect.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landaria.echatsdk.core.base.mvp.BasePresenter;

import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.ui.common.NoChatJavaScriptBridge;

import org.json.JSONObject;

public class BrowserPresenter extends BasePresenter<BrowserView> implements BrowserContract.PresenterCallbacks {

    public static final String LOG_TAG = BrowserActivity.LOG_TAG;

    public NoChatJavaScriptBridge jsBridge;
    public ForwardReceiver forwardReceiver;

    public class ForwardReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast whose package extra is missing or names another app is dropped, because
            // equals fails for null and for other names.
            String pkgName = intent.getStringExtra("extra_sdk_package_name");
            if (!(context.getPackageName().equals(pkgName))) {
                if (DebugConfig.isDebugEnabled())
                    Log.w(LOG_TAG, "PackageName different, not work");
                return;
            }

            String action = intent.getAction();
            // The filter already limits delivery to this action; the check keeps the handler to it
            // as well.
            if ("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT".equals(action)) {
                String message = intent.getStringExtra("extra_subscription_message");
                // Empty messages are skipped. Others go to the page unchanged, not wrapped in
                // JSON.
                if (!TextUtils.isEmpty(message)) {
                    callJSFunction(message);
                }
            }
        }
    }

    @Override
    public void onBindView() {
        jsBridge = new NoChatJavaScriptBridge(getView().getActivity(), getView().getAgentWeb());
        getView().getActivity().getLifecycle().addObserver(jsBridge);
        // Page scripts reach the bridge under the name EchatJsBridge.
        getView().getAgentWeb().getJsInterfaceHolder().addJavaObject("EchatJsBridge", jsBridge);

        forwardReceiver = new ForwardReceiver();
        IntentFilter filter = new IntentFilter("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT");
        // Not exported, so only broadcasts from this app can reach the receiver.
        ContextCompat.registerReceiver(getView().getActivity(), forwardReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // jsBridge is null until onBindView runs, and results arriving before then are dropped.
        if (jsBridge != null) {
            jsBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void callEChatJs(String name, Object value) {
        try {
            // For example, name "close" and value 1 become {"functionName":"close","value":1}. A
            // null value leaves out the value key. JSON errors are swallowed.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", name);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            //NOOP
        }
    }

    @Override
    public void callJSFunction(String name, Object value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", name);
            if (value != null) {
                jsonObject.put("value", value);
            }
            if (getView().getAgentWeb() != null) {
                // Builds the same JSON shape as callEChatJs but calls the page function
                // callEchatJsConnect.
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", jsonObject.toString());
            }
        } catch (Exception e) {
            //NOOP
        }
    }

    @Override
    public void callJSFunction(String message) {
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from onBindView, so it assumes onBindView ran first.
        getView().getActivity().getLifecycle().removeObserver(jsBridge);

        getView().getActivity().unregisterReceiver(forwardReceiver);
    }
}
