/*
 * Connects the local message database and the network connection to an embedded chat web page,
 * using JavaScript calls in both directions. Once the page reports ready, LiveData observers watch
 * unforwarded chat and config rows. A chat-count change posts a message to a main-looper Handler,
 * which runs one transactional read on an IO thread; the read marks rows forwarded and hands JSON
 * to the page. The handler, the IO callbacks and stopForwarding share forwardState: 0 means idle,
 * 100 means a read is running, and -1 means blocked. onBindView must run before anything posts to
 * the handler. Observers are attached on resume and page-ready, and removed on pause, on reset or
 * when a bus message disables forwarding.
 */
package com.landaria.echatsdk.ui.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.mvp.BasePresenter;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.ForwardChatStatusUseCase;
import com.landaria.echatsdk.sdk.pro.MessageFormatter;
import com.landaria.echatsdk.ui.common.ChatJavaScriptBridge;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles: it implements the view's chat actions, listens on the UiMessageUtils bus, and
 * receives acks from the connection facade.
 */
public class ChatPresenter extends BasePresenter<ChatView> implements ChatContract.ChatActions, UiMessageUtils.UiMessageCallback, IConnectManager.AckCallback {

    public static final String TAG = "EChat_UI";
    static public int reservedCode = 101;
    public final ForwardChatStatusUseCase chatStatusSender;
    /**
     * Created in onBindView on the activity's main looper; postMessageInternal uses it without a
     * null check, so posting before onBindView would throw.
     */
    public TimeHandler timeHandler;

    /**
     * Created in onBindView; onActivityResult checks it for null, while shopActionClick and
     * onDestroy use it directly.
     */
    public ChatJavaScriptBridge javaScriptBridge;

    /**
     * Set true only by the HANDLE_PAGEREADY_OVER bus message and cleared by resetStatus; it gates
     * sendChatStatus and both observer registrations.
     */
    public boolean pageReady = false;

    /**
     * Bus messages toggle these two switches, and resetStatus sets both back to true.
     */
    public boolean chatForwardEnabled = true;
    public boolean configForwardEnabled = true;

    /**
     * While forwardState holds this value, TimeHandler drops every message and the IO callbacks
     * leave the state untouched.
     */
    public static final int FORWARD_STATE_BLOCKED = -1;
    /**
     * Used both as the Handler message code and as the forwardState value meaning a read is in
     * progress.
     */
    public static final int MSG_FORWARD_MESSAGES;

    /**
     * Values in use are 0 (idle), MSG_FORWARD_MESSAGES (read running) and FORWARD_STATE_BLOCKED.
     * Writes go through synchronized blocks on this presenter so the check-and-set in
     * clearForwardStateIfNotBlocked cannot interleave with setForwardState.
     */
    public volatile int forwardState = 0;
    public static final int FORWARD_DELAY_MS = 200;

    static {
        MSG_FORWARD_MESSAGES = 100;
    }

    /**
     * Every DAO query and company filter in this class reads the id stored here in the model.
     */
    public ChatPresenter(long companyId) {
        getModel(ChatModel.class).setCompanyId(companyId);
        chatStatusSender = new ForwardChatStatusUseCase();
    }

    /**
     * The IO jobs started in this class go through this helper with the same second argument.
     */
    public final <TH extends ThreadUtils.Task> void runOnIo(TH task) {
        ThreadUtils.executeByIo(task, 10);
    }

    /**
     * Does nothing until the page is ready; otherwise it queries the forward status for the
     * current visitor and company and passes the returned JSON unchanged to the page's connect
     * entry point.
     */
    public final void sendChatStatus() {
        if (pageReady) {
            chatStatusSender.queryForwardStatus(
                    EChatCore.getInstance().getVisitorId(),
                    getModel(ChatModel.class).getCompanyId(),
                    new Utils.Consumer<String>() {
                        @Override
                        public void accept(String json) {
                            LogUtils.iTag(TAG, MessageFormatter.concat("chat presenter send chat status: ", json));
                            callJSFunction(json);
                        }
                    });
        }
    }

