/*
 * Keeps a name-to-function table filled in the constructor and routes each page call through it.
 * callEchatNative parses the call, turns the value into a string and hands both to dispatch, which
 * subclasses override to intercept names. As a lifecycle observer it forwards destruction, and
 * through onActivityResult activity results, to every registered function.
 */
package com.landaria.echatsdk.ui.common;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.BridgeFunction;
import com.landaria.echatsdk.sdk.pro.DestroyViewHandler;
import com.landaria.echatsdk.sdk.pro.DownloadFileBridge;
import com.landaria.echatsdk.sdk.pro.JumpToUrlHandler;
import com.landaria.echatsdk.sdk.pro.MapLocationBridge;
import com.landaria.echatsdk.sdk.pro.MediaUploadBridge;
import com.landaria.echatsdk.sdk.pro.NetworkStatusHandler;
import com.landaria.echatsdk.sdk.pro.OpenFileBridgeFunction;
import com.landaria.echatsdk.sdk.pro.PreviewImageHandler;
import com.landaria.echatsdk.sdk.pro.SdkWebviewBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * window.EchatJsBridge of a page without chat (the SDK's browser): the page calls
 * callEchatNative('{"functionName":..., "value":...}') and the function of that name handles the
 * value; a function's direct answer is returned to the page.
 */
public class NoChatJavaScriptBridge implements DefaultLifecycleObserver {
    public static final String TAG = "EChat_Bridge";
    protected final FragmentActivity activity;
    protected final AgentWeb agentWeb;
    /**
     * LinkedHashMap keeps registration order, which is the order of onActivityResult and onDestroy
     * calls. Registering a name again replaces the earlier function but keeps its position.
     */
    private final Map<String, BridgeFunction> functions = new LinkedHashMap<>();

    public NoChatJavaScriptBridge(FragmentActivity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
        register("destoryView", new DestroyViewHandler(activity, agentWeb));
        register(DownloadFileBridge.FUNCTION_NAME, new DownloadFileBridge(activity, agentWeb));
        register("jumpToUrl", new JumpToUrlHandler(activity, agentWeb));
        register("map", new MapLocationBridge(activity, agentWeb));
        register(MediaUploadBridge.UPLOAD_FUNCTION_NAME, new MediaUploadBridge(activity, agentWeb));
        register(NetworkStatusHandler.FUNCTION_NAME, new NetworkStatusHandler(activity, agentWeb));
        register(OpenFileBridgeFunction.OPEN_FILE_FUNCTION, new OpenFileBridgeFunction(activity, agentWeb));
        register("previewImage", new PreviewImageHandler(activity, agentWeb));
        register(SdkWebviewBridge.SDK_WEBVIEW_KEY, new SdkWebviewBridge(activity, agentWeb));
    }

    protected final void register(String name, BridgeFunction function) {
        // Being final, registration can be used by subclasses but not changed.
        functions.put(name, function);
    }

    public BridgeFunction getFunction(String name) {
        return functions.get(name);
    }

    /** The page's call; returns the function's direct answer, or null. */
    @JavascriptInterface
    public String callEchatNative(String json) {
        String name;
        String value;
        try {
            // Malformed or null JSON is logged and answered with null, so a bad call never reaches
            // dispatch.
            JSONObject call = new JSONObject(json);
            name = call.optString("functionName");
            Object v = call.opt("value");
            // An object or array value is passed on as its JSON text, and a string, number or
            // boolean as its text; e.g. {"functionName":"map","value":{"lat":1}} gives the value
            // {"lat":1}. An absent value or JSON null becomes Java null.
            value = v == null || v == JSONObject.NULL ? null : v.toString();
        } catch (JSONException | NullPointerException e) {
            LogUtils.eTag(TAG, "bad bridge call: " + json);
            return null;
        }
        return dispatch(name, value);
    }

    protected String dispatch(String name, String value) {
        BridgeFunction function = functions.get(name);
        // An unknown name is only logged at info level and answered with null.
        if (function == null) {
            LogUtils.iTag(TAG, "no bridge function " + name);
            return null;
        }
        // Whatever the function returns is the direct answer handed back to the page.
        return function.handle(value);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every function sees every result, so each one has to check requestCode itself.
        for (BridgeFunction function : functions.values()) {
            function.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Called when the observed lifecycle is destroyed; each function releases what it holds,
        // in registration order.
        for (BridgeFunction function : functions.values()) {
            function.onDestroy();
        }
    }
}
