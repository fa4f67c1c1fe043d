/*
 * Runs message sync and message roaming for the SDK. Callers post event codes through sendEvent to
 * a SyncHandler that runs on a private HandlerThread. Each branch records the event in the shared
 * state field and then hands the blocking HTTP and database work to ThreadUtils. State goes back
 * to 0 when that work finishes. A sync posts the chats flagged for sync, dispatches every returned
 * message, stores each company's lowest mid and notifies the web side. A roam first refreshes the
 * talk rows (fetchLastFullHistory), then posts EV_WS_CHAT so that fetchFullMessage pulls full
 * messages and forwards a page. History paging goes through getHistoryMessageWithRoam and the
 * recursive locateAndLoadHistory, and it always ends by reading local messages into
 * forwardHistoryMessage JSON.
 */
package com.landaria.echatsdk.sdk.pro;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ActivityUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.data.DataStreamFactory;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.Talk;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.model.api.RoamData;
import com.landaria.echatsdk.model.api.RoamHistory;
import com.landaria.echatsdk.model.api.SyncData;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.utils.ClientInformationInterceptor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * sdk消息同步与消息漫游的核心实现类
 */
public class MessageSyncManager {
    public static final String TAG = "EChat_Sync";
    /**
     * Each event code is both a Handler message `what` and the value stored in state. State 0
     * means idle, so none of these codes may be 0.
     */
    public static int EV_FORCE_ROAM = 100;
    public static int EV_TOUCH_SYNC = 101;
    public static int EV_ROAM = 102;
    public static int EV_WS_CHAT = 103;
    public static int EV_ERROR = 104;

    /**
     * Error codes carried by Result.error. ERROR_NORMAL marks a successful call with an empty or
     * failed body, and callers may fall back to local data on it. ERROR_HTTP marks a non-2xx
     * response. ERROR_NO_DATA marks a one-entry history page whose talk is already complete.
     */
    public static int ERROR_NORMAL = 1;
    public static int ERROR_HTTP = 2;
    public static int ERROR_NO_DATA = 3;

    /**
     * Bound to the looper of the thread started in the constructor. Every event is handled
     * serially on that thread, while the network and database work is handed off to
     * ThreadUtils.executeByCpu.
     */
    public final SyncHandler handler;
    public final OkHttpClient httpClient;


    /**
     * Picks a stream by the message type `mt`. Both the sync path and the full-message path push
     * every received message map through it, with null as the other arguments.
     */
    public final DataStreamFactory dataStreamFactory = new DataStreamFactory();

    /**
     * Holds the current event code, or 0 when idle. getState and setState read and write it under
     * LOCK.
     */
    public int state;
    /**
     * Shared monitor for state and for the check-then-post in sendEvent. Without it, two threads
     * could both see no queued message and post the same event twice.
     */
    public static Object LOCK = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * manager.
     */
    public static volatile MessageSyncManager instance;
    /**
     * saveWebsocketHistory raises this by the number of new talks it stores. hasPendingTalks
     * reports whether it is positive.
     */
    public int pendingCount = 0;
    public boolean roamEnabled = false;
    /**
     * Optional gate consulted before the finish notice of a sync. A null checker counts as
     * permission to finish.
     */
    public FinishChecker finishChecker;
    /**
     * Companies whose sync stored messages but whose finish notice has not been sent yet.
     * consumePendingCompany reads an entry and clears it.
     */
    public final ArrayMap<Long, Boolean> pendingCompanies = new ArrayMap<>();


    /**
     * Every construction starts a new HandlerThread that keeps running. getInstance limits this to
     * one instance.
     */
    public MessageSyncManager() {
        super();
        HandlerThread thread = new HandlerThread("MessageSyncManager");
        thread.start();
        this.handler = new SyncHandler(thread.getLooper());
        // Timeouts are 10 s to connect and 20 s to read. A write timeout of 0 means no limit in
        // OkHttp, and retryOnConnectionFailure lets OkHttp retry silently after connection
        // failures.
        this.httpClient = new OkHttpClient.Builder()
                .addInterceptor(new ClientInformationInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true) // 自动重试
                .build();
    }

    /**
     * These static accessors return whatever the mutable public event codes currently hold.
     */
    public static int getEventForceRoam() {
        return EV_FORCE_ROAM;
    }

    public static int getEventWsChat() {
        return EV_WS_CHAT;
    }

    public static int getEventTouchSync() {
        return EV_TOUCH_SYNC;
    }

    public static int getEventRoam() {
        return EV_ROAM;
    }

    /**
     * Lazy singleton with double-checked locking. It locks on the class object, not on LOCK.
     */
    public static MessageSyncManager getInstance() {
        if (instance == null) {
            synchronized (MessageSyncManager.class) {
                if (instance == null) {
                    instance = new MessageSyncManager();
                }
            }
        }
        return instance;
    }

    public int getState() {
        synchronized (LOCK) {
            return state;
        }
    }

    public final void setState(int state) {
        synchronized (LOCK) {
            this.state = state;
        }
    }

    /**
     * Only roaming and full-message loading count as busy. A running sync (EV_TOUCH_SYNC) does
     * not.
     */
    public boolean isBusy() {
        int currentState = getState();
        return currentState == EV_ROAM || currentState == EV_WS_CHAT;
    }

    /**
     * 启动消息同步
     */
    public boolean trySyncMessages() {
        // A request is refused only while the sync itself is the current state. During a roam the
        // sync event is still queued, and handleMessage later overwrites state with EV_TOUCH_SYNC.
        // Returns true even when sendEvent drops the post because a sync is already queued.
        int currentState = getState();
        if (currentState != EV_TOUCH_SYNC) {
            scheduleEventDelayed(EV_TOUCH_SYNC, 0);
            return true;
        } else {
            logMessage(TAG, "The EV_TOUCH_SYNC event running, cannot perform message synchronization.");
            return false;
        }
    }

    /**
     * 获取历史消息-主动请求方式
     */
    public boolean triggerRoam(boolean forceExecute) {
        // While a roam or full-message load runs, forceExecute posts EV_FORCE_ROAM with EV_ROAM as
        // its param after 200 ms. The handler then keeps re-posting every 200 ms until state is 0,
        // and only then schedules EV_ROAM. Without force, the call is refused and returns false.
        int currentState = getState();
        if (currentState == EV_ROAM || currentState == EV_WS_CHAT) {
            if (forceExecute) {
                sendEvent(EV_FORCE_ROAM, EV_ROAM, 200);
                logMessage(TAG, "[MessageRoam] delay 200ms force run roam");
                return true;
            } else {
                logMessage(TAG, "The proactively obtain roaming data event running, cannot perform message synchronization. \n" + "[MessageRoam] event -> " + currentState);
                return false;
            }
        } else {
            // When idle or syncing, EV_ROAM is queued at once. sendEvent drops it if one is
            // already queued.
            scheduleEventDelayed(EV_ROAM, 0);
            return true;
        }

    }

    public boolean triggerRoamDefault() {
        return triggerRoam(false);
    }

    public void setPendingCount(int count) {
        this.pendingCount = count;
    }

    public void setRoamEnabled(boolean enabled) {
        this.roamEnabled = enabled;
    }

    public void setFinishChecker(FinishChecker checker) {
        this.finishChecker = checker;
    }

    /**
     * Reads and removes in one call, so a second call for the same id returns false. containsKey
     * guards the unboxing of get, which would throw on a missing key.
     */
    public boolean consumePendingCompany(long companyId) {
        boolean value = pendingCompanies.containsKey(companyId) && pendingCompanies.get(companyId);
        pendingCompanies.remove(companyId);
        return value;
    }

    public boolean hasPendingTalks() {
        return pendingCount > 0;
    }

    public boolean isRoamEnabled() {
        return roamEnabled;
    }

    /**
     * Both conditions must hold: the top activity is a ChatActivity, and EChatCore reports the
     * chat as active.
     */
    public boolean isInChatActivity() {
        return ActivityUtils.getTopActivity() instanceof ChatActivity && EChatCore.getInstance().isChatActive();
    }

    public final void scheduleEventNow(int event) {
        sendEvent(event, null, 0);
    }

    public final void scheduleEventDelayed(int event, long delay) {
        sendEvent(event, null, delay);
    }

