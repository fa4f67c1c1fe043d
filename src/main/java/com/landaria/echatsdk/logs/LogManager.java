/*
 * Collects SDK log records and a device-info snapshot, stores them in a local database and shared
 * preferences, and uploads them to a log server from one background HandlerThread. The public
 * collect methods validate their arguments and post the work to an executor built on the handler.
 * internalCollectLog writes each record to the database and to one of two in-memory queues, then
 * posts a config-refresh message that carries the upload message code as its payload.
 * handleMessage fetches the remote LogConfig, which can switch collection off, and then runs
 * uploadLogs. That pass sends device info from the main process and queued records from the chat
 * process, and reschedules itself on failure. No config fetch or upload happens until setHostUrl
 * has derived the two host URLs.
 */
package com.landaria.echatsdk.logs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.DeviceUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonNumberFix;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.MapDeserializerDoubleFix;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.ScreenUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.logs.db.IntervalType;
import com.landaria.echatsdk.logs.db.LRDataBase;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.db.LogRecord;
import com.landaria.echatsdk.logs.db.LogType;
import com.landaria.echatsdk.logs.net.HttpCase;
import com.landaria.echatsdk.logs.net.IHttp;
import com.landaria.echatsdk.logs.net.ResponseHandler;
import com.landaria.echatsdk.logs.net.Result;
import com.landaria.echatsdk.logs.net.TempResult;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.logs.thread.HandlerThreadExecutor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Singleton reached through getInstance. It implements Handler.Callback, so mHandler delivers
 * config and upload messages to handleMessage on the background thread.
 */
public class LogManager implements Handler.Callback {

    private final static String TAG = "EChat_OLog";

    /**
     * 是否Debug 模式
     */
    public static boolean debug = false;

    /**
     * Shared by every JSON read and write here. The two adapters apply to Double values and to
     * Map<String,Object> reads. HTML escaping is off, so characters such as < and = in content are
     * sent as written rather than as unicode escapes.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new GsonNumberFix())
            .registerTypeAdapter(GsonUtils.getMapType(String.class, Object.class), new MapDeserializerDoubleFix())
            .disableHtmlEscaping()
            .create();

    /**
     * Optional supplier of visitor, staff and H5 version values. When it is null, records and
     * device info are built without them.
     */
    private InfoSource source;

    private boolean initialized = false;

    /**
     * Starts from the default config until a fetch succeeds. getPermissionConfig and setHostUrl
     * may replace it with the disable config, which stops collection and uploads.
     */
    private LogConfig mLogConfig = LogConfig.getDefaultConfig();

    /**
     * 上次请求配置的时间
     */
    private long lastGetConfigTime = 0L;

    /**
     * Monitor held for a whole upload pass in uploadLogs.
     */
    private Object uploadLock = new Object();

    /**
     * Consecutive failed device-info uploads. exchangePublicLogs stops asking for retries once
     * this reaches ALLOW_FAIL_COUNT, and internalCollectPublicLog resets it to zero whenever the
     * snapshot changes.
     */
    private int failCount = 0;

    private boolean uploading = false;

    /**
     * 公共日志，是否有变化，变化后需要上传
     */
    private boolean publicNeedUpload = false;

    /**
     * Time of the last stamped upload pass, where 0 means none yet. uploadLogs and
     * internalCollectLog both use it to keep passes at least UPDATE_LOG_TIMEOUT apart.
     */
    private long lastUploadTime = 0L;

    /**
     * Both are empty until setHostUrl succeeds. uploadLogs and getPermissionConfig skip their work
     * while they stay empty.
     */
    private String logHostUrl = "";
    private String configHostUrl = "";

    /**
     * LOG_DEFAULT records waiting to be sent. A record leaves this queue once the server accepts
     * it.
     */
    private Queue<LogRecord> mLogQueue = new LinkedList<>();

    /**
     * LOG_CYCLE and LOG_ONLY_ONE records. They stay here after upload with their uploaded flag
     * set, so filterOneRecord can find them again.
     */
    private Queue<LogRecord> mStaticLogQueue = new LinkedList<>();

    /**
     * 公共日志，内存中的值
     */
    private DeviceInfo deviceInfo = null;

    /**
     * Client for the config GET and both log POSTs. Each call returns its Result directly to the
     * code running on the handler thread.
     */
    private final IHttp mHttpClient;

    /**
     * Holds the singleton. The JVM initializes this nested class only on first access, so the
     * LogManager and its background thread are created lazily and exactly once.
     */
    public static class LogHolder {
        private static LogManager instance = new LogManager();

        private LogHolder() {
        }
    }

    /**
     * Handler on the background looper. handleMessage and the tasks given to mExecutor all run on
     * this one thread.
     */
    private final Handler mHandler;

    private final HandlerThreadExecutor mExecutor;

    public static class Constants {

        private Constants() {
        }

        /**
         * Intervals in milliseconds: 600 * 1000 is ten minutes between config fetches, 60 * 1000
         * is the retry delay after a failed pass, and 10 * 1000 is the minimum gap between upload
         * passes.
         */
        public static final long GET_CONFIG_INTERVAL = 600 * 1000L;
        public static final long UPDATE_LOG_INTERVAL = 60 * 1000L;
        public static final long UPDATE_LOG_TIMEOUT = 10 * 1000L;

        /**
         * Message codes for handleMessage. A HANDLER_UPDATE_PERMISSION message may carry
         * HANDLER_UPLOAD_LOGS in obj to chain an upload after the config fetch.
         */
        private static final int HANDLER_UPDATE_PERMISSION = 1;
        private static final int HANDLER_UPLOAD_LOGS = 2;

        private static final String SP_KEY_INIT_SDK = "echat_init_sdk";