    public LiveData<Integer> chatMessageLiveData = null;
    /**
     * Receives the count of unforwarded chat rows. Any positive count posts MSG_FORWARD_MESSAGES,
     * and postMessageInternal drops a post while one is already queued, so counts 3 then 5
     * arriving before the handler runs lead to a single read. A null or zero count is ignored.
     */
    public final Observer<Integer> chatMessageObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer dataCount) {
            if (DebugConfig.isDebugMode()) {
                LogUtils.iTag(TAG, "[DEBUG] ChatMessage 未转发消息数:" + dataCount);
            }

            if (dataCount != null && dataCount > 0) {
                postMessage(MSG_FORWARD_MESSAGES);
            }
        }
    };

    public LiveData<List<ConfigMessage>> configMessageLiveData = null;
    /**
     * Unlike chat rows, config rows are forwarded right here on the main thread: their ids get
     * forward status 1 first, then the whole list goes to the page in one call.
     */
    public final Observer<List<ConfigMessage>> configMessageObserver = new Observer<List<ConfigMessage>>() {
        @Override
        public void onChanged(@Nullable List<ConfigMessage> configMessages) {

            if (DebugConfig.isDebugMode()) {
                LogUtils.iTag(TAG, "[liveData] config message onChanged");
            }

            if (configMessages != null && configMessages.size() > 0) {
                Map<String, Object> param = new HashMap<>();
                param.put("functionName", "forwardConfigMessage");
                param.put("value", configMessages);
                List<Long> ids = new ArrayList<>();
                for (ConfigMessage message : configMessages) {
                    // The DAO update takes List<Long>, hence the widening cast of each id.
                    ids.add((long) message.getEchatId());
                }
                EChatCore.getInstance().getConfigMessageDao().updateForwardStatus(1, ids);
                callJSFunction(GsonUtils.toJson(param));
            }
        }
    };

    /**
     * Builds an openUrl request for the shop URL and hands it to the native bridge as if the page
     * had sent it; a JSONException is swallowed and whatever fields were filled are still sent.
     */
    @Override
    public void shopActionClick() {
        JSONObject resultObj = new JSONObject();
        JSONObject resultValueObj = new JSONObject();
        try {
            resultObj.putOpt("functionName", "openUrl");

            String shopUrl = getModel(ChatModel.class).getShopUrl();
            resultValueObj.putOpt("url", shopUrl);
            resultValueObj.putOpt("openType", "default");
            // The flags are ORed into one int, so the value sent is 7.
            resultValueObj.putOpt("registerBridge", 1 | 2 | 4);
            resultValueObj.putOpt("isCanOtherHandle", 1);

            resultObj.putOpt("value", resultValueObj);
        } catch (JSONException e) {
            // to do nothing
        }
        javaScriptBridge.callEchatNative(resultObj.toString());
    }

    /**
     * Broadcasts a page reset on the bus, detaches both observers and restores the flags. The
     * LiveData fields are kept, so a later registration reuses the same queries.
     */
    @Override
    public void resetStatus() {
        if (DebugConfig.isDebugMode()) {
            LogUtils.iTag(TAG, "[DEBUG] 重置对话窗口 数据交互状态");
        }
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_RESET_PAGE);
        unregisterConfigMessageObserver();
        unregisterChatMessageObserver();

        pageReady = false;
        configForwardEnabled = true;
        chatForwardEnabled = true;
    }

    /**
     * After the reset, both LiveData fields are dropped so the next registration builds fresh
     * queries with the current visitorId; this matters when the visitor id has changed. The page
     * is then reloaded through ChatActivity.
     */
    public final void reloadWeb(String compareInfo) {

        if (DebugConfig.isDebugMode()) {
            Log.i(TAG, "Chat View to reload Web -> " + compareInfo);
        }

        resetStatus();
        configMessageLiveData = null;
        chatMessageLiveData = null;
        ((ChatActivity) (getView().getActivity())).loadEChatUrl();
    }

    public final void setForwardState(int state) {
        synchronized (this) {
            forwardState = state;
        }
    }

    /**
     * Blocks first and then clears the handler queue. A read already running on the IO thread
     * still finishes its transaction, but its callbacks see -1, return early and never call the
     * page.
     */
    public final void stopForwarding() {
        setForwardState(FORWARD_STATE_BLOCKED);
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main looper and reads the enclosing presenter's forwardState, so only one chat
     * read runs at a time.
     */
    public class TimeHandler extends Handler {

        public TimeHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {

            if (forwardState == FORWARD_STATE_BLOCKED) {
                return;
            }

            int msgNumber = msg.what;

            if (msgNumber == MSG_FORWARD_MESSAGES) {
                // Removes any duplicate posted meanwhile, so one read serves a whole burst of
                // changes.
                removeMessages(MSG_FORWARD_MESSAGES);

                // Any non-zero state here means a read is running, so the message is re-posted
                // every 200 ms until a callback sets the state back to 0. For example, a post at
                // t=0 during a read is retried at 200 and 400 ms, and the read starts at the first
                // retry after the state returns to 0.
                if (forwardState == 0) {
                    //发送消息到H5
                    forwardChatMessages();
                } else {
                    if (DebugConfig.isDebugMode()) {
                        LogUtils.iTag(TAG, String.format("[DEBUG] TimeHandler 读取转发消息 forwardChatMessage 延期%d进行", FORWARD_DELAY_MS));
                    }
                    sendEmptyMessageDelayed(msgNumber, FORWARD_DELAY_MS);
                }
            }
        }
    }

    public final void forwardChatMessages() {
        // Marks a read as running. Forward requests that arrive meanwhile are pushed back by
        // FORWARD_DELAY_MS in TimeHandler rather than starting a second read. Every exit of the
        // task (success, fail, cancel) puts the state back to 0 unless forwarding was stopped,
        // otherwise requests would be retried every 200 ms forever.
        setForwardState(MSG_FORWARD_MESSAGES);

        runOnIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The fetch and the forward-flag update run in one database transaction, so no
                // other transaction can slip in between reading rows and marking them.
                return EChatCore.getInstance().getDatabase().runInTransaction(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        List<ChatMessage> list = EChatCore
                                .getInstance()
                                .getChatMessageDao()
                                .getUnforwardedMessages(EChatCore.getInstance().getVisitorId(),
                                        getModel(ChatModel.class).getCompanyId());

                        // With no rows the transaction returns null, and onSuccess then makes no
                        // page call.
                        if (list.size() > 0) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("functionName", "forwardChatMessage");
                            param.put("value", list);

                            String json = GsonUtils.toJson(param);

                            List<Long> ids = new ArrayList<>();
                            for (ChatMessage message : list) {
                                // Every fetched row goes into the payload, but only rows whose
                                // flag is 0 are marked. For rows with flags 0, 0 and 2, three
                                // messages are sent and two ids are updated.
                                if (message.getIsForward() == 0) {
                                    ids.add((long) message.getEchatId());
                                }
                            }
                            // The JSON was already serialized above, so the payload carries the
                            // flags as they were read.
                            EChatCore.getInstance().getChatMessageDao().updateForward(1, ids);
                            return json;
                        }

                        return null;
                    }
                });
            }

            @Override
            public void onSuccess(String result) {
                // The state is cleared before the page call; if forwarding was stopped meanwhile,
                // the result is discarded.
                if (!clearForwardStateIfNotBlocked()) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    callJSFunction(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                clearForwardStateIfNotBlocked();
                LogUtils.eTag(TAG, "livedata forwardChatMessages error", t);
            }

            @Override
            public void onCancel() {
                clearForwardStateIfNotBlocked();
            }
        });
    }

    /**
     * Check and set happen under the same lock as setForwardState. The method returns false and
     * keeps -1 when blocked; otherwise it sets the state to idle and returns true.
     */
    private boolean clearForwardStateIfNotBlocked() {
        synchronized (this) {
            if (forwardState == FORWARD_STATE_BLOCKED) {
                return false;
            }
            forwardState = 0;
            return true;
        }
    }

    /**
     * Skips the post when a message with this id is still pending in the handler queue; one
     * already being handled does not count. A non-null content is attached through a pooled
     * Message, and a delay of 0 sends immediately.
     */
    public final void postMessageInternal(int id, Object content, long delay) {
        if (!timeHandler.hasMessages(id)) {
            if (content != null) {
                android.os.Message message = android.os.Message.obtain();
                message.what = id;
                message.obj = content;

                if (delay == 0) {
                    timeHandler.sendMessage(message);
                } else {
                    timeHandler.sendMessageDelayed(message, delay);
                }
            } else {
                if (delay == 0) {
                    timeHandler.sendEmptyMessage(id);
                } else {
                    timeHandler.sendEmptyMessageDelayed(id, delay);
                }
            }
        } else {
            LogUtils.iTag(TAG, "this event is running  -  " + id);
        }
    }

    /**
     * A convenience wrapper that posts an empty message after the given delay.
     */
    public final void postDelayedMessage(int id, long delay) {
        postMessageInternal(id, null, delay);
    }

    /**
     * Posts an empty message with no delay; the chat observer uses this path.
     */
    public final void postMessage(int id) {
        postMessageInternal(id, null, 0);
    }

    /**
     * Forwarding is stopped first, so queued handler messages are cleared and in-flight reads
     * cannot reach the page. The bridge and bus listener are then detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForwarding();
        getView().getActivity().getLifecycle().removeObserver(javaScriptBridge);
        UiMessageUtils.getInstance().removeListener(this);

        // The keep-alive connection is released on an IO thread only when ChatActivity reports 0
        // from getIntentFrom.
        if (((ChatActivity) getView().getActivity()).getIntentFrom() == 0) {
            runOnIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    ChatConnectFacade.SingletonHolder.get().releaseKeepConnection();
                    return null;
                }

                @Override
                public void onSuccess(@Nullable Object result) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (javaScriptBridge != null) {
            javaScriptBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The handler is created before the bus listener is added because a page-ready message
     * registers the chat observer, which can post to timeHandler straight away.
     */
    @Override
    public void onBindView() {
        timeHandler = new TimeHandler(getView().getActivity().getMainLooper());
        UiMessageUtils.getInstance().addListener(this);

        // With a network, the connection is started or refreshed immediately; without one, the
        // facade's reconnect is asked to retry.
        if (NetworkUtils.isConnected()) {
            initOrCheckConnection(true);
        } else {
            ChatConnectFacade.SingletonHolder.get().reconnect(true);
        }

        // The bridge is exposed to the page under the name EchatJsBridge and follows the activity
        // lifecycle. The ack callback set below is set again in onResume and cleared in onPause.
        javaScriptBridge = new ChatJavaScriptBridge(getView().getActivity(), getView().getAgentWeb());

        getView().getActivity().getLifecycle().addObserver(javaScriptBridge);
        getView().getAgentWeb()
                .getJsInterfaceHolder()
                .addJavaObject("EchatJsBridge", javaScriptBridge);

        ChatConnectFacade.SingletonHolder.get().setAckCallback(this);

        checkH5ResUpdate();
    }

    /**
     * Runs only when auto-update is enabled; all three callbacks just log.
     */
    public final void checkH5ResUpdate() {
        final H5ResAutoUpdateUtils autoUpdateUtils = H5ResAutoUpdateUtils.getInstance(getView().getActivity());

        if (autoUpdateUtils.isAutoUpdateEnabled()) {
            autoUpdateUtils.checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                @Override
                public void ok() {
                    Log.i("EChat_H5", "[UI] res is updated");
                }

                @Override
                public void failed() {
                    Log.w("EChat_H5", "[UI] res update is failed");
                }

                @Override
                public void noUpdate() {
                    Log.i("EChat_H5", "[UI] res is noUpdate");
                }
            });
        }
    }

    /**
     * Only status 4 reaches the page, as networkStatus with isConnected set to 2 and posted to the
     * UI thread for the WebView call. Statuses 0 to 3 are only logged, and other values are
     * ignored.
     */
    @Override
    public void handleWebsocketStatus(int status) {

        if(status == 4){
            LogUtils.iTag(TAG,"Websocket status: NORMAL_NATIVE_READY");
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("isConnected",2);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callEChatjs("networkStatus", jsonObject);
                    }
                });
            } catch (JSONException ignored) {
            }
        }

        if(status == 0){
            LogUtils.iTag(TAG,"Websocket status: NO_OR_END");
        }

        if(status == 2){
            LogUtils.iTag(TAG,"Websocket status: NORMAL");
        }

        if(status == 1){
            LogUtils.iTag(TAG,"Websocket status: HANDSHAKING");
        }

        if(status == 3){
            LogUtils.iTag(TAG,"Websocket status: TRY_TO_LIMIT");
        }
    }

    /**
     * Dispatches bus messages by id. None of these direct forwards touch the database forward
     * flags; only the observer paths mark rows.
     */
    @Override
    public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
        int messageId = message.getId();

        if (messageId == EChatConstants.HANDLE_MESSAGE_UPDATE_VISITORID) {
            reloadWeb("visitorId 发生变更");
        } else if (messageId == EChatConstants.HANDLE_PAGEREADY_OVER) {
            // The flag is set before registering because both registration methods observe only
            // when pageReady is true.
            pageReady = true;
            registerConfigMessageObserver();
            registerChatMessageObserver();
        } else if (messageId == EChatConstants.HANDLE_SEND_MESSAGE_CALLBACK) {
            try {
                String value = (String) message.getObject();
                callJSFunction(value);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else if (messageId == EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE) {
            // The payload is unboxed to boolean; turning forwarding off detaches the observer but
            // keeps its LiveData.
            chatForwardEnabled = (boolean) message.getObject();
            if (chatForwardEnabled) {
                registerChatMessageObserver();
            } else {
                unregisterChatMessageObserver();
            }
        } else if (messageId == EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE) {
            configForwardEnabled = (boolean) message.getObject();
            if (configForwardEnabled) {
                registerConfigMessageObserver();
            } else {
                unregisterConfigMessageObserver();
            }
        } else if (messageId == EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE) {
            try {
                String value = (String) message.getObject();
                callJSFunction(value);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else if (messageId == EChatConstants.HANDLE_DOWNLOAD_SERVICE_MESSAGE) {
            try {
                String value = (String) message.getObject();
                callEChatjs(value);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else if (messageId == EChatConstants.HANDLE_CHAT_MESSAGE_ONLY_FORWARD) {
            if (message.getObject() != null) {
                ChatMessage chatMessage = (ChatMessage) message.getObject();

                // Messages for another company are dropped here, while the MUST_FORWARD branch
                // below skips this check.
                if (chatMessage.getCompanyId() != getModel(ChatModel.class).getCompanyId()) {
                    if (DebugConfig.isLogEnabled()) {
                        Log.i(TAG, "the message is not belong current company");
                    }
                    return;
                }

                Map<String, Object> param = new HashMap<>();
                param.put("functionName", "forwardChatMessage");
                param.put("value", Arrays.asList(chatMessage));
                callJSFunction(GsonUtils.toJson(param));
            }
        } else if (messageId == EChatConstants.HANDLE_CHAT_MESSAGE_MUST_FORWARD) {
            if (message.getObject() != null) {
                ChatMessage chatMessage = (ChatMessage) message.getObject();
                Map<String, Object> param = new HashMap<>();
                param.put("functionName", "forwardChatMessage");
                param.put("value", Arrays.asList(chatMessage));
                callJSFunction(GsonUtils.toJson(param));
            }
        } else if (messageId == EChatConstants.HANDLE_CONFIG_MESSAGE_MUST_FORWARD) {
            if (message.getObject() != null) {
                ConfigMessage configMessage = (ConfigMessage) message.getObject();
                Map<String, Object> param = new HashMap<>();
                param.put("functionName", "forwardConfigMessage");
                param.put("value", Arrays.asList(configMessage));
                callJSFunction(GsonUtils.toJson(param));
            }
        } else if (messageId == EChatConstants.HANDLE_CONFIG_MESSAGE_ONLY_FORWARD) {
            ConfigMessage configMessage = (ConfigMessage) message.getObject();
            Map<String, Object> param = new HashMap<>();
            param.put("functionName", "forwardConfigMessage");
            param.put("value", Arrays.asList(configMessage));
            callJSFunction(GsonUtils.toJson(param));
        } else if (messageId == EChatConstants.HANDLE_FORWARD_TO_ECHATJS_CONNECT) {
            // Both ids pass a ready-made JSON string straight to the connect entry point.
            callJSFunction((String) message.getObject());
        } else if (messageId == EChatConstants.HANDLE_FORWARD_TO_ECHATJS) {
            callJSFunction((String) message.getObject());
        } else if (messageId == EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "sdk config illegal");
            }
            // A null or non-String payload is shown as an empty string.
            if (message.getObject() != null && message.getObject() instanceof String) {
                getView().showConfigIllegal((String) message.getObject());
            } else {
                getView().showConfigIllegal("");
            }
        }
    }

    /**
     * The ack callback is re-attached first. A forced H5 update reloads the page, and observers
     * then come back on page-ready; otherwise the status is sent and observers are re-registered.
     * The websocket is checked in both cases.
     */
    @Override
    public void onResume() {
        super.onResume();
        ChatConnectFacade.SingletonHolder.get().setAckCallback(this);

        if(EChatCore.getInstance().isForceUpdateH5()){
            reloadWeb("强制更新H5");
        }else {
            sendChatStatus();
            registerChatMessageObserver();
            registerConfigMessageObserver();
        }

        connectWebsocket();
    }

    /**
     * Removing the observers means that after resume they are added again, and LiveData then
     * delivers the current value, so a pending chat count triggers a read.
     */
    @Override
    public void onPause() {
        super.onPause();
        ChatConnectFacade.SingletonHolder.get().setAckCallback((IConnectManager.AckCallback) null);
        unregisterChatMessageObserver();
        unregisterConfigMessageObserver();
    }

    /**
     * An inactive connection runs init, connect and keepAlive in that order; an active one only
     * gets keepAlive refreshed.
     */
    public final void connectWebsocket() {
        runOnIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                // An active connection only gets keepAlive refreshed. init and connect run only
                // when it is not active.
                if(!ChatConnectFacade.SingletonHolder.get().isActiveStatus()){
                    ChatConnectFacade.SingletonHolder.get().init()
                            .connect()
                            .keepAlive();
                }else{
                    ChatConnectFacade.SingletonHolder.get().keepAlive();
                }

                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
            }
        });
    }

    /**
     * Like connectWebsocket, but an inactive connection runs init, keepAlive and then
     * activeConnect with the given flag; every outcome is only logged.
     */
    @Override
    public void initOrCheckConnection(final boolean immediately) {
        runOnIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                if(!ChatConnectFacade.SingletonHolder.get().isActiveStatus()){
                    ChatConnectFacade.SingletonHolder.get()
                            .init()
                            .keepAlive()
                            .activeConnect(immediately);
                }else{
                    ChatConnectFacade.SingletonHolder.get().keepAlive();
                }

                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                LogUtils.iTag(TAG,"init or check run successful");
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG,"init or check run fail", t);
            }

            @Override
            public void onCancel() {
                LogUtils.iTag(TAG,"init or check run cancel");
            }
        });
    }

    /**
     * Wraps the received Bayeux message as the value of an ackChangeStatus call, serialized with
     * Gson.
     */
    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> param = new HashMap<>();
        param.put("functionName", "ackChangeStatus");
        param.put("value", message);
        callJSFunction(GsonUtils.toJson(param));
    }

    /**
     * Only the observer is removed; the LiveData stays so it can be observed again later.
     */
    public final void unregisterChatMessageObserver() {
        if (DebugConfig.isDebugMode()) {
            Log.i(TAG, "[LiveData] 取消注册messages表数据 转发数据变动 监听");
        }
        if (chatMessageLiveData != null) {
            chatMessageLiveData.removeObserver(chatMessageObserver);
        }
    }

    public final void unregisterConfigMessageObserver() {
        if (DebugConfig.isDebugMode()) {
            Log.i(TAG, "[LiveData] 取消注册configs表数据 转发数据变动 监听");
        }

        if (configMessageLiveData != null) {
            configMessageLiveData.removeObserver(configMessageObserver);
        }
    }

    /**
     * Works in two stages. The LiveData is created once, and only when a visitorId exists. It is
     * then observed only if chat forwarding is enabled and the page is ready. Repeated calls with
     * the same activity owner and observer are accepted by LiveData, so the method can be called
     * again without harm.
     */
    public final void registerChatMessageObserver() {

        if (chatMessageLiveData == null && !TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
            if (DebugConfig.isDebugMode()) {
                LogUtils.iTag(
                        TAG,
                        String.format(
                                "[DEBUG] registerChatMessageLive init,visitorId:%s, companyId: %d",
                                EChatCore.getInstance().getVisitorId(),
                                getModel(ChatModel.class).getCompanyId()
                        )
                );
            }

            chatMessageLiveData = EChatCore
                    .getInstance()
                    .getChatMessageDao()
                    .observeUnforwardedCount(EChatCore.getInstance().getVisitorId(),
                            getModel(ChatModel.class).getCompanyId()
                    );
        }

        if (chatMessageLiveData != null && chatForwardEnabled && pageReady) {
            if (DebugConfig.isDebugMode()) {
                Log.i(TAG, "[LiveData] 注册messages表数据 转发数据变动 监听");
            }
            chatMessageLiveData.observe(getView().getActivity(), chatMessageObserver);
        }
    }

    /**
     * Follows the same two stages as the chat registration, using the config query and
     * configForwardEnabled.
     */
    public final void registerConfigMessageObserver() {

        if (configMessageLiveData == null && !TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
            if (DebugConfig.isDebugMode()) {
                LogUtils.iTag(
                        TAG,
                        String.format(
                                "[DEBUG] registerConfigMessageLive init,visitorId:%s, companyId: %d",
                                EChatCore.getInstance().getVisitorId(),
                                getModel(ChatModel.class).getCompanyId()
                        )
                );
            }

            configMessageLiveData = EChatCore
                    .getInstance()
                    .getConfigMessageDao()
                    .observeUnforwardedConfigs(EChatCore.getInstance().getVisitorId(),
                            getModel(ChatModel.class).getCompanyId()
                    );
        }

        if (configMessageLiveData != null && configForwardEnabled && pageReady) {
            if (DebugConfig.isDebugMode()) {
                Log.i(TAG, "[LiveData] 注册configs表数据 转发数据变动 监听");
            }
            configMessageLiveData.observe(getView().getActivity(), configMessageObserver);
        }
    }

    /**
     * Sends through the page's callEchatJs entry point, which the download-service and
     * network-status paths use; nothing happens when the web view holder is null.
     */
    @Override
    public void callEChatjs(String json) {
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJs", json);
        }
    }

    /**
     * Sends through callEchatJsConnect, which carries every forward, ack and status payload in
     * this class; nothing happens when the web view holder is null.
     */
    @Override
    public void callJSFunction(String json) {
        if (getView().getAgentWeb() != null) {
            getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", json);
        }
    }

    /**
     * Builds a functionName object and adds value only when it is non-null. Any exception is
     * swallowed, so a failed build silently drops the call.
     */
    @Override
    public void callEChatjs(String functionName, Object obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (obj != null) {
                jsonObject.put("value", obj);
            }

            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJs", jsonObject.toString());
            }
        } catch (Exception e) {
            // to do nothing
        }
    }

    /**
     * Builds the same object shape as the two-argument callEChatjs but sends it to
     * callEchatJsConnect; any exception is swallowed.
     */
    @Override
    public void callJSFunction(String functionName, Object obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", functionName);
            if (obj != null) {
                jsonObject.put("value", obj);
            }

            if (getView().getAgentWeb() != null) {
                getView().getAgentWeb().getJsAccessEntrace().quickCallJs("callEchatJsConnect", jsonObject.toString());
            }
        } catch (Exception e) {
            // to do nothing
        }
    }
}