    /**
     * Allows at most one pending message per event code. If the handler already holds a message
     * with this `what`, the new request is logged and dropped, even when its param or delay
     * differ. A running event does not block a new post, because the message being handled has
     * already left the queue.
     */
    public final void sendEvent(int event, Object param, long delay) {
        try {
            synchronized (LOCK) {
                if (!handler.hasMessages(event)) {
                    if (param == null) {
                        if (delay == 0) {
                            handler.sendEmptyMessage(event);
                        } else {
                            handler.sendEmptyMessageDelayed(event, delay);
                        }
                    } else {
                        // Message.obtain takes a pooled message. obj carries the Chat for
                        // EV_WS_CHAT or the target event Integer for EV_FORCE_ROAM.
                        Message msg = Message.obtain();
                        msg.what = event;
                        msg.obj = param;
                        if (delay == 0) {
                            handler.sendMessage(msg);
                        } else {
                            handler.sendMessageDelayed(msg, delay);
                        }
                    }
                } else {
                    logMessage(TAG, "this event is running  -  " + event);
                }
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    /**
     * Tells the web side to stop syncing, over the same channel sendApp uses.
     */
    public final void sendErrorAndStop(String reason) {
        sendApp("errorAndStop", reason);
    }

    /**
     * Builds {functionName: syncMessage, value: {action, reason}} and sends its JSON on
     * HANDLE_FORWARD_TO_ECHATJS_CONNECT. For example, action "finish" reports that one company's
     * sync completed.
     */
    public final void sendApp(@NonNull String action, String reason) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("action", action);
        valueMap.put("reason", reason);
        map.put("functionName", "syncMessage");
        map.put("value", valueMap);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_TO_ECHATJS_CONNECT, GsonUtils.toJson(map));
    }

    /**
     * 执行异步任务
     */
    public final void executeTask(Runnable task, SyncCallback callback) {
        // Runs task on the ThreadUtils CPU pool. A RuntimeException thrown by task, such as the
        // wrapped IOException from the handler branches, reaches onFail. onFail sends errorAndStop
        // to the web side before calling onFailure, and a cancel also maps to onFailure.
        ThreadUtils.executeByCpu(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (task != null) {
                    task.run();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess2();
                }
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, "message sync task error", t);
                sendErrorAndStop("异常问题 -> " + t.getLocalizedMessage());
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * onSuccess2 is the success path. onFailure covers both failure and cancellation.
     */
    public interface SyncCallback {
        void onFailure();

        void onSuccess2();
    }

    /**
     * Returning false holds back the finish notice, so the company stays in pendingCompanies.
     */
    public interface FinishChecker {
        boolean canFinish();
    }

    /**
     * State is reset to 0 on every outcome; on success this happens both at the end of
     * doInBackground and in onSuccess. An IOException from syncMessages lands in onFail, which
     * sends errorAndStop with the exception message.
     */
    public final void startSyncTask() {
        ThreadUtils.executeByCpu(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                syncMessages();
                setState(0);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                logSync(TAG, "message sync task over");
                setState(0);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, "message sync task error", t);
                sendErrorAndStop("网络问题 -> " + t.getLocalizedMessage());
                setState(0);
            }

            @Override
            public void onCancel() {
                logWithLevel(Log.WARN, TAG, "message sync task cancel");
                setState(0);
            }
        });
    }

    /**
     * 根据需要同步的会话key拉取消息，并保存到本地
     */
    @WorkerThread
    public void syncMessages() throws IOException {
        // Collects chats flagged for sync and posts their keys to /chatapi/sdkgccd in one form
        // request. It then dispatches each returned message, stores the lowest mid per company,
        // clears the sync flags and notifies the web side. Blocks the worker thread for the whole
        // request.
        logMessage(TAG, "[MessageSync] start sync task");
        String url = EChatCore.getInstance().getServerUrl() + "/chatapi/sdkgccd";
        String visitorId = EChatCore.getInstance().getVisitorId();
        //获取需要sync的会话
        final List<Chat> talks = EChatCore.getInstance().getChatDao().getChatsNeedSync(visitorId, 1);
        if (talks.isEmpty()) {
            logMessage(TAG, "[MessageSync] no sync");
            return;
        }

        LogManager.getInstance().collectLog(LogAction.MESSAGE_SYNC, new LogContent("startSync"));

        final List<String> params = new ArrayList<>();
        final List<Long> companyIds = new ArrayList<>();
        for (final Chat chat : talks) {
            // Each key is companyId_talkType_talkId, for example 12_2_345. The keys are joined
            // with commas into the params field.
            params.add(chat.getCompanyId() + "_" + chat.getTalkType() + "_" + chat.getTalkId());
            companyIds.add(chat.getCompanyId());
        }
        final String strParams = String.join(",", params);
        final String metaData = EChatCore.getInstance().getMetaData();
        String encryptVId = EChatCore.getInstance().getEncryptVId();

        logMessage(TAG, "[MessageSync] 请求接口 -> " + url);
        EChatCoreUtils.nativeDebug("[MessageSync] 请求接口 -> " + url);
        logMessage(TAG, "[MessageSync] [params] appId -> " + EChatCore.getInstance().getAppId());
        logMessage(TAG, "[MessageSync] [params] appSecret -> ***");
        logMessage(TAG, "[MessageSync] [params] encryptVId -> " + EChatCore.getInstance().getEncryptVId());
        logMessage(TAG, "[MessageSync] [params] metaData -> " + metaData);
        logMessage(TAG, "[MessageSync] [params] ${companyId}_${talkType}_${talkId} -> " + strParams);

        // appId and appSecret are always sent. params, encryptVId and metaData are added only when
        // non-empty.
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder()
                .add("appId", EChatCore.getInstance().getAppId())
                .add("appSecret", EChatCore.getInstance().getAppSecret());
        if (!TextUtils.isEmpty(strParams)) {
            builder.add("params", strParams);
        }
        if (!TextUtils.isEmpty(encryptVId)) {
            builder.add("encryptVId", encryptVId);
        }
        if (!TextUtils.isEmpty(metaData)) {
            builder.add("metaData", metaData);
        }

        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();

        // Synchronous call that blocks up to the client timeouts. An IOException propagates to
        // startSyncTask's onFail.
        Response response = httpClient.newCall(request).execute();
        logMessage(TAG, "[MessageSync] 请求接口结束");
        EChatCoreUtils.nativeDebug("[MessageSync] 请求接口结束");
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so this branch needs no explicit close.
            final String resultJson = response.body().string();
            if (DebugConfig.isVerbose()) {
                logMessage(TAG, "[MessageSync] api result -> " + resultJson);
            }
            // Parses into Result<List<SyncData>> through a parameterized type. When the Result is
            // not successful nothing else happens, and every sync flag stays set.
            Type type = GsonUtils.getType(Result.class, GsonUtils.getListType(SyncData.class));
            Result<List<SyncData>> result = GsonUtils.fromJson(resultJson, type);
            if (result.isSuccessful()) {
                final List<SyncData> list = result.getResult();
                logMessage(TAG, "[MessageSync] talk list -> " + list.size());
                if (!list.isEmpty()) {
                    final List<Long> hasDataList = new ArrayList<>();
                    for (final SyncData data : list) {
                        final long companyId = data.getCompanyId();
                        if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                            hasDataList.add(companyId);
                            // finalMinMid tracks the smallest mid, with 0 meaning unset, so the
                            // first message seeds it. For mids 50, 42, 47 it ends at 42.
                            int finalMinMid = 0;
                            for (final Map<String, Object> map : data.getMessage()) {
                                if (DebugConfig.logSyncMessage) {
                                    logMessage(TAG, "[MessageSync]  handle message -> " + GsonUtils.toJson(map));
                                }
                                int mid = EChatCoreUtils.getInt(EChatCoreUtils.getMapValue(map, "mid"));
                                String mtStr = EChatCoreUtils.getString(EChatCoreUtils.getMapValue(map, "mt"));
                                if (finalMinMid == 0) {
                                    finalMinMid = mid;
                                }
                                if (mid < finalMinMid) {
                                    finalMinMid = mid;
                                }
                                // Messages without a companyId get the owning SyncData's id before
                                // dispatch, so the stream always sees a companyId.
                                if (!map.containsKey("companyId")) {
                                    logMessage(TAG, "[MessageSync] Fix missing companyId in backend messages.");
                                    map.put("companyId", companyId);
                                }
                                // The map is passed on as received, plus the companyId added above
                                // when it was missing.
                                dataStreamFactory.getDataStream(null, mtStr).onMessage(null, map);
                            }
                            final int minMid = finalMinMid;
                            // The lowest mid is written once per company, in its own transaction,
                            // after all of that company's messages were dispatched.
                            EChatCore.getInstance().getDatabase().runInTransaction(new Runnable() {
                                @Override
                                public void run() {
                                    EChatCore.getInstance().getChatDao().updateMinMid(visitorId, companyId, (long) minMid);
                                }
                            });
                            // The company is marked pending first. It is removed again below only
                            // if the finish notice goes out now.
                            pendingCompanies.put(companyId, true);
                            // Sends finish only for the company currently open in a visible chat
                            // screen, and only if finishChecker is null or agrees. Otherwise the
                            // entry waits for consumePendingCompany.
                            if (EChatCore.getInstance().getCurrentCompanyId() == data.getCompanyId() & isInChatActivity()){
                                FinishChecker checker = finishChecker;
                                boolean canFinish = checker == null || checker.canFinish();
                                if (canFinish) {
                                    pendingCompanies.remove(companyId);
                                    sendApp("finish", "[MessageSync] 完成同步 companyId -> " + companyId + ", talkId -> " + data.getTalkId());
                                }
                            }
                        } else {
                            // A SyncData without messages keeps its company's sync flag, because
                            // its id is never added to hasDataList.
                            EChatCoreUtils.nativeDebug("[MessageSync] 后端数据可能有异常, companyId -> " + companyId + ", talkId -> "
                                    + data.getTalkId() + ", message is empty");
                        }
                        // This check sits inside the loop, so the clear runs after every SyncData
                        // with the ids gathered so far. With data for companies 1 and 2, it runs
                        // with [1] and then with [1, 2].
                        if (!hasDataList.isEmpty()) {
                            logMessage(TAG, "[MessageSync] clear need sync flags -> " + GsonUtils.toJson(hasDataList));
                            EChatCore.getInstance().getChatDao().updateNeedSync(visitorId, 0, hasDataList);
                            LogManager.getInstance().collectLog(LogAction.MESSAGE_SYNC, new LogContent("hasSync"));
                        }
                    }
                } else {
                    // An empty result list clears the flags of every requested company, so none of
                    // them is requested again.
                    logMessage(TAG, "[MessageSync] sync data is empty");
                    EChatCoreUtils.nativeDebug("[MessageSync] 后端数据可能有异常, 接口请求结果，result为空");
                    if (!companyIds.isEmpty()) {
                        EChatCore.getInstance().getChatDao().updateNeedSync(visitorId, 0, companyIds);
                    }
                }
            }
        } else {
            // A non-2xx response stops syncing on the web side. The body is never read, so the
            // response is closed here.
            logMessage(TAG, "[MessageSync] sync fail, code -> " + response.code());
            sendErrorAndStop("请求接口失败，次数超过三次，停止同步, code -> " + response.code());
            response.close();
        }

    }

    /**
     * Every log call is gated by DebugConfig.isLogEnabled and goes through EChatCoreUtils with
     * DebugConfig.logConfig.
     */
    public static void logMessage(String tag, String message) {
        if (!DebugConfig.isLogEnabled()) {
            return;
        }
        EChatCoreUtils.log(tag, message, DebugConfig.logConfig);
    }

    public static void logSync(String tag, String message) {
        logMessage(tag, message);
    }

    public static void logWithLevel(int level, String tag, String message) {
        logLevelMessage(level, tag, message);
    }

    public static void logLevelMessage(int level, String tag, String message) {
        if (!DebugConfig.isLogEnabled()) {
            return;
        }
        EChatCoreUtils.log(level, tag, message, DebugConfig.logConfig);
    }

    /**
     * Inner class, so it reaches the manager's fields. handleMessage runs on the HandlerThread; it
     * only sets state and starts background work.
     */
    public class SyncHandler extends Handler {
        public SyncHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final int event = msg.what;
            // Polls until idle. When state is 0, the Integer param (EV_ROAM from triggerRoam) is
            // scheduled. Otherwise it re-posts itself with the same param after 200 ms, which
            // works because this message is no longer in the queue.
            if (event == EV_FORCE_ROAM) {
                final Object param = msg.obj;
                if (getState() == 0) {
                    if (param instanceof Integer) {
                        logMessage(TAG, "[MessageRoam][active-ws-694] force run event -> " + param);
                        scheduleEventDelayed(((Integer) param), 0);
                    }
                } else {
                    logMessage(TAG, "[MessageRoam][active-ws-694] force run event -> " + param + " but current event is running -> " + getState());
                    sendEvent(EV_FORCE_ROAM, param, 200);
                }
            } else if (event == EV_TOUCH_SYNC) {
                // removeMessages clears any copy posted after this message was dequeued, so one
                // run serves every request that piled up.
                removeMessages(EV_TOUCH_SYNC);
                // State is set on the handler thread before the worker starts, so isBusy and
                // triggerRoam see it at once.
                setState(EV_TOUCH_SYNC);
                startSyncTask();
            } else if (event == EV_ROAM) {
                removeMessages(EV_ROAM);
                setState(EV_ROAM);
                executeTask(new Runnable() {
                    @Override
                    public void run() {
                        // Roaming stays off until setRoamEnabled(true) is called. The task then
                        // ends with state 0 and the empty onSuccess2.
                        if (!isRoamEnabled()) {
                            logMessage(TAG, "[MessageRoam][active-ws-694] 当前不支持漫游");
                            setState(0);
                            return;
                        }
                        try {
                            long currentCompanyId = EChatCore.getInstance().getCurrentCompanyId();
                            String visitorId = EChatCore.getInstance().getVisitorId();

                            //没有公司在对话并且不是在聊天页面
                            if (currentCompanyId <= 0 && !isInChatActivity()) {
                                logMessage(TAG, "[MessageRoam][active-ws-694]无正在对话公司，忽略主动漫游");
                                setState(0);
                                return;
                            } else {
                                Chat chat = EChatCore.getInstance().getChatDao().findByVisitorAndCompany(visitorId, currentCompanyId);
                                // On success fetchLastFullHistory posts EV_WS_CHAT, and state
                                // stays EV_ROAM until that event replaces it, because onSuccess2
                                // does nothing. A false return brings state back to 0 here.
                                if (!fetchLastFullHistory(chat)) {
                                    setState(0);
                                }
                            }
                        } catch (IOException e) {
                            // The IOException is wrapped so the Runnable can throw it.
                            // executeTask's onFail then sends errorAndStop, and onFailure sets
                            // state to 0.
                            throw new RuntimeException(e);
                        }

                    }
                }, new SyncCallback() {
                    @Override
                    public void onSuccess2() {
                    }

                    @Override
                    public void onFailure() {
                        setState(0);
                    }
                });
            } else if (event == EV_WS_CHAT) {
                removeMessages(EV_WS_CHAT);
                setState(EV_WS_CHAT);
                // obj is the Chat posted by fetchLastFullHistory. A message posted without a param
                // carries null, which fetchFullMessage logs and ignores.
                Chat chat = (Chat) msg.obj;
                executeTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fetchFullMessage(chat);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }, new SyncCallback() {
                    @Override
                    public void onSuccess2() {
                        // Both outcomes return to idle, ending the sequence that EV_ROAM started.
                        setState(0);
                    }

                    @Override
                    public void onFailure() {
                        setState(0);
                    }
                });
            }
        }
    }

    /**
     * Static bridge that runs the given manager's fetchFullMessage on the caller's thread.
     */
    public static void fetchFullMessageOf(MessageSyncManager messageSyncManager, Chat chat) throws IOException {
        messageSyncManager.fetchFullMessage(chat);
    }

    /**
     * 触发主动拉取对话消息内容
     */
    @WorkerThread
    public final void fetchFullMessage(Chat chat) throws IOException {
        // Pulls full messages for this chat's recent talks that are not yet roamed. If the current
        // company is open on screen, it then forwards one page of messages to the web side as a
        // roam action.
        if (chat == null) {
            logMessage(TAG, "[MessageRoam][GetFullMessage] chat is null");
            return;
        }
        //根据本会话，查找最近的历史会话
        List<Talk> talkList = EChatCore.getInstance().getTalkDao().selectRecentByChat(chat.getEchatId(), 11);
        if (talkList == null || talkList.isEmpty()) {
            logMessage(TAG, "[MessageRoam][GetFullMessage] talkList is null or empty");
            return;
        }

        Talk lastMaxMidValidTalk = null;
        int startIndex = 0;
        // 找到第一个非当前对话的talk
        for (int i = 0; i < talkList.size(); i++) {
            Talk talk = talkList.get(i);
            lastMaxMidValidTalk = talk;
            if (!talk.isCurrent()) {
                startIndex = i;
                break;
            }
        }
        // If that first non-current talk is already roamed, the method returns without any
        // request.
        if (lastMaxMidValidTalk != null && lastMaxMidValidTalk.isRoam()) {
            logMessage(TAG, "[MessageRoam][GetFullMessage] last talk is roam, no need to get full message");
            return;
        }
        logMessage(TAG, "[MessageRoam][GetFullMessage] talkList size -> " + talkList.size());

        final List<String> paramList = new ArrayList<>();
        // Collects talks from startIndex up to the first roamed one as
        // companyId_talkGroupId_talkDatetime keys. With [current, A, B(roamed), C], only A is
        // requested.
        for (int i = startIndex; i < talkList.size(); i++) {
            Talk talk = talkList.get(i);
            if (talk.isRoam()) {
                //遇到已漫游的talk，前面就不必再筛选
                break;
            }
            paramList.add(talk.getCompanyId() + "_" + talk.getTalkGroupId() + "_" + talk.getTalkDatetime());
        }

        String visitorId = EChatCore.getInstance().getVisitorId();
        String paramStr = String.join(",", paramList);

        // Page size is 20. On success requestFullMessages has already dispatched the messages and
        // marked the talks roamed, and it returns a map from companyId to the smallest mid.
        Result<Object> result = requestFullMessages(visitorId, EChatCore.getInstance().getAppId(),
                EChatCore.getInstance().getAppSecret(), EChatCore.getInstance().getEncryptVId(),
                EChatCore.getInstance().getMetaData(), paramStr, "20", "[Active-GetFullMessage]");

        if (result.isSuccessful()) {
            // requestFullMessages builds its success value as an ArrayMap, so this cast holds at
            // runtime.
            ArrayMap<Long, Long> resultMap = (ArrayMap) result.getResult();
            Long currentMinMid = resultMap.get(EChatCore.getInstance().getCurrentCompanyId());
            //漫游数据包含当前公司，并且在聊天页面中
            if (resultMap.containsKey(EChatCore.getInstance().getCurrentCompanyId()) & isInChatActivity()) {
                logMessage(TAG, "[MessageRoam][Active-GetFullMessage] forwardHistoryMessage action = roam");
                //未达到3，则取第三个历史对话的minMid
                if (paramList.size() < 3) {
                    String debug = String.valueOf(currentMinMid);
                    startIndex += 2;
                    currentMinMid = talkList.get(Math.min(startIndex, talkList.size() - 1)).getMinMid();
                    logMessage(TAG, "[MessageRoam][Active-GetFullMessage] forward, paramList size < 3, 可能不能填充满一整页，currentMinMid更换为第三个历史对话的 \n" +
                            "    old currentMinMid -> " + debug + "\n" +
                            "    new currentMinMid -> " + currentMinMid);
                }


                final Long finalMinMid = currentMinMid;

                // HANDLE_FORWARD_CHAT_MESSAGE is sent false before the forward and true after it.
                // The true message goes out even when no messages were found.
                UiMessageUtils.getInstance().send(
                        EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, false);
                // The page is read for this chat's company, starting from finalMinMid, and
                // reversed before it is sent.
                List<ChatMessage> messageList = EChatCore.getInstance().getMessageCache().getMessagesPageBySession(
                        visitorId, chat.getCompanyId(), finalMinMid, null);

                if (!messageList.isEmpty()) {
                    Collections.reverse(messageList);
                    //组装、发送展示数据

                    Map<String, Object> map = new HashMap<>();
                    map.put("functionName", "forwardHistoryMessage");
                    Map<String, Object> valueMap = new HashMap<>();
                    valueMap.put("action", "roam");
                    valueMap.put("messages", messageList);
                    map.put("value", valueMap);

                    //更新isForward字段
                    List<Long> needUpdate = new ArrayList<>();
                    // Only messages not yet forwarded (isForward 0) are flagged through
                    // countMessagesByIds(1, ids), before the JSON is sent.
                    for (ChatMessage message : messageList) {
                        if (message.getIsForward() == 0) {
                            needUpdate.add(Long.valueOf(message.getEchatId()));
                        }
                    }
                    logMessage(TAG, "[MessageRoam][Active-GetFullMessage] forward list size -> " + messageList.size());
                    logMessage(TAG, "[MessageRoam][Active-GetFullMessage] need update isForward = 1 size -> " + needUpdate.size());
                    EChatCore.getInstance().getMessageCache().countMessagesByIds(1, needUpdate);
                    UiMessageUtils.getInstance().send(
                            EChatConstants.HANDLE_FORWARD_TO_ECHATJS_CONNECT, GsonUtils.toJson(map));
                }
                UiMessageUtils.getInstance().send(
                        EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }
        } else {
            // Any failed Result becomes an IOException, whether an empty body or an HTTP error.
            // The EV_WS_CHAT task wraps it, and onFail turns it into errorAndStop.
            logLevelMessage(Log.WARN, TAG, "[MessageRoam][Active-GetFullMessage] 主动请求失败，" + result.getErrorMsg());
            throw new IOException(result.getErrorMsg());
        }

    }

    /**
     * 主动获取对话分页数据
     */
    @WorkerThread
    public final boolean fetchLastFullHistory(Chat chat) throws IOException {
        // Returns true only after the talk rows were refreshed and EV_WS_CHAT was posted. Every
        // false return leaves the EV_ROAM task to reset state.
        if (chat == null) {
            logMessage(TAG, "[MessageRoam] getLastFullHistory, chat is null");
            return false;
        }

        TalkDao talkDao = EChatCore.getInstance().getTalkDao();

        // Goes to the network only if hasInvalidTalks finds flagged rows, or isNotRoaming reports
        // that the latest talk still needs roaming. Otherwise it returns false without a request.
        boolean exists = talkDao.hasInvalidTalks(chat.getVisitorId(), chat.getCompanyId(), 0);
        if (!exists) {
            logMessage(TAG, "[MessageRoam][getLastFullHistory] talk_list 数据完整，不存在字段缺失的history");
            exists = talkDao.isNotRoaming(chat.getVisitorId(), chat.getCompanyId());
            if (!exists) {
                logMessage(TAG, "[MessageRoam][getLastFullHistory] talk_list 数据完整 最近一条数据不需要更新，忽略本次主动获取请求");
                return false;
            }
        }
        final Long companyId = chat.getCompanyId();

        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] appId -> " + EChatCore.getInstance().getAppId());
        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] appSecret -> ***");
        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] encryptVId -> " + EChatCore.getInstance().getEncryptVId());
        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] metaData -> " + EChatCore.getInstance().getMetaData());
        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] companyId -> " + companyId);
        logMessage(TAG, "[MessageRoam][getLastFullHistory][params] pageSize -> " + 20);


        //拉取最近的一页对话列表
        Response response = requestFullHistoryList(EChatCore.getInstance().getAppId(), EChatCore.getInstance().getAppSecret(), String.valueOf(companyId),
                EChatCore.getInstance().getEncryptVId(), null, EChatCore.getInstance().getMetaData(), null, "[getLastFullHistory]");

        if (response.isSuccessful()) {

            // string() consumes the body and closes the response.
            final String resultJson = response.body().string();
            logMessage(TAG, "[MessageRoam][getLastFullHistory] 请求接口成功 -> " + resultJson);
            Type type = GsonUtils.getType(Result.class, GsonUtils.getListType(RoamHistory.class));
            Result<List<RoamHistory>> result = GsonUtils.fromJson(resultJson, type);
            // Returns false on a failed, null or empty result. If the server answered successfully
            // with nothing, the incomplete rows for this company are deleted first.
            if (!result.isSuccessful() || result.getResult() == null || result.getResult().isEmpty()) {
                final String msg = "[MessageRoam][getLastFullHistory] 后端数据可能有异常/历史记录为空/历史记录超出获取的时间, 请求对话历史列表失败, companyId -> "
                        + companyId + ", visitorId" + chat.getVisitorId();
                logLevelMessage(Log.WARN, TAG, msg);
                if (result.isSuccessful()){
                    logLevelMessage(Log.WARN, TAG, "[MessageRoam][getLastFullHistory]" + "  remove incomplete data size -> " + talkDao.deleteInvalidByVisitorCompany(chat.getVisitorId(), chat.getCompanyId(), 0));
                }
                EChatCoreUtils.nativeDebug(msg);
                return false;
            }
            logMessage(TAG, "[MessageRoam][getLastFullHistory] 执行History简化数据解析和更新 ");
            // 有数据，解析后更新
            for (RoamHistory history : result.getResult()) {
                List<Talk> currentList = talkDao.selectByVisitorCompany(chat.getVisitorId(), history.getCompanyId());
                Map<String, Talk> map = new HashMap<>();
                for (Talk t : currentList) {
                    map.put(t.getTalkGroupId(), t);
                }

                List<Talk> saveList = new ArrayList<>();
                // Entry i+1 becomes the preTalkGroupId of entry i, and the last entry gets no
                // link. For example, [2_9..., 2_8...] links 2_9 to 2_8.
                for (int i = 0; i < history.getHistory().size(); i++) {
                    Talk t = null;
                    Talk preT = null;
                    String currentStr = history.getHistory().get(i);
                    String preStr = null;
                    if (i + 1 < history.getHistory().size()) {
                        preStr = history.getHistory().get(i + 1);
                    }
                    t = parseTalk(currentStr);
                    preT = parseTalk(preStr);
                    if (t == null) {
                        continue;
                    }
                    Talk existTalk = map.get(t.getTalkGroupId());
                    if (existTalk != null) {
                        existTalk.setMinMid(t.getMinMid());
                        existTalk.setMaxMid(t.getMaxMid());
                        existTalk.setTalkDatetime(t.getTalkDatetime());
                        if (preT != null) {
                            existTalk.setPreTalkGroupId(preT.getTalkGroupId());
                        }
                        saveList.add(existTalk);
                        logMessage(TAG, "[MessageRoam][getLastFullHistory]  update local talk -> " + GsonUtils.toJson(existTalk));
                    } else {
                        t.setCompanyId(chat.getCompanyId());
                        t.setVisitorId(chat.getVisitorId());
                        t.setChatId(chat.getEchatId());
                        if (preT != null) {
                            t.setPreTalkGroupId(preT.getTalkGroupId());
                        }
                        saveList.add(t);
                        logMessage(TAG, "[MessageRoam][getLastFullHistory]  save new talk -> " + GsonUtils.toJson(t));
                    }
                }
                // One insertTalks call per history writes both the updated rows and the new ones.
                talkDao.insertTalks(saveList);
            }

            //把不完整的数据删除
            logMessage(TAG, "[MessageRoam][getLastFullHistory]" + " remove incomplete data size -> " + talkDao.deleteInvalidByVisitorCompany(chat.getVisitorId(), chat.getCompanyId(), 0));

            logMessage(TAG, "[MessageRoam][getLastFullHistory] 来自Websocket的请求，需要主动判断是否在对话窗口，主动拉去数据");
            // Posts EV_WS_CHAT with the chat so fetchFullMessage runs next. The roam state stays
            // set until that event takes over.
            sendEvent(EV_WS_CHAT, chat, 0);

            return true;
        } else {
            logMessage(TAG, "[MessageRoam][getLastFullHistory]  request fail, http code ->" + response.code());
            EChatCoreUtils.nativeDebug("[MessageRoam][getLastFullHistory]  请求接口失败，次数超过三次，停止获得历史记录history, http code ->" + response.code());
            response.close();
        }
        return false;
    }


    /**
     * 处理Websocket下发的当前对话，保存或更新到本地talk_list
     * 注意将本方法调用丢入线程中执行
     *
     * @param chat           会话
     * @param websocketMinId websocket下发的当前对话minMid
     * @param timeStamp      时间戳
     */
    @WorkerThread
    public void handleWebsocketTalk(@NonNull Chat chat, @NonNull Long websocketMinId, @NonNull Long timeStamp) {
        // Ignores a null chat, a negative echatId or a mid <= 0. Each of these is logged with the
        // values received.
        if (chat == null || chat.getEchatId() < 0 || websocketMinId <= 0) {
            logMessage(TAG, "[MessageRoam] handle from Websocket ignore, chat ->" + chat + ", mid -> " + websocketMinId + ", talkDatetime -> " + timeStamp);
            return;
        }
        final Talk websocketTalk = new Talk();
        websocketTalk.setCompanyId(chat.getCompanyId());
        websocketTalk.setVisitorId(chat.getVisitorId());
        websocketTalk.setChatId(chat.getEchatId());
        // talkGroupId has the form talkType_talkId, the same form parseTalk builds from its first
        // two fields, so rows from the websocket and from history strings match.
        websocketTalk.setTalkGroupId(chat.getTalkType() + "_" + chat.getTalkId());
        websocketTalk.setMinMid(websocketMinId);
        websocketTalk.setIsCurrent(1);
        websocketTalk.setIsRoam(0);
        websocketTalk.setTalkDatetime(timeStamp);
        TalkDao talkDao = EChatCore.getInstance().getTalkDao();
        // Rows returned by selectRoamingByChat(echatId, 0, 1) are the candidates. The first one is
        // compared and every other one is deleted at the end.
        List<Talk> currentTalkList = talkDao.selectRoamingByChat(chat.getEchatId(), 0, 1);

        // 本地没有数据，直接插入
        if (currentTalkList.isEmpty()) {
            logMessage(TAG, "[MessageRoam] handle from Websocket，no local data，save to local -> " + GsonUtils.toJson(websocketTalk));
            talkDao.insertTalk(websocketTalk);
            return;
        }

        //取第一项进行比较
        Talk lastIndexTalk = currentTalkList.get(0);
        // Same talk: keeps the smaller positive minMid and the earlier positive datetime. For
        // example, local 120 and websocket 100 give 100. maxMid -1 keeps the queryMid range checks
        // in locateAndLoadHistory from matching this row.
        if (lastIndexTalk.getTalkGroupId().equals(websocketTalk.getTalkGroupId())) {
            if (lastIndexTalk.getMinMid() > websocketTalk.getMinMid() && websocketTalk.getMinMid() > 0) {
                lastIndexTalk.setMinMid(websocketTalk.getMinMid());
            }
            if (lastIndexTalk.getTalkDatetime() > websocketTalk.getTalkDatetime() && websocketTalk.getTalkDatetime() > 0) {
                lastIndexTalk.setTalkDatetime(websocketTalk.getTalkDatetime());
            }
            lastIndexTalk.setMaxMid(-1L);
            lastIndexTalk.setIsCurrent(1);
            lastIndexTalk.setIsRoam(0);

            logMessage(TAG, "[MessageRoam] handle from Websocket，no local data，save to local \n    -> " + GsonUtils.toJson(lastIndexTalk));

            // The existing row, now updated, is written back with insertTalk.
            talkDao.insertTalk(lastIndexTalk);

            logMessage(TAG, "[MessageRoam] currentList original size -> " + currentTalkList.size());
            //已保存的第一项不需要删除
            currentTalkList.remove(0);
            logMessage(TAG, "[MessageRoam] currentList clear size -> " + currentTalkList.size());

        } else {
            //不同ID直接插入
            logMessage(TAG, "[MessageRoam] handle from Websocket，no matching data, save to local");
            // A different group: the websocket talk is inserted, and every previously returned row
            // is deleted below.
            talkDao.insertTalk(websocketTalk);
        }
        final List<Talk> needClearList = currentTalkList;
        // Every other current row is deleted: the rest after the saved first one, or all old rows
        // when the talk group differs.
        if (!needClearList.isEmpty()) {
            logMessage(TAG, "[MessageRoam] handle from Websocket，delete abnormal data");
            talkDao.deleteTalks(needClearList);
        }
    }

    /**
     * These three methods delete talk rows through TalkDao with flag 1: for the whole visitor, for
     * the visitor except the listed companies, and for one company.
     */
    @WorkerThread
    public void updateTalkState(String visitorId) {
        EChatCore.getInstance().getTalkDao().deleteNotCurrentByVisitor(visitorId, 1);
    }

    @WorkerThread
    public void updateTalkStateByCompanies(String visitorId, List<Long> companyIds) {
        EChatCore.getInstance().getTalkDao().deleteExcludingCompanies(visitorId, companyIds, 1);
    }

    @WorkerThread
    public void updateTalkStateByCompany(String visitorId, Long companyId) {
        EChatCore.getInstance().getTalkDao().deleteByVisitorCompanyCurrent(visitorId, companyId, 1);
    }

    /**
     * 保存Websocket下发的历史对话中本地不存在的talk
     */
    @WorkerThread
    public void saveWebsocketHistory(Chat chat, List<String> historyList, String source) {
        // Only inserts. Entries whose talkGroupId already exists locally are skipped, not updated,
        // and no preTalkGroupId links are set.
        if (historyList != null && !historyList.isEmpty() && chat != null) {
            String logPrefix = "[MessageRoam] [active-ws-" + source + "] ";
            logMessage(TAG, logPrefix + "start, history -> " + GsonUtils.toJson(historyList));
            TalkDao talkDao = EChatCore.getInstance().getTalkDao();
            List<Talk> localTalkList = talkDao.selectByChat(chat.getEchatId());
            List<Talk> saveList = new ArrayList<>();
            // Holds the group ids of every local talk of this chat, current or not.
            List<String> localTalkGroupIdList = new ArrayList<>();
            for (Talk talk : localTalkList) {
                localTalkGroupIdList.add(talk.getTalkGroupId());
            }
            logMessage(TAG, logPrefix + "historyList size -> " + historyList.size() + ", timestamp -> " + System.currentTimeMillis());
            logMessage(TAG, logPrefix + "localTalkGroupIdList size -> " + localTalkGroupIdList.size());
            boolean hasNewTalk = false;
            for (int i = 0; i < historyList.size(); i++) {
                Talk talk = parseTalk(historyList.get(i));
                if (talk != null && !localTalkGroupIdList.contains(talk.getTalkGroupId())) {
                    talk.setCompanyId(chat.getCompanyId());
                    talk.setVisitorId(chat.getVisitorId());
                    talk.setChatId(chat.getEchatId());
                    logMessage(TAG, logPrefix + "need save to db -> " + GsonUtils.toJson(talk));
                    saveList.add(talk);
                    hasNewTalk = true;
                }
            }
            logMessage(TAG, logPrefix + "hasNewTalk -> " + hasNewTalk);
            if (hasNewTalk) {
                logMessage(TAG, logPrefix + "have new talk，save to local\n " + GsonUtils.toJson(saveList));
                talkDao.insertTalks(saveList);
                // The new talks are not roamed yet: the history page takes the roam path for them.
                setPendingCount(pendingCount + saveList.size());
            }
            logMessage(TAG, logPrefix + "finish");
        }
    }

    /**
     * Posts to /chatapi/sdkgtl and returns the raw Response, so the caller must read or close its
     * body. companyId goes into the companyIds field, and a blank pageSize becomes 10.
     */
    @WorkerThread
    public final Response requestFullHistoryList(String appId, String appSecret, String companyId,
                                            String encryptVid, String chatLastDatetime, String metaData,
                                            String pageSize, String tag) throws IOException {

        String logPrefix = "[MessageRoam]" + tag + " 全量HistoryList-Api ";
        String url = EChatCore.getInstance().getServerUrl() + "/chatapi/sdkgtl";

        logMessage(TAG, logPrefix + "请求中 url -> " + url);
        EChatCoreUtils.nativeDebug(logPrefix + "请求中 url -> " + url);

        logMessage(TAG, logPrefix + "[params] appId -> " + EChatCore.getInstance().getAppId());
        logMessage(TAG, logPrefix + "[params] appSecret -> ***");
        logMessage(TAG, logPrefix + "[params] encryptVId -> " + EChatCore.getInstance().getEncryptVId());
        logMessage(TAG, logPrefix + "[params] metaData -> " + EChatCore.getInstance().getMetaData());
        logMessage(TAG, logPrefix + "[params] companyId -> " + companyId);
        logMessage(TAG, logPrefix + "[params] talkGroupDatetime -> " + chatLastDatetime);
        logMessage(TAG, logPrefix + "[params] pageSize -> " + 20);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("appId", appId).add("appSecret", appSecret)
                .add("companyIds", companyId);
        if (!TextUtils.isEmpty(encryptVid)) {
            builder.add("encryptVId", encryptVid);
        }
        if (!TextUtils.isEmpty(metaData)) {
            builder.add("metaData", metaData);
        }
        // requestHistoryByTalk passes the requested talk's datetime here. The field is omitted
        // when that value is null or empty.
        if (!TextUtils.isEmpty(chatLastDatetime)) {
            builder.add("talkGroupDatetime", chatLastDatetime);
        }
        if (TextUtils.isEmpty(pageSize)) {
            builder.add("pageSize", "10");
        } else {
            builder.add("pageSize", pageSize);
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        Response response = httpClient.newCall(request).execute();
        logMessage(TAG, logPrefix + "请求结束");
        EChatCoreUtils.nativeDebug(logPrefix + "请求结束");
        return response;
    }

    /**
     * Answers a history page request for queryMid with forwardHistoryMessage JSON. It reads local
     * data directly when it can, and otherwise refreshes talk rows and full messages from the
     * server first.
     */
    public String getHistoryMessageWithRoam(final String visitorId, final Long companyId, final Long queryMid, final int selectCount) throws IOException {
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] [method] visitorId   -> " + visitorId);
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] [method] companyId   -> " + companyId);
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] [method] queryMid    -> " + queryMid);
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] [method] selectCount -> " + selectCount);

        TalkDao talkDao = EChatCore.getInstance().getTalkDao();
        ChatDao chatDao = EChatCore.getInstance().getChatDao();
        ChatMessageDao messageDao = EChatCore.getInstance().getMessageCache();

        List<Talk> localTalkList = talkDao.selectByVisitorCompany(visitorId, companyId);
        Chat chat = chatDao.findByVisitorAndCompany(visitorId, companyId);

        // 本地没有talk时，需要请求history列表
        if (localTalkList.isEmpty()) {
            Result<String> result = requestHistoryByTalk(talkDao, visitorId, companyId, chat.getEchatId(), localTalkList, null, "[getHistoryMessageWithRoam] localTalkList isEmpty,");
            if (result.isSuccessful()) {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] localTalkList isEmpty, refreshHistoryToTalkList success \n  删除删除 min_Mid / max_Mid 为 null/talkDataTime <=0 同时 isCurrent = 0的数据");
                talkDao.deleteInvalidByChat(chat.getEchatId());
            } else {
                if (result.getErrorCode() == ERROR_NORMAL) {
                    return getLocalMessagesJson(visitorId, companyId, queryMid, selectCount);
                }
                throw new IOException(result.getErrorMsg());
            }
        }

        // 找到正在对话的talk，并检查是否有字段缺失的历史talk
        Talk currentTalk = null;
        boolean needUpdateHistoryList = false;
        // The scan keeps the last current talk. It flags any non-current talk whose minMid, maxMid
        // or datetime is <= 0.
        for (int i = 0; i < localTalkList.size(); i++) {
            Talk talk = localTalkList.get(i);
            if (talk.isCurrent()) {
                if (currentTalk != null) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 存在多个正在对话的talk，可能存在遗留数据 \n index -> " + i + " talk -> " + GsonUtils.toJson(talk));
                }
                currentTalk = talk;
            }
            if (talk.isCurrent() == false) {
                if (talk.getMinMid() <= 0 || talk.getMaxMid() <= 0 || talk.getTalkDatetime() <= 0) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talkList need update, index -> " + i + " talk -> " + GsonUtils.toJson(talk));
                    needUpdateHistoryList = true;
                }
            }
        }

        // If queryMid lies above the current talk's minMid, for example minMid 500 and queryMid
        // 620, the page is mids 500 to 620 from that talk alone, with no network. A minMid of -1
        // skips this path.
        if (currentTalk != null && currentTalk.getMinMid() != -1 && currentTalk.getMinMid() < queryMid) {
            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 定位到当前正在对话的内容，直接返回minMid ~ queryMid之间的数据");
            return buildForwardMessagesJson(visitorId, companyId, currentTalk.getMinMid(), queryMid);
        }
        // Incomplete history rows trigger a refresh with no cursor. Here any failure throws,
        // unlike the empty-list case above.
        if (needUpdateHistoryList) {
            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talkList need update, get last full history");
            Result<String> result = requestHistoryByTalk(talkDao, visitorId, companyId, chat.getEchatId(), localTalkList, null, "[getHistoryMessageWithRoam] 数据不完整,");
            if (!result.isSuccessful()) {
                throw new IOException(result.getErrorMsg());
            }
            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] localTalkList isEmpty, refreshHistoryToTalkList success\n  删除删除 min_Mid / max_Mid 为 null/talkDataTime <=0 同时 isCurrent = 0的数据");
            talkDao.deleteInvalidByChat(chat.getEchatId());
        }
        // Starts the recursive walk with runCount 0 and no previous request talk.
        return locateAndLoadHistory(talkDao, messageDao, chat, visitorId, companyId, queryMid, selectCount, 0, null);
    }

    /**
     * 根据talk的时间拉取对话历史列表，并更新到talk_list
     */
    public final Result<String> requestHistoryByTalk(TalkDao talkDao, String visitorId, Long companyId, int chatId, List<Talk> talkList, Talk currentTalk, String logTag) throws IOException {
        // Fetches one history page of size 10, with currentTalk's datetime as cursor or no cursor
        // when currentTalk is null. It merges the page into talk_list for companyId only.
        String logPrefix = "[MessageRoam]" + logTag;
        logMessage(TAG, logPrefix + "[request-talk] " + GsonUtils.toJson(currentTalk));
        String appId = EChatCore.getInstance().getAppId();
        String appSecret = EChatCore.getInstance().getAppSecret();
        String encryptVId = EChatCore.getInstance().getEncryptVId();
        String metaData = EChatCore.getInstance().getMetaData();

        String datetime = currentTalk != null ? currentTalk.getTalkDatetime() + "" : null;
        Response response = requestFullHistoryList(appId, appSecret, String.valueOf(companyId),
                encryptVId, datetime, metaData, "10", logTag);

        if (response.isSuccessful()) {
            String resultJson = response.body().string();
            logMessage(TAG, logPrefix + " 全量HistoryList-Api 请求接口成功 -> " + resultJson + "，timestamp -> " + System.currentTimeMillis());
            Type historyResultType = GsonUtils.getType(Result.class, GsonUtils.getListType(RoamHistory.class));
            Result<List<RoamHistory>> historyResult = GsonUtils.fromJson(resultJson, historyResultType);
            if (historyResult.isSuccessful()) {
                // A successful call with no entries is reported as ERROR_NORMAL, which
                // locateAndLoadHistory treats as the end of history when the refresh was forced.
                if (historyResult.getResult() == null || historyResult.getResult().isEmpty()) {
                    // 接口成功，但是为空
                    return Result.error(ERROR_NORMAL, "history list接口，返回result数据为空");
                }
                for (RoamHistory history : historyResult.getResult()) {
                    // Compares the primitive values, so a boxed Long is never compared by
                    // identity.
                    if (history.getCompanyId() != companyId.longValue()) {
                        //非当前公司直接跳过
                        continue;
                    }
                    boolean hasCurrentTalk = false;

                    // Existing rows are looked up only in the caller's talkList snapshot, not read
                    // again from the database.
                    Map<String, Talk> map = new HashMap<>();
                    for (Talk t : talkList) {
                        map.put(t.getTalkGroupId(), t);
                    }

                    List<Talk> saveList = new ArrayList<>();
                    List<String> currentList = history.getHistory();
                    if (currentList != null && currentList.size() > 0) {
                        for (int i = 0; i < currentList.size(); i++) {
                            Talk t = null;
                            Talk preT = null;
                            String currentStr = currentList.get(i);
                            String preStr = null;
                            if (i + 1 < currentList.size()) {
                                preStr = currentList.get(i + 1);
                            }
                            t = parseTalk(currentStr);
                            preT = parseTalk(preStr);
                            if (t == null) {
                                continue;
                            }
                            if (currentTalk != null && t.getTalkGroupId().equals(currentTalk.getTalkGroupId())) {
                                logMessage(TAG, logPrefix + " 请求的talk在返回结果中出现, index -> " + i);
                                // If the requested talk is the only entry and already has minMid,
                                // maxMid and datetime, nothing new exists. The method returns
                                // ERROR_NO_DATA and writes nothing.
                                if (currentList.size() == 1) {
                                    if (currentTalk.getMinMid() > 0 && currentTalk.getMaxMid() > 0 && currentTalk.getTalkDatetime() > 0) {
                                        return Result.error(ERROR_NO_DATA, "history list接口，只有一条数据，且不需要更新talk_list");
                                    }
                                }
                                hasCurrentTalk = true;
                            }
                            Talk existTalk = map.get(t.getTalkGroupId());
                            if (existTalk != null) {
                                existTalk.setMinMid(t.getMinMid());
                                existTalk.setMaxMid(t.getMaxMid());
                                existTalk.setTalkDatetime(t.getTalkDatetime());
                                if (preT != null) {
                                    existTalk.setPreTalkGroupId(preT.getTalkGroupId());
                                }
                                saveList.add(existTalk);
                                logMessage(TAG, logPrefix + " update local talk -> " + GsonUtils.toJson(existTalk));
                            } else {
                                t.setCompanyId(companyId);
                                t.setVisitorId(visitorId);
                                t.setChatId(chatId);
                                if (preT != null) {
                                    t.setPreTalkGroupId(preT.getTalkGroupId());
                                }
                                saveList.add(t);
                                logMessage(TAG, logPrefix + " save new talk -> " + GsonUtils.toJson(t));
                            }
                        }
                        // When the requested talk is absent from the page, its preTalkGroupId
                        // points to the page's first entry. That keeps the chain continuous for
                        // the gap check in locateAndLoadHistory.
                        if (!hasCurrentTalk && currentTalk != null) {
                            logMessage(TAG, logPrefix + " 请求的talk没有在返回结果中出现");
                            // 把请求的talk与返回的第一个talk关联
                            String firstTalkStr = currentList.get(0);
                            if (!TextUtils.isEmpty(firstTalkStr)) {
                                Talk firstTalk = parseTalk(firstTalkStr);
                                logMessage(TAG, logPrefix + " 请求的talk和返回数据的第一个talk进行关联，设置请求talk的preTalkGroupId -> " + firstTalk.getTalkGroupId());
                                currentTalk.setPreTalkGroupId(firstTalk.getTalkGroupId());
                                // 请求的talk单独保存
                                saveList.add(currentTalk);
                            }
                        }
                    }
                    // Rows are saved only for the matching company. A page for any other company
                    // writes nothing.
                    talkDao.insertTalks(saveList);
                }
                return Result.success("获得history数据到talk_list成功");
            } else {
                return Result.error(ERROR_NORMAL, "history list接口, 结果返回失败");
            }
        } else {
            // The body is never read here, so the response is closed after the error Result is
            // built.
            Result<String> result = Result.error(ERROR_HTTP, "history list接口, 请求接口失败，code: " + response.code());
            response.close();
            return result;
        }
    }

    /**
     * 请求对话完整消息数据，并保存消息和talk
     */
    public final Result<Object> requestFullMessages(final String visitorId, String appId, String appSecret, String encryptVid, String metaData, String params, String pageSize, String tag) throws IOException {
        // Posts talk keys to /chatapi/sdkgtdl and dispatches every returned message. It stores or
        // completes each previous talk, marks the requested talks roamed and returns a map from
        // companyId to the smallest mid.
        String url = EChatCore.getInstance().getServerUrl() + "/chatapi/sdkgtdl";
        String log = "[MessageRoam]" + tag + " 请求对话完整消息数据 [url] -> " + url;
        EChatCoreUtils.nativeDebug(log);
        logMessage(TAG, log);

        logMessage(TAG, "[MessageRoam]" + tag + "[params] appId -> " + appId);
        logMessage(TAG, "[MessageRoam]" + tag + "[params] appSecret -> ***");
        logMessage(TAG, "[MessageRoam]" + tag + "[params] encryptVId -> " + encryptVid);
        logMessage(TAG, "[MessageRoam]" + tag + "[params] metaData -> " + metaData);
        logMessage(TAG, "[MessageRoam]" + tag + "[params] pageSize -> " + pageSize);
        logMessage(TAG, "[MessageRoam]" + tag + "[params] params ${companyId}_${talkType}_${talkId} -> " + params);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("appId", appId).add("appSecret", appSecret);
        if (!TextUtils.isEmpty(encryptVid)) {
            builder.add("encryptVId", encryptVid);
        }
        if (!TextUtils.isEmpty(metaData)) {
            builder.add("metaData", metaData);
        }
        if (!TextUtils.isEmpty(params)) {
            builder.add("params", params);
        }
        if (TextUtils.isEmpty(pageSize)) {
            builder.add("pageSize", "20");
        } else {
            builder.add("pageSize", pageSize);
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        Response response = httpClient.newCall(request).execute();
        EChatCoreUtils.nativeDebug("[MessageRoam]" + tag + " full message 请求结束");
        if (response.isSuccessful()) {
            String resultJson = response.body().string();
            logMessage(TAG, "[MessageRoam]" + tag + " 请求对话完整消息数据 成功 -> " + resultJson);
            Type type = GsonUtils.getType(Result.class, GsonUtils.getListType(RoamData.class));
            Result<List<RoamData>> result = GsonUtils.fromJson(resultJson, type);
            if (result.isSuccessful()) {
                if (result.getResult() == null || result.getResult().isEmpty()) {
                    return Result.error(ERROR_NORMAL, "[MessageRoam]" + tag + " full messages接口，返回result数据为空");
                }
                TalkDao talkDao = EChatCore.getInstance().getTalkDao();
                // Declared as SimpleArrayMap but created as an ArrayMap, which fetchFullMessage
                // relies on when it casts the result.
                SimpleArrayMap<Long, Long> resultMap = new ArrayMap<>();

                for (RoamData data : result.getResult()) {
                    String dataId = data.getTalkType() + "_" + data.getTalkId();
                    // previousTalk is a parseTalk string. Its talk is saved below if absent, or
                    // has its missing fields filled in.
                    String preDataId = data.getPreviousTalk();
                    long companyId = data.getCompanyId();

                    if (DebugConfig.isVerbose()) {
                        logMessage(TAG, "[MessageRoam]" + tag + " begin handle companyId_talkType_talkId -> " + data.getCompanyId() + "_" + dataId);
                    }
                    // Minimum mid per talk. A mid <= 0 only seeds it while nothing else was seen:
                    // mids 0, 30, 25 give 25. For several talks of one company, the last one
                    // processed sets resultMap.
                    long min = 0;
                    List<Map<String, Object>> list = data.getMessage();
                    for (Map<String, Object> map : list) {
                        String mt = EChatCoreUtils.getString(EChatCoreUtils.getMapValue(map, "mt"));
                        long mid = EChatCoreUtils.getLong(EChatCoreUtils.getMapValue(map, "mid"));
                        if (min == 0) {
                            min = mid;
                        }
                        if (mid < min && mid > 0) {
                            // 忽略mid为0的记录
                            min = mid;
                        }
                        if (!map.containsKey("companyId")) {
                            logMessage(TAG, "[MessageRoam][GetFullMessage] Fix missing companyId in backend messages.");
                            map.put("companyId", companyId);
                        }
                        dataStreamFactory.getDataStream(null, mt).onMessage(null, map);
                    }
                    resultMap.put(companyId, min);

                    Chat chat = EChatCore.getInstance().getChatDao().findByVisitorAndCompany(visitorId, companyId);

                    logMessage(TAG, "[MessageRoam]" + tag + " talk or preTalk save begin");
                    Talk preTalk = parseTalk(preDataId);
                    List<Talk> datas = talkDao.selectByVisitorCompanyGroup(visitorId, companyId, dataId);
                    if (preTalk != null) {
                        List<Talk> primaryDatas = talkDao.selectByVisitorCompanyGroup(visitorId, companyId, preTalk.getTalkGroupId());
                        if (primaryDatas == null || primaryDatas.isEmpty()) {
                            //save pre talk
                            preTalk.setCompanyId(companyId);
                            preTalk.setVisitorId(visitorId);
                            preTalk.setChatId(chat.getEchatId());
                            logMessage(TAG, "[MessageRoam]" + tag + " save next talk to local -> " + GsonUtils.toJson(preTalk));
                            talkDao.insertTalk(preTalk);
                        } else {
                            //update pre talk
                            Talk localPreTalk = primaryDatas.get(0);
                            logMessage(TAG, "[MessageRoam]" + tag + " handle local next talk -> " + GsonUtils.toJson(localPreTalk));
                            // Only fields that are still <= 0 locally are filled. Positive local
                            // values are never overwritten here.
                            if (localPreTalk.getMinMid() <= 0 && preTalk.getMinMid() > 0) {
                                localPreTalk.setMinMid(preTalk.getMinMid());
                            }
                            if (localPreTalk.getMaxMid() <= 0 && preTalk.getMaxMid() > 0) {
                                localPreTalk.setMaxMid(preTalk.getMaxMid());
                            }
                            if (localPreTalk.getTalkDatetime() <= 0 && preTalk.getTalkDatetime() > 0) {
                                localPreTalk.setTalkDatetime(preTalk.getTalkDatetime());
                            }
                            logMessage(TAG, "[MessageRoam]" + tag + " update local next talk -> " + GsonUtils.toJson(localPreTalk));
                            talkDao.insertTalk(localPreTalk);
                        }
                    }


                    // The first local row of this talk is marked roamed and gets a preTalkGroupId
                    // if it had none. Further rows of the same group are deleted as duplicates. A
                    // talk with no local row is not stored here.
                    if (datas != null && !datas.isEmpty()) {
                        Talk talk = datas.get(0);
                        talk.setIsRoam(1);
                        if (TextUtils.isEmpty(talk.getPreTalkGroupId()) && preTalk != null) {
                            logMessage(TAG, "[MessageRoam]" + tag + " update talk preTalkGroupId -> " + preTalk.getTalkGroupId() +
                                    " \n preTalk -> " + GsonUtils.toJson(preTalk) +
                                    " \n talk -> " + GsonUtils.toJson(talk));
                            talk.setPreTalkGroupId(preTalk.getTalkGroupId());
                        }
                        logMessage(TAG, "[MessageRoam]" + tag + " update isRoam = 1 -> " + GsonUtils.toJson(talk));
                        talkDao.insertTalk(talk);
                        // 删除重复的talk
                        int original = datas.size();
                        datas.remove(0);
                        logMessage(TAG, "[MessageRoam]" + tag + " delete duplicate talk size ->" + datas.size() + ", original size ->" + original);
                        talkDao.deleteTalks(datas);
                    }
                }
                return Result.success(resultMap);
            } else {
                //结果返回失败
                return Result.error(ERROR_NORMAL, "[MessageRoam]" + tag + " full messages接口, 结果返回失败");
            }
        } else {
            //请求接口失败
            Result<Object> result = Result.error(ERROR_HTTP, "[MessageRoam]" + tag + " full messages接口, 请求接口失败，code: " + response.code());
            response.close();
            return result;
        }
    }

    /**
     * Recursive core of history paging. It walks talk_list to find the talk holding queryMid and
     * refreshes history on a chain gap or near the list end. It then fetches full messages for
     * talks not yet roamed and finally reads local messages. Each recursion adds 1 to runCount,
     * and onceTalk is the talk behind the previous history request.
     */
    public final String locateAndLoadHistory(final TalkDao talkDao, final ChatMessageDao dao, Chat chat, final String visitorId, final Long companyId, final Long queryMid, final int selectCount, int runCount, Talk onceTalk) throws IOException {
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] locationTalkAndLoadHistoryMessage run count -> " + runCount);
        final List<Talk> talkList = talkDao.selectByVisitorCompany(visitorId, companyId);
        // 定位到queryMid的talk
        Talk indexTalk = null;
        Talk firstMinMidTalk = null;
        // 出现断层时的talk，此时从它开始请求history
        Talk gapTalk = null;
        int firstMinMidIndex = -1;
        boolean needUpdateHistoryList = false;
        boolean needGetFullMessage = false;
        // 遍历到talkList底部时，需要强制请求一次history
        int latestForce = 0;
        int indexOfTalk = -1;
        List<Talk> linkedParamsList = new ArrayList<>();
        // Index i+1 is treated as the talk before i, since preTalkGroupId of row i must equal the
        // group of row i+1.
        for (int i = 0; i < talkList.size(); i++) {
            Talk currentTalk = talkList.get(i);
            Talk nextTalk = null;
            if (i + 1 < talkList.size()) {
                nextTalk = talkList.get(i + 1);
            }
            // Pairs that involve a current talk, and the pair ending at the last index, are not
            // checked for duplicates or gaps.
            if (nextTalk != null && !nextTalk.isCurrent() && !currentTalk.isCurrent() && (i + 1) != talkList.size() - 1) {
                //出现两个相同TalkGroupId的项，删除后一个后重新遍历
                if (currentTalk.getTalkGroupId().equals(nextTalk.getTalkGroupId())) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 出现了两个相同talk，删除，并重新遍历\n" +
                            "   talk -> " + GsonUtils.toJson(currentTalk) + "\n" +
                            "   nextTalk -> " + GsonUtils.toJson(nextTalk) + "\n" +
                            "   index -> " + indexOfTalk + "\n" +
                            "   talkList size -> " + talkList.size()
                    );
                    // Deletes the later duplicate and restarts the walk with runCount + 1, passing
                    // the indexTalk found so far as onceTalk.
                    talkDao.deleteTalk(nextTalk);
                    return locateAndLoadHistory(talkDao, dao, chat, visitorId, companyId, queryMid, selectCount, runCount + 1, indexTalk);
                } else {
                    //前后关联检查，寻找断层
                    if (currentTalk.getPreTalkGroupId() == null || !nextTalk.getTalkGroupId().equals(currentTalk.getPreTalkGroupId())) {
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talk_list中间存在断层，需要重新拉取全量数据\n" +
                                "   talk -> " + GsonUtils.toJson(currentTalk) + "\n" +
                                "   nextTalk -> " + GsonUtils.toJson(nextTalk) + "\n" +
                                "   index -> " + i + "\n" +
                                "   talkList size -> " + talkList.size()
                        );
                        needUpdateHistoryList = true;
                        gapTalk = currentTalk;
                        break;
                    }
                }
            }
            // queryMid 位于 minMid ~ maxMid 之间
            if (currentTalk.getMinMid() <= queryMid && currentTalk.getMaxMid() >= queryMid) {
                logMessage(TAG, "\n[MessageRoam][getHistoryMessageWithRoam] 定位到历史talk -> " + GsonUtils.toJson(currentTalk));
                if (!currentTalk.isRoam()) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 定位到历史talk，未漫游，需要加载全量数据");
                    linkedParamsList.add(currentTalk);
                    needGetFullMessage = true;
                }
                indexOfTalk = i;
                indexTalk = currentTalk;
            }

            // 记录首个 minMid <= queryMid 的talk
            if (currentTalk.getMinMid() <= queryMid && firstMinMidTalk == null) {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 特殊记录 - 首次定位到minMid <= queryMid的talk -> " + GsonUtils.toJson(currentTalk));
                firstMinMidTalk = currentTalk;
                firstMinMidIndex = i;
            }

            // Once a talk is located and everything so far is roamed, each roamed talk counts
            // local messages from its minMid to queryMid, and selectCount or more returns at once.
            // After more than 2 recursions, a short count is taken as the end of data.
            if (indexTalk != null && needGetFullMessage == false) {
                if (currentTalk.isRoam()) {
                    Integer countScope = dao.countMessagesInRange(visitorId, companyId, currentTalk.getMinMid(), queryMid);
                    if (countScope >= selectCount) {
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 消息数据足够，直接返回数据\n" +
                                "  talk -> " + GsonUtils.toJson(currentTalk));
                        return getLocalMessagesJson(visitorId, companyId, queryMid, selectCount);
                    } else {
                        if (runCount > 2) {
                            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 递归执行" + runCount + "次, 还是不能满足消息数量, 推测后端已经没有返回更多数据");
                            return getLocalMessagesJson(visitorId, companyId, queryMid, selectCount);
                        }
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 消息数据不够，继续遍历，count -> " + countScope);
                    }
                } else {
                    // An unroamed talk after the located one switches the walk to collecting talks
                    // for a full-message request.
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 消息数据不够，遇到未漫游的talk");
                    needGetFullMessage = true;
                }

            }

            if (needGetFullMessage) {
                // 需要漫游的talk最多处理5个
                if (linkedParamsList.size() > 4) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 需要漫游的talk数量 超过5个\n" +
                            "   preLoadTalkList -> " + GsonUtils.toJson(linkedParamsList));
                    break;
                }
                if (!currentTalk.isRoam() && !linkedParamsList.contains(currentTalk)) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 添加需要漫游talk -> " + GsonUtils.toJson(currentTalk));
                    linkedParamsList.add(currentTalk);
                }
            }

            // 已经遍历到底部
            if (i + 1 == talkList.size()) {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 已经遍历到底部");
                //没有定位到talk时，取最后一个有效的历史talk
                if (indexTalk == null) {
                    for (int j = talkList.size() - 1; j >= 0; j--) {
                        Talk talk = talkList.get(j);
                        if (talk.getTalkDatetime() <= 0 || talk.isCurrent()) {
                            continue;
                        }
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 没有talk_list断层 " +
                                "遍历到了talkList最后一个，indexTalk 赋值未最后一个有效talk \n" +
                                "   -> " + GsonUtils.toJson(talk));
                        indexTalk = talk;
                        needUpdateHistoryList = true;
                        latestForce = 1;
                        break;
                    }
                }
                if (!needGetFullMessage && !needUpdateHistoryList) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 不是请求全量消息 && 全量full history 可能就是定位到最后一个 但是消息数量不足\n" +
                            "   indexTalk -> " + GsonUtils.toJson(indexTalk) + "\n" +
                            "   needGetFullMessage -> " + needGetFullMessage + "\n" +
                            "   needUpdateHistoryList -> " + needUpdateHistoryList
                    );
                    needUpdateHistoryList = true;
                    latestForce = 1;
                }
            }

            // 首次执行时，已定位到talk且位于底部范围 (size - 6) ~ (size - 1)，主动请求一次history
            if (i + 5 >= talkList.size() - 1 && indexTalk != null && runCount <= 0) {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 已经遍历到底部范围 (size - 6) ~ (size - 1), 优化避免漫游对话数据了过少，请求一次history");
                needUpdateHistoryList = true;
                latestForce = 1;
                break;
            }
        }
        // A gap talk takes priority over the located talk as the history cursor.
        Talk requestTalk = gapTalk != null ? gapTalk : indexTalk;

        if (needUpdateHistoryList || latestForce != 0) {
            if (DebugConfig.isLogEnabled()) {
                if (needUpdateHistoryList && latestForce == 0) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talk_list中间存在断层，执行拉取数据");
                }
                if (DebugConfig.logRoamDetail && latestForce != 0) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talk_list已经到了底部，需要拉取更多的history数据");
                }
            }
            // The request is made before the depth check. Above 10 runs, a request talk equal to
            // the previous run's means the server has nothing more, so local data is returned; a
            // different talk throws to end the recursion.
            Result<String> result = requestHistoryByTalk(talkDao, visitorId, companyId, chat.getEchatId(), talkList, requestTalk, "[getHistoryMessageWithRoam]");
            if (result != null) {
                if (runCount > 10) {
                    if (onceTalk == null || !onceTalk.equals(requestTalk)) {
                        throw new IOException("[MessageRoam][getHistoryMessageWithRoam] 可能进入了无限递归调用, 次数 -> " + runCount);
                    } else {
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talk_list已经到了底部，线上也没有更多的数据, 数据已经完结");
                        return getLocalMessagesJson(visitorId, companyId, queryMid, selectCount);
                    }
                }
                // Success re-enters with runCount + 1 and requestTalk as onceTalk, so the
                // refreshed list is walked again.
                if (result.isSuccessful()) {
                    return locateAndLoadHistory(talkDao, dao, chat, visitorId, companyId, queryMid, selectCount, runCount + 1, requestTalk);
                } else {
                    // Empty history is an error only for a gap refresh; a forced end-of-list
                    // refresh continues. ERROR_NO_DATA also continues, and HTTP errors throw.
                    if (result.getErrorCode() == ERROR_NORMAL) {
                        if (latestForce == 0) {
                            String log = "[MessageRoam][getHistoryMessageWithRoam] 后端数据可能有异常, result为空 companyId -> " + companyId + ", visitorId -> " + visitorId;
                            logLevelMessage(Log.ERROR, TAG, log);
                            EChatCoreUtils.nativeDebug(log);
                            throw new IOException(result.getErrorMsg());
                        } else {
                            logLevelMessage(Log.WARN, TAG, "[MessageRoam][getHistoryMessageWithRoam] talk_list已经到了底部，请求线上数据也为空，则直接执行下一步逻辑，needGetFullMessage -> " + needGetFullMessage);
                        }
                    } else if (result.getErrorCode() == ERROR_NO_DATA) {
                        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 接口只返回了一条数据，且是在数据库中包含的，则应该没有更多的数据");
                    } else {
                        String log = "[MessageRoam][getHistoryMessageWithRoam] " + result.getErrorMsg() + "result为空 companyId -> " + companyId + ", visitorId -> " + visitorId;
                        logLevelMessage(Log.ERROR, TAG, log);
                        EChatCoreUtils.nativeDebug(log);
                        throw new IOException(result.getErrorMsg());
                    }
                }
            }
        }

        if (needGetFullMessage) {
            // On the first run with at most one talk to load, if that talk is the last row,
            // history is refreshed once and the walk restarts before any full messages are loaded.
            if (requestTalk != null && runCount == 0 && linkedParamsList.size() <= 1) {
                // requestTalk是最后一个talk时，优先刷新一次history
                if (talkList.indexOf(requestTalk) + 1 == talkList.size()) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 加载全量的消息数据，发现indexTalk是最后一个talk，优先刷新一次history");
                    Result<String> refreshResult = requestHistoryByTalk(talkDao, visitorId, companyId, chat.getEchatId(), talkList, requestTalk, "[getHistoryMessageWithRoam]");
                    if (refreshResult != null) {
                        if (refreshResult.isSuccessful()) {
                            return locateAndLoadHistory(talkDao, dao, chat, visitorId, companyId, queryMid, selectCount, runCount + 1, requestTalk);
                        } else {
                            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 优先刷新一次history失败，直接执行下一步");
                        }
                    }
                }
            }

            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 需要根据preLoadTalkList拉取全量的消息数据 ");
            List<String> miniParamsList = new ArrayList<>();
            // Roamed and current talks are filtered out. Each remaining talk becomes a
            // companyId_talkGroupId_talkDatetime key.
            for (Talk talk : linkedParamsList) {
                if (talk.isRoam() || talk.isCurrent()) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] talk is roam or current, ignore -> " + GsonUtils.toJson(talk));
                } else {
                    miniParamsList.add(talk.getCompanyId() + "_" + talk.getTalkGroupId() + "_" + talk.getTalkDatetime());
                }
            }
            String finalParams = String.join(",", miniParamsList);
            // Page size is 30 here. Empty or failed bodies fall through to the local read, and
            // HTTP errors throw.
            Result<Object> result = requestFullMessages(visitorId, EChatCore.getInstance().getAppId(),
                    EChatCore.getInstance().getAppSecret(), EChatCore.getInstance().getEncryptVId(),
                    EChatCore.getInstance().getMetaData(), finalParams, "30", "[getHistoryMessageWithRoam]");

            if (result.isSuccessful()) {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] full message 请求成功");
            } else if (result.getErrorCode() == ERROR_NORMAL) {
                logLevelMessage(Log.WARN, TAG, "[MessageRoam][getHistoryMessageWithRoam] full message 请求失败，则直接执行下一步逻辑 -> " + result.getErrorMsg());
            } else {
                // HTTP错误直接抛出
                throw new IOException(result.getErrorMsg());
            }
        }

        // Special case: the first talk starting at or below queryMid also ends at or before it, so
        // queryMid is not inside that talk.
        if (firstMinMidTalk != null && firstMinMidTalk.getMaxMid() <= queryMid) {
            Long midCursor = dao.insertOrReplaceMessage(visitorId, companyId, queryMid, Integer.valueOf(selectCount));

            logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后, firstMinMidTalk 的maxMid <= queryMid, 可以考虑判断一下本地的数据是否可以满足，还是提前拉取数据 mid range " + midCursor + " ~ " + queryMid);

            for (int i = 0; i < talkList.size(); i++) {
                Talk talk = talkList.get(i);
                if (talk.getMaxMid() <= midCursor) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后, 根据参数找到最小mid，talkList中存在maxMid <= minMid的talk，可以考虑判断一下本地的数据是否可以满足，还是提前拉取数据");
                    break;
                }
            }


            List<String> miniParamsList = new ArrayList<>();
            // Only the talk at firstMinMidIndex is visited. If it is not roamed, its full messages
            // are requested.
            if (firstMinMidIndex >= 0) {
                for (int i = firstMinMidIndex; i <= firstMinMidIndex; i++) {
                    Talk talk = talkList.get(i);
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 遍历 -> " + GsonUtils.toJson(talk));
                    if (!talk.isRoam()) {
                        miniParamsList.add(talk.getCompanyId() + "_" + talk.getTalkGroupId() + "_" + talk.getTalkDatetime());
                    }
                }
            }
            if (miniParamsList.size() > 0) {
                String finalParams = String.join(",", miniParamsList);
                Result<Object> result = requestFullMessages(visitorId, EChatCore.getInstance().getAppId(),
                        EChatCore.getInstance().getAppSecret(), EChatCore.getInstance().getEncryptVId(),
                        EChatCore.getInstance().getMetaData(), finalParams, "30", "[getHistoryMessageWithRoam]");
                if (result.isSuccessful()) {
                    logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后, 特殊处理逻辑, 请求全量消息成功");
                } else if (result.getErrorCode() == ERROR_NORMAL) {
                    logLevelMessage(Log.WARN, TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后, 特殊处理逻辑, 请求全量消息失败，则直接执行下一步逻辑 -> " + result.getErrorMsg());
                } else {
                    //HTTP直接抛出
                    throw new IOException(result.getErrorMsg());
                }
            } else {
                logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后, 特殊处理逻辑, 无须请求全量消息");

            }
        }
        logMessage(TAG, "[MessageRoam][getHistoryMessageWithRoam] 执行到了最后读取消息逻辑，直接从数据库读取");
        // Every path that does not throw ends with this local read, which also clears unread for
        // the company.
        return getLocalMessagesJson(visitorId, companyId, queryMid, selectCount);
    }


    /**
     * 解析 talkType_talkId[_minMid[_maxMid[_talkDatetime]]] 格式的字符串
     */
    public static Talk parseTalk(String infoId) {
        if (TextUtils.isEmpty(infoId)) {
            return null;
        }
        Talk talk = null;
        String[] arr = infoId.split("_");
        if (arr.length >= 2) {
            talk = new Talk();
            talk.setTalkGroupId(arr[0] + "_" + arr[1]);
            if (arr.length >= 3) {
                String item = arr[2];
                if (item != null) {
                    talk.setMinMid(EChatCoreUtils.getLong(item));
                }
            }
            if (arr.length >= 4) {
                String item = arr[3];
                if (item != null) {
                    talk.setMaxMid(EChatCoreUtils.getLong(item));
                }
            }
            if (arr.length >= 5) {
                String item = arr[4];
                if (item != null) {
                    talk.setTalkDatetime(EChatCoreUtils.getLong(item));
                }
            }
        }
        return talk;
    }

    /**
     * 返回 mid ~ queryMid 之间的消息，并更新isForward字段
     */
    public final String buildForwardMessagesJson(final String visitorId, final Long companyId, final Long mid, final Long queryMid) {
        // One database transaction covers reading the range and flagging isForward. A mid <= 0
        // yields an empty messages list with action still set to result.
        return EChatCore.getInstance().getDatabase().runInTransaction(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Map<String, Object> map = new ArrayMap<>();
                final Map<String, Object> valueMap = new ArrayMap<>();
                final ChatMessageDao messageDao = EChatCore.getInstance().getMessageCache();
                final List<ChatMessage> messageList;
                if (mid <= 0) {
                    messageList = new ArrayList<>();
                } else {
                    messageList = messageDao.getMessagesInRange(visitorId, companyId, mid, queryMid);
                }

                // The DAO order is reversed before sending, as in fetchFullMessage and
                // getLocalMessagesJson.
                Collections.reverse(messageList);

                valueMap.put("messages", messageList);
                valueMap.put("action", "result");
                map.put("functionName", "forwardHistoryMessage");
                map.put("value", valueMap);

                //更新isForward字段
                List<Long> needUpdate = new ArrayList<>();
                for (ChatMessage message : messageList) {
                    if (message.getIsForward() == 0) {
                        needUpdate.add(Long.valueOf(message.getEchatId()));
                    }
                }

                messageDao.countMessagesByIds(1, needUpdate);

                return GsonUtils.toJson(map);
            }
        });
    }

    /**
     * Reads one page of selectCount messages from mid and drops messages with show 0. Action is
     * empty only when the DAO returned nothing; if every row was hidden, action stays result with
     * an empty list.
     */
    public String getLocalMessagesJson(final String visitorId, final Long companyId, final Long mid, final int selectCount) {
        logMessage(TAG, "[MessageRoam] 默认读取数据库messages的数据 \n参数是\n visitorId:" + visitorId + "\n companyId:" + companyId + "\n mid:" + mid + "\n selectCount:" + selectCount);
        return EChatCore.getInstance().getDatabase().runInTransaction(new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Map<String, Object> map = new ArrayMap<>();
                final Map<String, Object> valueMap = new ArrayMap<>();
                final ChatMessageDao messageDao = EChatCore.getInstance().getMessageCache();
                final List<ChatMessage> messageList = messageDao.getMessagesPage(mid, visitorId, companyId, Integer.valueOf(selectCount));
                Collections.reverse(messageList);
                if (messageList.size() > 0) {
                    Iterator<ChatMessage> iterator = messageList.iterator();
                    while (iterator.hasNext()) {
                        ChatMessage msg = iterator.next();
                        //移除不需要展示的消息
                        if (msg.getShow() == 0) {
                            logSync(TAG, "[JSBridge] GetChatMessage H5 no need this msg -> " + GsonUtils.toJson(msg));
                            iterator.remove();
                        }
                    }
                    valueMap.put("messages", messageList);
                    valueMap.put("action", "result");
                } else {
                    valueMap.put("action", "empty");
                    valueMap.put("reason", "数据为空");
                }
                map.put("functionName", "forwardHistoryMessage");
                map.put("value", valueMap);

                //更新isForward字段
                final List<Long> needUpdate = new ArrayList<>();
                // isForward ids are collected after hidden messages were removed, so hidden ones
                // are never flagged.
                for (ChatMessage message : messageList) {
                    if (message.getIsForward() == 0) {
                        needUpdate.add(Long.valueOf(message.getEchatId()));
                    }
                }
                // The counters are set only on the first page (mid <= 0) with newly forwarded
                // messages. Forward count gets the last id after reversal as an int, and unread
                // gets the number of ids; ids 7, 8, 9 give 9 and 3. Any other page resets unread
                // to 0.
                if (needUpdate.size() > 0 && mid <= 0) {
                    logSync(TAG,"ForwardChatStatusUseCase -> " + GsonUtils.toJson(needUpdate) + ", count -> " + needUpdate.size());
                    ForwardChatStatusUseCase.setForwardCount(needUpdate.get(needUpdate.size() - 1).intValue());
                    ForwardChatStatusUseCase.setUnreadCount(needUpdate.size());
                } else {
                    ForwardChatStatusUseCase.setUnreadCount(0);
                }

                messageDao.countMessagesByIds(1, needUpdate);

                // clearUnread runs on every call, inside the same transaction as the read.
                EChatCore.getInstance().getChatDao().clearUnread(visitorId, companyId.longValue());
                return GsonUtils.toJson(map);
            }
        });
    }

}