        /**
         * Preferences file and keys that hold the device info JSON and its pending-upload flag
         * across restarts.
         */
        private static final String SP_NAME = "echat_public_log";
        private static final String SP_KEY_DEVICE_INFO = "echat_device_info";
        private static final String SP_KEY_PUBLIC_NEED_UPLOAD = "echat_public_need_upload";

        private static final String URL_PATH_CONFIG = "/config/sdk_config/sdk_logs.json";
        /**
         * Per-platform config path. %d takes the platform id, so id 42 yields sdk_logs_42.json.
         */
        private static final String URL_PATH_CONFIG_BY_COMPANY = "/config/sdk_config/sdk_logs_%d.json";

        private static final String URL_PATH_NORMAL_LOGS = "/logupload/sys/oss/logs/alo";
        private static final String URL_PATH_PUBLIC_LOGS = "/logupload/sys/oss/logs/lcd";

        /**
         * Return codes of the exchange methods. uploadLogs reads them to decide whether to
         * reschedule and whether to stamp lastUploadTime.
         */
        private static final int RESULT_SUCCESS = 0; //上传日志 操作返回码 成功
        private static final int RESULT_FAIL = 1; //上传日志 操作返回码 失败
        private static final int TRY_AGAIN = 2; //上传点日志 操作返回码 重新执行

        private static final int CANCEL = 3; //上传点日志 操作返回码 取消

        private static final int DNS_ERROR = 4; //上传点日志 操作返回码 DNS解析错误


        /**
         * Limit on per-pass errors in exchangeNormalLogs and on consecutive retries in
         * exchangePublicLogs.
         */
        private static final int ALLOW_FAIL_COUNT = 3; //允许失败的次数
    }

    /**
     * 初始化
     */
    private synchronized void init() {
        // Idempotent. The first call restores persisted state and fills the queues from the
        // database; every later call returns here.
        if (initialized) {
            return;
        }

        SPUtils sp = getSP();


        // Restores the last device snapshot and whether it still has to be sent, so a pending
        // upload survives a restart.
        deviceInfo = GsonUtils.fromJson(gson, sp.getString(Constants.SP_KEY_DEVICE_INFO, ""), DeviceInfo.class);
        publicNeedUpload = sp.getBoolean(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, false);

        readDb();

        initialized = true;

        log(TAG, "[INIT] initialized, process -> " + ProcessManager.getInstance().getSimpleProcessName(), true);
    }


    /**
     * Opens the database lazily with double-checked locking on the class object, so concurrent
     * first callers share one instance.
     */
    private LRDataBase getLRDatabase() {
        if (mLRDataBase == null) {
            synchronized (LogManager.class) {
                if (mLRDataBase == null) {
                    mLRDataBase = LRDataBase.getInstance(Utils.getApp());
                }
            }
        }

        return mLRDataBase;
    }

    private LogManager() {
        // The thread must be started before its looper can back the handler.
        final HandlerThread handlerThread = new HandlerThread("Online-Logs-Background");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(), this);
        mExecutor = new HandlerThreadExecutor(mHandler);
        mHttpClient = new HttpCase();

