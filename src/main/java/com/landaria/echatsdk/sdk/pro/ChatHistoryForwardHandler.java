/*
 * Serves the page's request for chat history. It parses the request, marks forwarding as started
 * through a UI message, and loads one page of messages on an IO thread. The resulting JSON goes to
 * the page through callJSFunction. When the message sync manager has pending talks, the roam-aware
 * path in getChatMessageAsync is taken; otherwise fetchChatMessagesAsync runs ForwardHistoryTask,
 * which reads inside a database transaction. Every finish path, whether success, failure or
 * cancel, sends HANDLE_FORWARD_CHAT_MESSAGE with true to pair the false sent at the start, and
 * successful loads also broadcast an unread change for the company.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

import org.json.JSONObject;

/**
 * 获取用户聊天记录并转发给H5展示
 *
 */
public class ChatHistoryForwardHandler extends BaseBridgeFunction {

    public static final String GET_CHAT_MESSAGE = "getChatMessage";
    /**
     * Set on the first roam-aware fetch of the newest page, so triggerRoamDefault runs at most
     * once per handler instance.
     */
    public boolean historyFetched = false;

    public ChatHistoryForwardHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getType() {
        return 128;
    }

    /**
     * 获取用户聊天信息
     *
     * @param data {"visitorId":"","companyId":123,"mid":123,"selectCount":20}
     */
    @Override
    public String handle(String data) {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag("EChat_Bridge", MessageFormatter.concat("[JSBridge] GetChatMessage: ", data));
        }
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // Missing keys fall back to defaults: optString gives an empty string, optLong gives 0 and
        // selectCount defaults to 20. A request like {"visitorId":"v","companyId":5} is therefore
        // handled as mid 0, the mid <= 0 case, with 20 messages.
        JSONObject json = JsonUtils.fromJson(data);
        String visitorId = json.optString("visitorId");
        Long companyId = json.optLong("companyId");
        Long mid = json.optLong("mid");
        final int selectCount = json.optInt("selectCount", 20);

        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, false);
        // The page asks for its history once it is ready: new messages may follow the history.
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_PAGEREADY_OVER);
        // Pending talks select the roam-aware loader. That loader checks pending talks and the
        // roam switches again on the IO thread, so a change in between falls back to the plain
        // local query.
        if (MessageSyncManager.getInstance().hasPendingTalks()) {
            getChatMessageAsync(visitorId, companyId, mid, selectCount);
        } else {
            fetchChatMessagesAsync(visitorId, companyId, mid, selectCount);
        }

        // The result reaches the page later through callJSFunction, so nothing is returned to the
        // bridge call.
        return null;
    }

    public final void getChatMessageAsync(final String visitorId, final Long companyId, final Long mid, final int selectCount) {
        if (DebugConfig.isDebug()) LogUtils.iTag("EChat_Bridge", "getChatMessage -> V1 support message roam, mid ->" + mid);

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String result = null;
                // Roam applies only while the core supports it, the sync manager has it enabled
                // and talks are still pending.
                if (EChatCore.getInstance().isRoamSupported() && MessageSyncManager.getInstance().isRoamEnabled() && MessageSyncManager.getInstance().hasPendingTalks()) {
                    // mid <= 0 asks for the newest page, read from the local store, and the first
                    // such call also starts the default roam. A positive mid pages back from that
                    // message through getHistoryMessageWithRoam.
                    if (mid <= 0) {
                        result = queryChatMessage(visitorId, companyId, mid, selectCount);
                        if (!historyFetched) {
                            historyFetched = true;
                            MessageSyncManager.getInstance().triggerRoamDefault();
                        }
                    } else {
                        result = MessageSyncManager.getInstance().getHistoryMessageWithRoam(visitorId, companyId, mid, selectCount);
                    }
                    // Both branches broadcast the unread change before the result is returned, so
                    // it is sent whichever query ran.
                    sendUnreadChange(companyId);
                } else {
                    result = queryChatMessage(visitorId, companyId, mid, selectCount);
                    sendUnreadChange(companyId);
                }
                return result;
            }

            @Override
            public void onCancel() {
                LogUtils.eTag("EChat_Bridge", "getChatMessage cancel");
                // Builds
                // {"functionName":"forwardHistoryMessage","value":{"action":"error","reason":"cancel!"}},
                // so the page receives the error through the same function it uses for history.
                SimpleArrayMap<String, Object> error = new ArrayMap<>();
                SimpleArrayMap<String, Object> reason = new ArrayMap<>();
                reason.put("action", "error");
                reason.put("reason", "cancel!");
                error.put("functionName", "forwardHistoryMessage");
                error.put("value", reason);
                callJSFunction(GsonUtils.toJson(error));
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "getChatMessage error", t);
                SimpleArrayMap<String, Object> error = new ArrayMap<>();
                SimpleArrayMap<String, Object> reason = new ArrayMap<>();
                reason.put("action", "error");
                // The reason carries the throwable's localized message: a failure with message X
                // yields "fail -> X".
                reason.put("reason", "fail -> " + t.getLocalizedMessage());
                error.put("functionName", "forwardHistoryMessage");
                error.put("value", reason);
                callJSFunction(GsonUtils.toJson(error));
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }

            @Override
            public void onSuccess(String result) {
                callJSFunction(result);
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }
        });

    }


    @WorkerThread
    public final String queryChatMessage(String visitorId, Long companyId, Long mid, final int selectCount) {
        return MessageSyncManager.getInstance().getLocalMessagesJson(visitorId, companyId, mid, selectCount);
    }

    public final void sendUnreadChange(Long companyId) {
        // The broadcast is limited to the host app's package. It reports an unread change of 0 for
        // the company, with the current time. companyId must not be null and is sent as an int.
        Intent intent = new Intent("com.landaria.echatsdk.action.SDK_UNREAD_CHANGE");
        intent.putExtra("extra_unread_change", 0);
        intent.putExtra("extra_companyid", companyId.intValue());
        intent.putExtra("extra_unread_time", System.currentTimeMillis());
        intent.setPackage(EChatCore.getInstance().getContext().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    public final void fetchChatMessagesAsync(final String visitorId, final Long companyId, final Long mid, final int selectCount) {
        // Runs the transactional fetch in ForwardHistoryTask, which reports to the page and the UI
        // through this handler.
        ThreadUtils.executeByIo(new ForwardHistoryTask(this, mid, visitorId, companyId, selectCount), 10);
    }
}
