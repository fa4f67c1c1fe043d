/*
 * Bridge function through which the web page asks for a message retry sync. It accepts only the
 * action retrySync and answers empty or other input with an error.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @hide
 */
public class SyncMessageHandler extends BaseBridgeFunction {
    public static final String SYNC_MESSAGE_FUNCTION = "syncMessage";

    /**
     * 构造函数
     *
     * @param activity  宿主
     * @param agentWeb  AgentWeb持有对象
     */
    public SyncMessageHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String getFunctionName() {
        return SYNC_MESSAGE_FUNCTION;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String parameters) {
        if(TextUtils.isEmpty(parameters)) {
            sendError(0, "参数错误");
            return null;
        }

        JSONObject parObj = JsonUtils.fromJson(parameters);
        String action = parObj.optString("action");
        if ("retrySync".equals(action)) {
            // When trySyncMessages returns false, no new sync is started and the page is told that
            // a sync is loading.
            if(!MessageSyncManager.getInstance().trySyncMessages()) {
                //上一次同步还在执行
                notifyLoading();
            }
        } else {
            sendError(0, "参数错误");
        }

        return null;
    }

    /**
     * H5正在执行同步操作，请耐心等待
     */
    public final void notifyLoading() {
        // The message has functionName syncMessage and a value holding action loading. It is sent
        // to the page's callEchatJsConnect on the UI thread, and a JSON error is only logged.
        try {
            final JSONObject message = new JSONObject();
            JSONObject value = new JSONObject();
            value.putOpt("action", "loading");
            message.putOpt("functionName", SYNC_MESSAGE_FUNCTION);
            message.putOpt("value", value);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace()
                            .quickCallJs("callEchatJsConnect", message.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }
}