        // The startup config fetch is queued only in a process that is both main and chat.
        // Elsewhere the first fetch waits until a collect call chains one.
        if (ProcessManager.getInstance().isMainProcess() && ProcessManager.getInstance().isChatProcess()) {
            //初始化，获取配置
            mHandler.sendEmptyMessage(Constants.HANDLER_UPDATE_PERMISSION);
        }
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Both branches first drop pending config and upload messages, so a burst of requests
        // collapses into one pass. Anything still needed is re-posted from inside the branch.
        final int what = msg.what;
        final Object obj = msg.obj;
        if (Constants.HANDLER_UPDATE_PERMISSION == what) {
            log(TAG, "[GET-CONFIG] get config time -> " + TimeUtils.getNowMills(), true);

            mHandler.removeMessages(Constants.HANDLER_UPDATE_PERMISSION);
            mHandler.removeMessages(Constants.HANDLER_UPLOAD_LOGS);

            try {
                getPermissionConfig();
                // obj carries the follow-up message code; in this class it is HANDLER_UPLOAD_LOGS.
                // It is sent only after the config call returns without throwing, so the upload
                // runs under the freshest config.
                if (null != obj && obj instanceof Integer) {
                    mHandler.sendEmptyMessage((Integer)obj);
                }
            }catch (Exception e){
                // An exception here also drops the chained upload. The next collect call requests
                // it again.
                log(Log.ERROR, TAG, "[GET-CONFIG] get config -> " + e.getLocalizedMessage(), false);
            }
        }else if (Constants.HANDLER_UPLOAD_LOGS == what) {
            mHandler.removeMessages(Constants.HANDLER_UPDATE_PERMISSION);
            mHandler.removeMessages(Constants.HANDLER_UPLOAD_LOGS);

            log(TAG, "[HANDLER] to update logs TODO()", false);

            try {
                // Any exception escaping uploadLogs is caught here, and a new pass is scheduled 60
                // seconds later so the upload loop keeps going.
                uploadLogs();
            }catch (Exception e) {
                log(Log.ERROR, TAG, "[HANDLER] upload logs error -> " + e.getLocalizedMessage(), true);
                //兜底，设置60s后上传
                mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);
            }
        }else {
            log(TAG, "[HANDLER] unknown message -> " + what, true);
        }

        // Returning true marks the message as handled by this callback.
        return true;
    }

    /**
     * 获取日志配置
     */
    private void getPermissionConfig() {
        // There is nothing to fetch until setHostUrl has derived the config host.
        if (TextUtils.isEmpty(configHostUrl)) {
            log(TAG, "[GET-CONFIG] config hostUrl is empty, skip", false);
            return;
        }

        // Throttle. lastGetConfigTime is set only on success, so after a fetch at 1,000,000 ms the
        // next one is skipped until 1,600,000 ms. Failed fetches are retried on every request.
        if (lastGetConfigTime > 0L && lastGetConfigTime + Constants.GET_CONFIG_INTERVAL > System.currentTimeMillis()) {
            log(TAG, "[GET-CONFIG] last get config time is too short, skip", false);
            return;
        }

        // Loads persisted state before the first fetch uses it.
        init();

        final Long platformId = DeviceInfoManager.getInstance().getPlatformId();
        final String configUrl;
        // A positive platform id selects the per-platform file. A null, zero or negative id falls
        // back to the shared file.
        if (platformId != null && platformId > 0L) {
            configUrl = configHostUrl + String.format(Constants.URL_PATH_CONFIG_BY_COMPANY, platformId);
        }else {
            configUrl = configHostUrl + Constants.URL_PATH_CONFIG;
        }

        if (TextUtils.isEmpty(configUrl)) {
            log(TAG, "[GET-CONFIG] config url is empty, skip", false);
            return;
        }

        // The parser marks any body as successful. If the parsed LogConfig is null, the check
        // below still treats the fetch as a failure.
        final Result<LogConfig> configResult = mHttpClient.get(configUrl, null, new ResponseHandler<LogConfig>() {
            @Override
            public Result<LogConfig> parse(String response) {
                Result<LogConfig> result = new Result<>();
                result.setResult(GsonUtils.fromJson(gson, response, LogConfig.class));
                result.setSuccessful(true);
                return result;
            }
        });

        // Only a non-null parsed config replaces the current one and restarts the ten-minute
        // throttle.
        if (configResult.isSuccessful() && configResult.getResult() != null) {
            mLogConfig = configResult.getResult();
            lastGetConfigTime = System.currentTimeMillis();
            log(TAG, "[GET-CONFIG] url -> " + configUrl + "\n           success -> " + GsonUtils.toJson(mLogConfig),
                    true);
        }else {
            // On failure, error code 2 with 404 or 403 in its message switches logging off, and so
            // does error code 3. Every other failure keeps the config already in use.
            log(TAG, "[GET-CONFIG] url -> " + configUrl + "\nerror -> \n" + configResult.getErrorMsg(), false);
            //配置不存在或无权访问时，关闭日志
            if (configResult.getErrorCode() == 2 && !TextUtils.isEmpty(configResult.getErrorMsg())) {
                if (configResult.getErrorMsg().contains("404") || configResult.getErrorMsg().contains("403")) {
                    mLogConfig = LogConfig.getDisableConfig();
                }
            }else if (configResult.getErrorCode() == 3) {
                mLogConfig = LogConfig.getDisableConfig();
            }
        }
    }

    /**
     * Splices a label before the first dot of the given URL: "s" for the config host and "sdklogs"
     * for the log host. So "x.y/p" gives "xs.y/p" and "xsdklogs.y/p", and the fixed paths are
     * appended later. A URL without a dot makes substring throw on index -1, and a null URL throws
     * too; either case disables logging.
     */
    public LogManager setHostUrl(String hostUrlWithPath) {
        try {
            configHostUrl = hostUrlWithPath.substring(0, hostUrlWithPath.indexOf(".")) + "s"
                    +  hostUrlWithPath.substring(hostUrlWithPath.indexOf("."));
            logHostUrl = hostUrlWithPath.substring(0, hostUrlWithPath.indexOf(".")) + "sdklogs"
                    +  hostUrlWithPath.substring(hostUrlWithPath.indexOf("."));
        }catch (Exception e) {
            mLogConfig = LogConfig.getDisableConfig();
        }

        return this;
    }

    /**
     * Stored as given, and null is accepted. It is read on the background thread whenever a record
     * or the device info is built.
     */
    public LogManager setInfoSource(InfoSource source) {
        this.source = source;
        return this;
    }

    /**
     * Global switch for the local log helpers and for extra diagnostics at collect time.
     */
    public static void setDebug(boolean debug) {
        LogManager.debug = debug;
    }

    /**
     * Sends queued records with one POST per record, oldest first. Returns RESULT_FAIL when
     * default logging is off and RESULT_SUCCESS when nothing is pending or every attempt
     * succeeded. Returns TRY_AGAIN when any attempt failed, and DNS_ERROR as soon as a failure
     * message names UnknownHostException.
     */
    private int exchangeNormalLogs() {
        init();
        if (!mLogConfig.isDefaultLogEnable()) {
            log(TAG, "[UPLOAD] exchange normal log is not enabled", false);
            return Constants.RESULT_FAIL;
        }

        if (!isNeedUploadQueue()) {
            log(TAG, "[UPLOAD] exchange normal log is empty", false);
            return Constants.RESULT_SUCCESS;
        }

        final String uploadUrl = logHostUrl + Constants.URL_PATH_NORMAL_LOGS;
        log(TAG, "[UPLOAD] exchange normal logs url -> " + uploadUrl, false);

        int errorCount = 0;
        int doneCount = 0;
        final List<LogRecord> removeRecords = new ArrayList<>();

        // Both queues are merged into a copy so records can be dropped from it while iterating.
        // The copy is sorted by updateTime ascending so older records go first.
        List<LogRecord> completeLogList = new LinkedList<>();
        completeLogList.addAll(mLogQueue);
        completeLogList.addAll(mStaticLogQueue);

        Collections.sort(completeLogList, new Comparator<LogRecord>() {
            @Override
            public int compare(LogRecord o1, LogRecord o2) {
                if ((o1.getUpdateTime() - o2.getUpdateTime()) > 0) {
                    return 1;
                }else if ((o1.getUpdateTime() - o2.getUpdateTime()) < 0) {
                    return -1;
                }else{
                    return 0;
                }
            }
        });

        // The loop stops after three failed attempts, after 30 attempts in all, or on a DNS
        // failure. Records already marked uploaded are skipped and do not count toward the 30.
        for (final Iterator<LogRecord> mLogIter = completeLogList.iterator(); mLogIter.hasNext();) {
            if (errorCount >= Constants.ALLOW_FAIL_COUNT) {
                break;
            }

            final LogRecord mLog = mLogIter.next();

            if (mLog.isUploaded()) {
                log(TAG, "[UPLOAD] exchange normal logs has uploaded, skip", true);
                continue;
            }

            final StringBuilder logBuilder = new StringBuilder("Update normal logs \n");
            logBuilder.append("    ").append("data -> ").append(GsonUtils.toJson(gson, mLog)).append("\n");

            HashMap<String, Object> params = new HashMap<>();
            // Each POST carries one record's normal form as JSON under logInfo. logBuilder gathers
            // the request and response text for the debug log.
            params.put("logInfo", GsonUtils.toJson(gson, mLog.getNormalRecord()));
            final Result<TempResult> tempResult = mHttpClient.post(uploadUrl, params, new ResponseHandler<TempResult>() {
                @Override
                public Result<TempResult> parse(String response) {
                    logBuilder.append("    ").append("response -> ").append(response).append("\n");
                    Result<TempResult> result = new Result<>();
                    result.setResult(GsonUtils.fromJson(gson, response, TempResult.class));
                    result.setSuccessful(true);
                    return result;
                }
            });

            //请求成功
            if (tempResult.isSuccessful()) {
                //数据上传成功
                if (tempResult.getResult().getCode() == 0) {
                    //周期和单次日志只标记为已上传，其余日志删除
                    if (mLog.getLogType() == LogType.LOG_CYCLE || mLog.getLogType() == LogType.LOG_ONLY_ONE) {
                        // On API code 0, cycle and only-once records stay in memory and in the
                        // database marked uploaded, so later collect calls can find them. Other
                        // records leave the copy and mLogQueue, and are deleted from the database
                        // in one batch after the loop.
                        mLog.setUploaded(true);
                        getLRDatabase().logRecordDao().update(mLog);
                    }else{
                        removeRecords.add(mLog);
                        mLogIter.remove();

                        mLogQueue.remove(mLog);
                    }
                    log(TAG, logBuilder.append("    ")
                            .append("exchange normal logs success").append("\n").toString(), false);
                }else {
                    log(Log.ERROR,
                            TAG, logBuilder.append("    ")
                                    .append("exchange normal logs api error -> ")
                                    .append(tempResult.getResult().getMsg()).append("\n")
                                    .toString(), false);

                    // A non-zero API code counts as an error, but the record stays queued for a
                    // later pass.
                    errorCount++;
                }
            }else {
                // A transport failure also counts as an error, and the record stays queued.
                errorCount++;
                logBuilder.append("    ")
                        .append("exchange normal logs http error -> ")
                        .append(tempResult.getErrorMsg()).append("\n");

                EChatCoreUtils.error(TAG, logBuilder.toString(), false);

                // An unresolvable host would fail for every record, so the pass ends at once.
                // uploadLogs does not reschedule after DNS_ERROR.
                if (tempResult.getErrorMsg().contains(UnknownHostException.class.getCanonicalName())) {
                    log(TAG, "[UPLOAD] exchange normal logs dns error, stop upload", false);
                    return Constants.DNS_ERROR;
                }
            }

            // doneCount counts attempted records, successful or not, which caps one pass at 30
            // requests. The rest wait for the rescheduled pass.
            doneCount++;

            //限制每次上传的数量
            if (doneCount >= 30) {
                break;
            }
        }

        if (!removeRecords.isEmpty()) {
            //数据库删除上传成功的数据
            int updateCount = getLRDatabase().logRecordDao().remove(removeRecords);
            // The DAO returns the number of deleted rows, which is only logged.
            log(TAG, "[UPLOAD] remove success count -> " + updateCount, false);
        }

        // Once every default record in memory is sent, the queue is refilled from the database so
        // rows not yet loaded get their turn.
        if (mLogQueue.isEmpty()) {
            readDb();
        }

        // Records still pending after TRY_AGAIN are sent by the pass that uploadLogs schedules 60
        // seconds later.
        return errorCount > 0 ? Constants.TRY_AGAIN : Constants.RESULT_SUCCESS;
    }

    /**
     * 上传公共点日志
     */
    private int exchangePublicLogs() {
        // Sends the device-info snapshot in one POST. Returns RESULT_FAIL when public logging is
        // off or nothing changed since the last accepted upload. On failure it returns TRY_AGAIN
        // while failCount is below three, then RESULT_FAIL.
        init();

        if (!mLogConfig.isPublicLogEnable()) {
            log(TAG, "[UPLOAD] exchange public log is not enabled", false);
            return Constants.RESULT_FAIL;
        }

        if (!publicNeedUpload) {
            log(TAG, "[UPLOAD] exchange public log no need to report.", false);
            return Constants.RESULT_FAIL;
        }

        final String uploadUrl = logHostUrl + Constants.URL_PATH_PUBLIC_LOGS;
        log(TAG, "[UPLOAD] exchange public logs url -> " + uploadUrl, false);

        HashMap<String, Object> params = new HashMap<>();
        // The whole snapshot is sent as JSON under logInfo.
        params.put("logInfo", GsonUtils.toJson(gson, deviceInfo));
        final Result<TempResult> tempResult = mHttpClient.post(uploadUrl, params, new ResponseHandler<TempResult>() {
            @Override
            public Result<TempResult> parse(String response) {
                log(TAG, "[UPLOAD] exchange public logs response -> \n    " + response, true);
                Result<TempResult> result = new Result<>();
                result.setResult(GsonUtils.fromJson(gson, response, TempResult.class));
                result.setSuccessful(true);
                return result;
            }
        });

        int retryResult = Constants.RESULT_SUCCESS;
        if (tempResult.isSuccessful()) {
            //数据上传成功
            if (tempResult.getResult().getCode() == 0) {
                // Clearing and persisting the flag keeps the snapshot from being resent, even
                // after a restart, until internalCollectPublicLog detects a change.
                publicNeedUpload = false;
                getSP().put(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, publicNeedUpload, true);
                log(TAG, "[UPLOAD] exchange public logs success", false);
            }else {
                retryResult = Constants.RESULT_FAIL;

                log(Log.ERROR, TAG,
                        "[UPLOAD] exchange public logs error -> " + tempResult.getResult().getMsg(),
                        true);
            }
        }else {
            retryResult = Constants.RESULT_FAIL;
            log(Log.ERROR, TAG,
                    "[UPLOAD] exchange public logs error -> \n" + tempResult.getErrorMsg(),
                    true);
        }

        if (retryResult != Constants.RESULT_SUCCESS) {
            // Worked count: failures with failCount 0, 1 and 2 each return TRY_AGAIN and leave it
            // at 3. The next failure returns RESULT_FAIL and stops retrying. A success does not
            // reset failCount; only a changed snapshot does.
            if (failCount < Constants.ALLOW_FAIL_COUNT) {
                failCount++;
                log(Log.ERROR, TAG, "[UPLOAD] exchange fail count -> " + failCount, true);
                return Constants.TRY_AGAIN;
            }else {
                log(Log.ERROR, TAG, "[UPLOAD] exchange fail count >= 3, stop fail", true);
                return Constants.RESULT_FAIL;
            }
        }else {
            return Constants.RESULT_SUCCESS;
        }
    }

    /**
     * 删除重复数据
     */
    private void removeDuplicate(Queue<LogRecord> logs) {
        // Keeps the first record seen for each id and removes later ones, so queue order decides
        // which copy survives.
        final Iterator<LogRecord> iterator = logs.iterator();
        final HashSet<Object> ids = new HashSet<>();
        while (iterator.hasNext()) {
            final LogRecord logRecord = iterator.next();
            if (ids.contains(logRecord.getId())) {
                iterator.remove();
            }else {
                ids.add(logRecord.getId());
            }
        }
    }


    /**
     * 查找已存在的同类日志记录
     */
    private LogRecord filterOneRecord(LogAction action, LogType logType) {
        // Looks in the in-memory static queue first, so an object already held there is updated in
        // place. Otherwise it falls back to a database lookup by action and type, which may yield
        // null.
        for (LogRecord record : mStaticLogQueue) {
            if (record.getAction() == action && record.getLogType() == logType) {
                return record;
            }
        }

        return getLRDatabase().logRecordDao().query(action, logType);
    }

    /**
     * Runs on the background thread through collectLog. A LOG_CYCLE action keeps one record that
     * each call refreshes, and LOG_ONLY_ONE is written once with later calls dropped. Every other
     * type gets a new record per call.
     */
    private void internalCollectLog(int level, @NonNull LogAction action, String content,
                                    @NonNull LogType logType, @NonNull IntervalType intervalType,
                                    Long interval, String file) {

        if (debug) {
            log(TAG, "[collect log] debug content ->" + content, true);
        }

        // When the server config turns default logs off, nothing is stored, not even in the
        // database.
        if (!mLogConfig.isDefaultLogEnable()) {
            if (debug) {
                log(TAG, "[collect log] service close log collect, skip", true);
            }
            return;
        }

        LogRecord record = null;
        if (logType == LogType.LOG_CYCLE) {
            record = filterOneRecord(action, logType);
        }else if(logType == LogType.LOG_ONLY_ONE) {
            record = filterOneRecord(action, logType);
            if (record != null) {
                log(TAG, "[collect log] logType = LOG_ONLY_ONE, action = " + action
                        + " has been collected, skip", false);

                return;
            }
        }

        // The Android id and package are read on every call but written only into new records.
        final String deviceId = DeviceInfoManager.getInstance().getAndroidId();
        final String packageName = DeviceInfoManager.getInstance().getPackageName();

        if (record == null){
            record = new LogRecord();
            record.setDeviceId(deviceId);
            record.setAppPackage(packageName);
            record.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());

            // A staff id that is not a number is left unset instead of failing the collect.
            if (null != source) {
                record.setVisitorId(source.visitorId());
                String staffId = source.staffId();
                if (null != staffId) {
                    try {
                        record.setStaffId(Long.valueOf(staffId));
                    }catch (NumberFormatException e) {

                    }
                }
            }

            record.setLogLevel(level);
            record.setAction(action);
            record.setContent(content);
            record.setLogType(logType);
            record.setIntervalType(intervalType);
            record.setInterval(interval);
            record.setFile(file);

            record.setUpdateTime(TimeUtils.getNowMills());
            record.setCreateTime(TimeUtils.getNowMills());

            // The row id returned by insert becomes the record id, which removeDuplicate keys on.
            final long index = getLRDatabase().logRecordDao().insert(record);
            record.setId(index);

            if (debug) {
                log(TAG, "[collect log] log write db -> " + record, false);
            }

            // Default records go to the upload queue. Cycle and only-once records go to the static
            // queue, where filterOneRecord finds them.
            if (record.getLogType() == LogType.LOG_DEFAULT) {
                mLogQueue.add(record);
            }else {
                mStaticLogQueue.add(record);
            }

        }else {
            // Only-once records with an existing row returned earlier, and other types never look
            // one up. So this branch only ever sees cycle records.
            if (record.getLogType() == LogType.LOG_CYCLE) {
                record.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());

                if (null != source) {
                    record.setVisitorId(source.visitorId());

                    String staffId = source.staffId();
                    if (null != staffId) {
                        try {
                            record.setStaffId(Long.valueOf(staffId));
                        }catch (NumberFormatException e) {

                        }
                    }
                }


                record.setLogLevel(level);
                record.setContent(content);
                record.setFile(file);

                record.setIntervalType(intervalType);
                record.setInterval(interval);

                // An uploaded cycle record is sent again only after its interval has passed. With
                // NONE it stays uploaded, and only its content and update time change.
                if (record.isUploaded() && record.getIntervalType() != IntervalType.NONE) {
                    if (record.getIntervalType() == IntervalType.DAY) {
                        boolean today = TimeUtils.isToday(record.getUpdateTime());
                        if (today) {
                            log(TAG, "[collect log] DEBUG 今天已经上传过，不在存储和上传", true);

                            //已上传过，认定为不需要记录日志
                            return;
                        }else {
                            record.setUploaded(false);
                        }
                    }else if (record.getIntervalType() == IntervalType.HOUR) {
                        boolean thisHour = TimeUtils.isThisHour(record.getUpdateTime());
                        if (thisHour) {
                            log(TAG, "[collect log] DEBUG 当前hour已经上传过，不在存储和上传", true);

                            return;
                        }
                        record.setUploaded(false);
                    }else if (record.getIntervalType() == IntervalType.CUSTOM) {
                        long now = TimeUtils.getNowMills();

                        // CUSTOM waits interval milliseconds from the last update. Updated at
                        // 10,000 with interval 5,000, a call at 13,000 gives -2,000 and is
                        // dropped, while a call at 16,000 gives 1,000 and clears the flag.
                        // interval must be non-null here, or unboxing throws.
                        boolean inInterval = (now - record.getUpdateTime() - record.getInterval() < 0);
                        if (inInterval) {
                            log(TAG, "[collect log] DEBUG 处于当前间隔已经上传过，不在存储和上传", true);

                            return;
                        }
                        record.setUploaded(false);
                    }
                }

                // The new update time starts the next interval and sets the record's place in the
                // upload order.
                record.setUpdateTime(TimeUtils.getNowMills());

                //更新
                getLRDatabase().logRecordDao().update(record);
            }
        }

        // Requests a pass only if none ran in the last ten seconds and none is queued. The message
        // fetches config first, then its obj makes handleMessage post HANDLER_UPLOAD_LOGS.
        if ((lastUploadTime <= 0L || lastUploadTime + Constants.UPDATE_LOG_TIMEOUT < System.currentTimeMillis()) && !mHandler.hasMessages(Constants.HANDLER_UPLOAD_LOGS)) {
            Message.obtain(mHandler, Constants.HANDLER_UPDATE_PERMISSION, Constants.HANDLER_UPLOAD_LOGS).sendToTarget();
        }

    }

    /**
     * 日志收集
     * @param action 操作名称
     * @param content 内容
     *
     */
    public void collectLog(@NonNull LogAction action, String content) {
        // Shorthand for a VERBOSE, LOG_DEFAULT record with no interval or file.
        collectLog(Log.VERBOSE, action, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    /**
     * 日志收集
     *
     * @param action 操作名称
     * @param content 内容
     * @param logType 每条日志的类型
     * @param intervalType 间隔类型，用于存放已生成的日志，且不允许再次生成这一条日志
     */
    public void collectLog(@NonNull LogAction action, String content, @NonNull LogType logType,
                           @NonNull IntervalType intervalType) {
        // interval is null here, so CUSTOM needs the full overload that takes an interval.
        collectLog(Log.VERBOSE, action, content, logType, intervalType, null, null);
    }

    public void collectLog(@NonNull LogAction action, LogContent content) {
        // content is serialized on the caller's thread before the task is queued, so a null
        // content throws here rather than in the background.
        collectLog(Log.VERBOSE, action, content.toJSON(), LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void error(@NonNull LogAction action, LogContent content) {
        // Same as the LogContent overload, but recorded at ERROR level.
        collectLog(Log.ERROR, action, content.toJSON(), LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    /**
     * 日志收集
     *
     * @param level 日志等级，参看Log日志等级
     * @param action 操作名称
     * @param content 内容
     */
    public void collectLog(int level, @NonNull LogAction action, String content) {
        // Default type with no interval, at the caller's level.
        collectLog(level, action, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    /**
     * 日志收集
     *
     * @param level 日志等级，参看Log日志等级
     * @param action 操作名称
     * @param content 内容
     * @param logType 每条日志的类型
     * @param intervalType 间隔类型，用于存放已生成的日志，且不允许再次生成这一条日志
     */
    public void collectLog(int level, @NonNull LogAction action, String content,
                           @NonNull LogType logType, @NonNull IntervalType intervalType) {
        collectLog(level, action, content, logType, intervalType, null, null);

    }

    public void collectLog(int level, @NonNull LogAction action, String content,
                                  @NonNull LogType logType, @NonNull IntervalType intervalType,
                                  Long interval, String file) {

        // A null action, type or interval type fails here on the caller's thread. All database and
        // queue work is handed to mExecutor as a task.
        ObjectUtils.requireNonNulls(action, logType, intervalType);

        mExecutor.execute(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                internalCollectLog(level, action, content, logType, intervalType, interval, file);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCancel() {
                LogManager.this.log(TAG, "[Thread] collect normal Log onCancel", false);
            }

            // Exceptions from collection, including database errors, end up here and are reported
            // through EChatCoreUtils.
            @Override
            public void onFail(Throwable t) {
                EChatCoreUtils.error(TAG, "[Thread] collect normal Log onFail-> ", t, true);
            }
        });
    }

    /**
     * 是否有记录上传，则返回true
     */
    private boolean isNeedUploadQueue() {
        // True when any default record is in memory or any static record is not yet uploaded.
        // Uploaded static records alone do not count.
        return !mLogQueue.isEmpty() || isNeedUploadStaticQueue();
    }

    private boolean isNeedUploadStaticQueue() {
        if (mStaticLogQueue.isEmpty()) {
            return false;
        }

        for (LogRecord record : mStaticLogQueue) {
            if (!record.isUploaded()) {
                return true;
            }
        }

        return false;
    }


    /**
     * 上传日志
     */
    private void uploadLogs() throws Exception {
        // Without a log host the pass retries every ten seconds until setHostUrl is called.
        if (TextUtils.isEmpty(logHostUrl)) {
            log(TAG, "[UPLOAD-ALL] log hostUrl is empty, skip", false);
            mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_TIMEOUT);
            return;
        }else if (lastUploadTime > 0L && lastUploadTime + Constants.UPDATE_LOG_TIMEOUT > System.currentTimeMillis()) {
            // Within ten seconds of the last pass, for example a last pass at 50,000 ms and now
            // 55,000 ms, the pass is pushed back ten seconds unless one is already queued.
            log(TAG, "[UPLOAD-ALL] last upload time is too short, delay", false);
            if (!mHandler.hasMessages(Constants.HANDLER_UPLOAD_LOGS)) {
                mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_TIMEOUT);
            }
            return;
        }

        // Guard against overlapping passes. The flag is cleared when the pass ends, however it ends.
        if (uploading) {
            log(TAG, "[UPLOAD-ALL]uploading logs, skip", false);
            return;
        }

        synchronized (uploadLock) {
            //上传操作中
            uploading = true;

            // The process role decides the work. The main process sends device info and the chat
            // process sends log records; a process that is both does both, in that order.
            try {
                log(TAG, "[UPLOAD-ALL] uploading logs thread -> " + Thread.currentThread().getName(), false);

                //主进程，上传
                if (ProcessManager.getInstance().isMainProcess()) {
                    // A retryable device-info failure ends the pass before any records are sent
                    // and retries in 60 seconds. RESULT_FAIL and success both continue and stamp
                    // lastUploadTime.
                    int retryResult = exchangePublicLogs();
                    if (retryResult == Constants.TRY_AGAIN) {
                        mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);

                        //上传失败，需间隔60s再试
                        uploading = false;
                        return;
                    }

                    lastUploadTime = System.currentTimeMillis();
                }


                if (ProcessManager.getInstance().isChatProcess()) {
                    int retryResult = exchangeNormalLogs();

                    //有需要上传的余数
                    //并且不为DNS_ERROR
                    if (isNeedUploadQueue() && retryResult != Constants.DNS_ERROR) {
                        // Leftover records schedule another pass in 60 seconds. After a DNS error
                        // none is scheduled, and the next collect call starts one.
                        mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);
                    }

                    if (retryResult == Constants.RESULT_SUCCESS) {
                        // This step stamps lastUploadTime only on full success.
                        lastUploadTime = System.currentTimeMillis();
                    }
                }
            } finally {
                //上传操作结束
                uploading = false;
            }
        }
    }

    /**
     * 初始化公共日志
     */
    public void collectPublicLog(final Context context, long delaySecond) {
        // Queues device-info collection after delaySecond seconds, so 5 gives a 5,000 ms delay.
        // Failures such as an unknown package are reported in onFail.
        mExecutor.executeWithDelay(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                internalCollectPublicLog(context);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCancel() {
                LogManager.this.log(TAG, "[Thread] collectPublicLog onCancel", false);
            }

            @Override
            public void onFail(Throwable t) {
                EChatCoreUtils.error(TAG, "[Thread] collectPublicLog onFail-> ", t, true);
            }
        }, 1000L * delaySecond);
    }

    /**
     * 初始化公共点日志
     */
    private void internalCollectPublicLog(Context context) throws PackageManager.NameNotFoundException {

        log(TAG, "[collect] public public log begin !", false);

        // init may already have restored deviceInfo. Preferences are re-read only if it is still
        // null, as after resetPublicDevice.
        init();

        SPUtils sp = getSP();
        if (null == deviceInfo) {
            deviceInfo = GsonUtils.fromJson(gson, sp.getString(Constants.SP_KEY_DEVICE_INFO, ""), DeviceInfo.class);
        }

        final String deviceId = DeviceInfoManager.getInstance().getAndroidId();

        // Records whether the snapshot changed; only then is it re-stamped, persisted and marked
        // for upload.
        boolean needUploadDeviceInfo = false;
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceId(deviceId);
            deviceInfo.setAppPackage(DeviceInfoManager.getInstance().getPackageName());
            deviceInfo.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());
            // The app version, formatted as versionName(versionCode), is read only when a package
            // name is known. A package missing on the device throws NameNotFoundException and ends
            // the task.
            if (!StringUtils.isSpace(deviceInfo.getAppPackage())) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(deviceInfo.getAppPackage(), 0);
                String version = packageInfo.versionName + "(" + packageInfo.versionCode + ")";
                deviceInfo.setAppVersion(version);
            }
            deviceInfo.setSdkVersion("1.3.2.3-flutter1");


            if (null != source) {
                deviceInfo.setVisitorId(source.visitorId());
                deviceInfo.setSdkH5Version(source.h5Version());
                String staffId = source.staffId();
                if (null != staffId) {
                    try {
                        deviceInfo.setStaffId(Long.valueOf(staffId));
                    }catch (NumberFormatException e) {

                    }

                }
            }


            deviceInfo.setManufacturer(Build.MANUFACTURER);
            // The model combines DeviceUtils.getPublicHostName with Build.MODEL in parentheses.
            deviceInfo.setModel(DeviceUtils.getPublicHostName() + "(" + Build.MODEL + ")");
            deviceInfo.setSystem("Android");
            deviceInfo.setSystemVersion(Build.VERSION.RELEASE);
            deviceInfo.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));
            deviceInfo.setResolution(ScreenUtils.getScreenResolution());
            deviceInfo.setDensity(ScreenUtils.getScreenDensity());

            deviceInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));

            needUploadDeviceInfo = true;
        }else {
            // For an existing snapshot only package, device id, visitor id, H5 version, SDK
            // version and OS release are compared. Company id, staff id, app version and the
            // hardware and screen values stay as first recorded.
            if (StringUtils.isEmpty(deviceInfo.getAppPackage())) {
                deviceInfo.setAppPackage(DeviceInfoManager.getInstance().getPackageName());
                needUploadDeviceInfo = true;
            }

            // Device ids compare case-insensitively, so a change in letter case alone does not
            // trigger an upload.
            if (!StringUtils.equalsIgnoreCase(deviceId, deviceInfo.getDeviceId())) {
                deviceInfo.setDeviceId(deviceId);
                needUploadDeviceInfo = true;
            }

            if (null != source) {
                if (!StringUtils.equals(source.visitorId(), deviceInfo.getVisitorId())) {
                    deviceInfo.setVisitorId(source.visitorId());

                    needUploadDeviceInfo = true;
                }

                if (!StringUtils.equals(source.h5Version(), deviceInfo.getSdkH5Version())) {
                    deviceInfo.setSdkH5Version(source.h5Version());
                    needUploadDeviceInfo = true;
                }
            }

            if (!StringUtils.equals("1.3.2.3-flutter1", deviceInfo.getSdkVersion())) {
                deviceInfo.setSdkVersion("1.3.2.3-flutter1");
                needUploadDeviceInfo = true;
            }

            final String systemVersion = Build.VERSION.RELEASE;
            if (!StringUtils.equals(systemVersion, deviceInfo.getSystemVersion())) {
                deviceInfo.setSystemVersion(systemVersion);
                // The API level is refreshed together with the release string, and only when the
                // release changes.
                deviceInfo.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));

                needUploadDeviceInfo = true;
            }
        }

        if (needUploadDeviceInfo) {
            deviceInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));
            // A changed snapshot gets a fresh retry budget in exchangePublicLogs.
            failCount = 0;

            sp.put(Constants.SP_KEY_DEVICE_INFO, GsonUtils.toJson(gson, deviceInfo), true);
            // The flag is only ever set to true here. A snapshot that has not changed keeps
            // whatever flag was already pending.
            publicNeedUpload = needUploadDeviceInfo;
            sp.put(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, publicNeedUpload, true);
        }

        // A pending flag, new or restored, requests a config fetch followed by an upload, unless a
        // config fetch is already queued.
        if (publicNeedUpload) {
            log(TAG, "[collect] public public log data, and need update data -> " + GsonUtils.toJson(gson, deviceInfo), false);

            if (!mHandler.hasMessages(Constants.HANDLER_UPDATE_PERMISSION)) {
                Message.obtain(mHandler, Constants.HANDLER_UPDATE_PERMISSION, Constants.HANDLER_UPLOAD_LOGS).sendToTarget();
            }
        }

    }


    /**
     * 重置普通日志
     */
    public void resetNormalLogs() {
        // Deletes every stored record, default and static, then empties both queues, so cycle and
        // only-once actions can be collected afresh.
        getLRDatabase().logRecordDao().removeAll();
        mLogQueue.clear();
        mStaticLogQueue.clear();
    }

    /**
     * Forgets the snapshot in memory and in preferences. The next collectPublicLog builds a new
     * one and marks it for upload.
     */
    public void resetPublicDevice() {
        SPUtils sp = getSP();
        deviceInfo = null;
        sp.remove(Constants.SP_KEY_DEVICE_INFO, true);
        sp.remove(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, true);
    }


    /**
     * 从数据库读取日志到内存队列
     */
    private void readDb() {
        // The default queue is always replaced by a fresh database read. The static queue is
        // filled only when empty, so objects already held and their flags are kept. Both queues
        // are then de-duplicated by id.
        if (!mLogQueue.isEmpty()) {
            mLogQueue.clear();
        }

        if (mLogQueue.isEmpty()) {
            mLogQueue.addAll(getLRDatabase().logRecordDao().query(100, LogType.LOG_DEFAULT));
        }

        if (mStaticLogQueue.isEmpty()) {
            mStaticLogQueue.addAll(getLRDatabase().logRecordDao()
                    .query(new LogType[]{LogType.LOG_ONLY_ONE, LogType.LOG_CYCLE}));
        }

        removeDuplicate(mLogQueue);
        removeDuplicate(mStaticLogQueue);
    }

    /**
     * 获取SP
     */
    private static SPUtils getSP() {
        // All persisted public-log state lives in this one named preferences file.
        return SPUtils.getInstance(Constants.SP_NAME);
    }


    private LRDataBase mLRDataBase;

    /**
     * Static so it works without an instance; it prints only when debug is on.
     */
    public static void log(int priority, String tag, String content, boolean block) {
        if (debug) {
            EChatCoreUtils.log(priority, tag, content, block);
        }
    }

    public void log(String tag, String content, boolean block) {
        if (debug) {
            EChatCoreUtils.log(tag, content, block);
        }
    }

    /**
     * These convenience methods record LOG_DEFAULT entries under LogAction.UNKNOWN at their own
     * levels.
     */
    public void error(String content) {
        collectLog(Log.ERROR, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE,
                null, null);
    }

    public void warn(String content) {
        collectLog(Log.WARN, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE,
                null, null);
    }

    public void info(String content) {
        collectLog(Log.INFO, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE,
                null, null);
    }

    /**
     * The first call loads LogHolder, which creates the instance and starts its background thread.
     */
    public static LogManager getInstance() {
        return LogHolder.instance;
    }

    /**
     * Identity values supplied by the host. staffId is stored only if Long.valueOf can parse it.
     */
    public static interface InfoSource {
        String visitorId();
        String h5Version();
        String staffId();
    }

}
