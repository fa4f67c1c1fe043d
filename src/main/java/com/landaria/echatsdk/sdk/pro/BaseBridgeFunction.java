/*
 * Base class for H5 bridge functions. It keeps the hosting Activity and the AgentWeb instance,
 * offers helpers that read and convert values from parameter maps, and sends results back to the
 * page as JSON payloads with a functionName field and an optional value field passed to a
 * JavaScript entry point. sendError wraps an error code and reason in an errorCallback payload.
 * That payload carries getFunctionName(), which subclasses override so the page can tell which
 * function failed. The lifecycle hooks do nothing unless a subclass overrides them.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类为功能扩展使用抽象类
 * H5通过桥接为入口。
 */
public abstract class BaseBridgeFunction implements BridgeFunction {

    public static final String LOG_TAG = "EChat_Bridge";
    /**
     * Each flag is a distinct power of two, so flags can be combined with bitwise OR and tested
     * with AND.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;

    /**
     * Holding the Activity weakly lets it be collected after it is destroyed, so getActivity() can
     * return null later and callers must handle that.
     */
    public WeakReference<Activity> activityRef = null;
    public AgentWeb agentWeb;

    public BaseBridgeFunction(Activity activity, AgentWeb agentWeb) {
        activityRef = new WeakReference<>(activity);
        this.agentWeb = agentWeb;
    }

    /**
     * Returns null both when the key is absent and when it maps to null, so callers cannot tell
     * the two apart. A null map is passed to ObjectUtils.requireNonNull before any lookup.
     */
    public Object getMapValue(Map map, String key){
        ObjectUtils.requireNonNull(map);
        if(map.containsKey(key)){
            return map.get(key);
        } else {
            return null;
        }
    }

    /**
     * A null input stays null instead of becoming the text "null". Any other object is converted
     * with String.valueOf.
     */
    public String toStringValue(Object map){
        if(map instanceof String){
            return (String) map;
        } else {
            try {
                return map == null ? null : String.valueOf(map);
            } catch (Exception e) {
                LogUtils.eTag(LOG_TAG, e);
                return null;
            }
        }
    }

    /**
     * An Integer is returned as is; anything else goes through its string form. For example, "12"
     * gives 12 and Long 7 gives 7, while null ("null") and 1.5 fail to parse and give 0.
     */
    public int toInt(Object object){
        if(object instanceof Integer){
            return (Integer)object;
        } else {
            try {
                return Integer.parseInt(String.valueOf(object));
            } catch (NumberFormatException e) {
                LogUtils.eTag(LOG_TAG, e);
                return 0;
            }
        }
    }

    public void sendErrorCode(int errorCode){
        sendError(errorCode, null);
    }

    /**
     * Builds
     * {"functionName":"errorCallback","value":{"errorFunctionName":…,"type":code,"reason":…}}.
     * putOpt drops null values, so with the base getFunctionName() the name is omitted, and an
     * empty reason is skipped. The JavaScript call is posted to the UI thread, so this can be
     * called from any thread.
     */
    public void sendError(final int errorCode, final String reason){
        try {
            JSONObject callbackObj = new JSONObject();
            JSONObject errorObj = new JSONObject();
            errorObj.putOpt("errorFunctionName", getFunctionName());
            errorObj.putOpt("type", errorCode);
            if (!TextUtils.isEmpty(reason)) {
                errorObj.putOpt("reason", reason);
            }
            callbackObj.putOpt("functionName", "errorCallback");
            callbackObj.putOpt("value", errorObj);

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", callbackObj.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag(LOG_TAG, e);
        }
    }

    @Override
    public Activity getActivity() {
        if(activityRef == null){
            return null;
        } else {
            return activityRef.get();
        }
    }

    /**
     * The base returns null, so error payloads carry no errorFunctionName unless a subclass
     * overrides this.
     */
    public String getFunctionName(){
        return null;
    };

    @Override
    public void callEChatJs(String functionName, Object value) {
        try {
            JSONObject object = new JSONObject();
            object.put("functionName", functionName);
            if (value != null) object.put("value", value);
            if (agentWeb != null)
                agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", object.toString());
        } catch (Exception e) {

        }
    }

    @Override
    public void callJSFunction(String functionName, Object value) {
        try {
            JSONObject object = new JSONObject();
            object.put("functionName", functionName);
            if (value != null) object.put("value", value);
            if (agentWeb != null)
                agentWeb.getJsAccessEntrace().quickCallJs("callEchatJsConnect", object.toString());
        } catch (Exception e) {

        }
    }

    @Override
    public void callJSFunction(String function) {
        if (agentWeb != null)
            agentWeb.getJsAccessEntrace().quickCallJs("callEchatJsConnect", function);
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
