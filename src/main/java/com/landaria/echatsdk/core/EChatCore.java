/*
 * Keeps one process-wide instance that holds the SDK's credentials, the visitor identity and
 * current company, and the resolved hosts, and hands out the database's DAOs and the background
 * tasks for remote calls. init must run first: it stores the Application, copies the credentials
 * from the config, loads the saved push info, and gives LogManager a source that reads the visitor
 * and the on-screen chat's staff lazily. Visitor, company and API-host fields are volatile because
 * IO tasks and the log writer read them off the main thread. The remote calls queue a task on the
 * IO executor and return at once, except gotoOtherRoute, which goes to the connection facade.
 */
package com.landaria.echatsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.datalib.EChatDatabase;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.ChatCoreBase;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageCache;
import com.landaria.echatsdk.sdk.pro.ChatMessageRepositoryImpl;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.LanguageManager;
import com.landaria.echatsdk.sdk.pro.MessageDao;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.TalkDao;
import com.landaria.echatsdk.sdk.pro.VipInfoStore;
import com.landaria.echatsdk.ui.map.MapActivity;

import java.lang.ref.WeakReference;

/**
 * The SDK's state in one process: app credentials, the visitor identity from the handshake, the
 * current company, hosts, the database and its DAOs, and the HTTP calls of the core tasks.
 */
public class EChatCore extends ChatCoreBase {
    /**
     * Created eagerly when the class loads, but every field stays empty until init runs.
     */
    private static final EChatCore INSTANCE = new EChatCore();

    /** The push token bound to the visitor (UserLoginTask reads it). */
    public String pushInfo;

    private Application context;
    private String appId;
    private String appSecret;
    /**
     * serverToken and serverAppId form the signing pair handed out through signSecretOf, signKeyOf
     * and getToken.
     */
    private String serverToken;
    private String serverAppId;
    private String serverEncodingKey;
    /**
     * visitorId, encryptVId and companyId are volatile so a value set on one thread is seen by IO
     * tasks and the log info source on others; clearAll resets all three to null.
     */
    private volatile String visitorId;
    private volatile String encryptVId;
    private volatile Long companyId;
    /**
     * Stays -1 until setCurrentCompanyId runs; the log info source passes it to the chat lookup as
     * is.
     */
    private volatile long currentCompanyId = -1;
    private Long platformCompanyId;
    private int companyType;
    private Object companyVersionType;
    /**
     * Null until setApiServerUrl gets a non-empty value, and getServerUrl falls back to the
     * built-in API host while it is null.
     */
    private volatile String apiServerUrl;
    private volatile boolean vip;
    private boolean nonNotificationVibrate;
    private String contactInfo;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean forceUpdateH5;
    private WorkOrderToken workOrderToken;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraParamConfig;
    /**
     * Weak, so a finished chat Activity can be garbage-collected; it starts out holding null, so
     * isChatUiShowing is false until setChatActivity runs.
     */
    private WeakReference<Activity> chatActivity = new WeakReference<>(null);
    private String uid;

    public static EChatCore getInstance() {
        return INSTANCE;
    }

    /** The one setting of the hosts: the system property echat.host, else the built-in host. */
    public static String host(String builtIn) {
        String h = System.getProperty("echat.host");
        // An unset or empty echat.host keeps the built-in value; setting it sends the API
        // fallback, the log host and the websocket host to that one value, since all three pass
        // through this method.
        return h == null || h.isEmpty() ? builtIn : h;
    }

    public static boolean isChatUiShowing() {
        Activity a = INSTANCE.chatActivity.get();
        // A cleared reference and an Activity that is finishing both count as not showing.
        return a != null && !a.isFinishing();
    }

    /**
     * Package-private and reached through EChatSDK.init; a second call overwrites every credential
     * and hands LogManager a new info source.
     */
    void init(Application app, OnePaces.Config config) {
        this.context = app;
        this.appId = config.appId;
        this.appSecret = config.appSecret;
        this.serverToken = config.serverToken;
        this.serverAppId = config.serverAppId;
        this.serverEncodingKey = config.serverEncodingKey;
        this.platformCompanyId = config.platformId;
        DeviceInfoManager.getInstance().setPlatformId(config.platformId);
        // Reloads the push token that setPushInfo saved in the VIP store, so a token set in an
        // earlier run is back before any login task reads it.
        this.pushInfo = getVipInfoStore().getPushInfo();
        LogManager.getInstance().setHostUrl(host(BuildConfig.API_HOST_URL)).setInfoSource(new LogManager.InfoSource() {
            @Override
            public String visitorId() {
                // Reads the field at call time, so log records carry the visitor id current when
                // they are written, not the one at init.
                return visitorId;
            }

            @Override
            public String h5Version() {
                return null;
            }

            /** The staff of the chat open on screen (log records are written off the main thread). */
            @Override
            public String staffId() {
                // Runs a database query on each call, on the caller's thread; with no visitor yet
                // it skips the query and returns null.
                Chat chat = visitorId == null ? null : getChatDao().findByVisitorAndCompany(visitorId, currentCompanyId);
                // A missing chat and a staff id of 0 both give null; a staff id of 42 gives "42".
                return chat == null || chat.getStaffId() == 0 ? null : String.valueOf(chat.getStaffId());
            }
        });
    }

    public boolean isInitialized() {
        // context is set only by init, so this is false before it runs; the DAO getters pass
        // context to EChatDatabase.getInstance and depend on init having run.
        return context != null;
    }

    // accessors of the task classes (they were the core's inner classes)
    public static String appIdOf(EChatCore core) {
        return core.appId;
    }

    public static Long companyIdOf(EChatCore core) {
        return core.companyId;
    }

    public static String signKeyOf(EChatCore core) {
        // The signing key is serverAppId, and in signSecretOf the secret is serverToken.
        return core.serverAppId;
    }

    public static String signSecretOf(EChatCore core) {
        return core.serverToken;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getServerAppId() {
        return serverAppId;
    }

    public String getServerEncodingKey() {
        return serverEncodingKey;
    }

    @Override
    public String getAppKey() {
        return appId;
    }

    @Override
    public String getToken() {
        return serverToken;
    }

    @Override
    public String getSessionId() {
        // The session id is the encrypted visitor id, which is null before it is set and after
        // clearAll.
        return encryptVId;
    }

    /** The HTTP API base: the handshake's apiServerDomain, else the built-in API host. */
    @Override
    public String getServerUrl() {
        return apiServerUrl != null ? apiServerUrl : host(BuildConfig.API_HOST_URL);
    }

    public void setApiServerUrl(String url) {
        if (url != null && !url.isEmpty()) {
            this.apiServerUrl = url.startsWith("http") ? url : schemeOf(getHostUrl()) + url;
        }
    }

    private static String schemeOf(String url) {
        return url.startsWith("https") ? "https://" : "http://";
    }

    /** The websocket (CometD) host. */
    public String getHostUrl() {
        // Re-read on each call, so a change of echat.host takes effect without a restart.
        return host(BuildConfig.DEFAULT_WEBSOCKET_HOST);
    }

    @Override
    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getEncryptVId() {
        return encryptVId;
    }

    public String getEncryptVid() {
        return getEncryptVId();
    }

    public void setEncryptVisitorId(String encryptVId) {
        this.encryptVId = encryptVId;
    }

    public void refreshVisitorId(String vid, boolean notify) {
        this.visitorId = vid;
    }

    public void refreshEncryptVID(String encryptVId, boolean notify) {
        this.encryptVId = encryptVId;
    }

    /** Re-reads the identity kept by the VIP store when it changed in another process. */
    public void refreshVisitor() {
        getVipInfoStore().reload();
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public long getCurrentCompanyId() {
        return currentCompanyId;
    }

    public void setCurrentCompanyId(long currentCompanyId) {
        this.currentCompanyId = currentCompanyId;
    }

    public void setPlatformCompanyId(Long platformCompanyId) {
        this.platformCompanyId = platformCompanyId;
        // Keeps DeviceInfoManager's platform id in step with the field, as init does.
        DeviceInfoManager.getInstance().setPlatformId(platformCompanyId);
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setCompanyVersionType(Object companyVersionType) {
        this.companyVersionType = companyVersionType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getMetaData() {
        // Read from the VIP store on each call rather than cached here, so a value saved by
        // another process shows up after refreshVisitor.
        return getVipInfoStore().getMetaData();
    }

    public String getActiveAccount() {
        return getVipInfoStore().getCurrentUid();
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
        // Stored both here and in the VIP store, whose getCurrentUid backs getActiveAccount.
        getVipInfoStore().setUid(uid);
    }

    public VipInfoStore getVipInfoStore() {
        return VipInfoStore.getInstance();
    }

    public VipInfoStore getVipInfo() {
        return getVipInfoStore();
    }

    @Override
    public VipInfoStore getMetaDataStore() {
        return getVipInfoStore();
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
        // Saved so that init, in a later start of the process, reads it back.
        getVipInfoStore().setPushInfo(pushInfo).save();
    }

    public void setNonNotificationVibrate(boolean vibrate) {
        this.nonNotificationVibrate = vibrate;
    }

    public boolean isNonNotificationVibrate() {
        return nonNotificationVibrate;
    }

    public String getLanguage() {
        return LanguageManager.getInstance().getLanguage();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getScreenOrientation() {
        return getOrientation();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isForceUpdateH5() {
        return forceUpdateH5;
    }

    public void setForceUpdateH5(boolean forceUpdateH5) {
        this.forceUpdateH5 = forceUpdateH5;
    }

    public boolean isMapExist() {
        // True only when init has run and the app's manifest resolves MapActivity; the Intent is
        // built anew on each call.
        return context != null && new Intent(context, MapActivity.class).resolveActivity(context.getPackageManager()) != null;
    }

    public boolean isInspectorDisabled() {
        // Disabling the inspector and skipping the debug check both follow the inverse of
        // EChatSDK's debug flag, so they switch whenever setDebug is called.
        return !EChatSDK.isDebug();
    }

    public boolean isSkipDebugCheck() {
        return !EChatSDK.isDebug();
    }

    public boolean isHttpDebug() {
        return com.landaria.echatsdk.sdk.pro.DebugConfig.httpDebug;
    }

    public boolean isCometdDebug() {
        return com.landaria.echatsdk.sdk.pro.DebugConfig.broadcastDebug;
    }

    public boolean isConnectDebug() {
        return com.landaria.echatsdk.sdk.pro.DebugConfig.connectDebug;
    }

    public boolean isConsoleLog() {
        return EChatSDK.isDebug();
    }

    public boolean isRoamSupported() {
        return true;
    }

    public boolean isRoamEnabled() {
        return com.landaria.echatsdk.sdk.pro.MessageSyncManager.getInstance().isRoamEnabled();
    }

    public boolean isKeepAliveEnabled() {
        return false;
    }

    public boolean isUseExternalStorage() {
        return true;
    }

    public boolean isStoragePermissionEnabled() {
        return true;
    }

    public Object getPickerSetting() {
        return null;
    }

    public boolean isChatActive() {
        return isChatUiShowing();
    }

    public void setChatActivity(Activity activity) {
        // Replaces the reference; passing null marks the chat UI as not showing.
        this.chatActivity = new WeakReference<>(activity);
    }

    @Override
    public WorkOrderToken getWorkOrderToken() {
        return workOrderToken;
    }

    @Override
    public void setWorkOrderToken(WorkOrderToken workOrderToken) {
        this.workOrderToken = workOrderToken;
    }

    @Override
    public ChatParamConfig getChatParamConfig() {
        return chatParamConfig;
    }

    @Override
    public void setChatParamConfig(ChatParamConfig chatParamConfig) {
        this.chatParamConfig = chatParamConfig;
    }

    @Override
    public ExtraParamConfig getExtraParamConfig() {
        return extraParamConfig;
    }

    @Override
    public void setExtraParamConfig(ExtraParamConfig extraParamConfig) {
        this.extraParamConfig = extraParamConfig;
    }

    @Override
    public int getStatus() {
        // Delegates to the connection facade's singleton; this class keeps no connection status of
        // its own.
        return ChatConnectFacade.SingletonHolder.get().getStatus();
    }

    @Override
    public boolean isReady() {
        // Ready only once a visitor id is set; clearAll makes it false again.
        return visitorId != null;
    }

    @Override
    public MultiProcessSharedPreferences getPreferences() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    // database
    public EChatDatabase getDatabase() {
        // Looked up on every call through EChatDatabase.getInstance, so each DAO getter below
        // needs init to have set context.
        return EChatDatabase.getInstance(context);
    }

    public MessageDao getMessageDao() {
        return getDatabase().getMessageDao();
    }

    public MessageDao getChatMessageDao() {
        return getMessageDao();
    }

    public MessageDao getMessageRepository() {
        return getMessageDao();
    }

    public ChatMessageCache getMessageCache() {
        // Builds the cache on each call, through getInstance, over a repository that wraps the
        // message DAO.
        return ChatMessageCache.getInstance(ChatMessageRepositoryImpl.getInstance(getMessageDao()));
    }

    public ChatMessageCache getChatMessageCache() {
        return getMessageCache();
    }

    public ConfigDao getConfigMessageDao() {
        return getDatabase().getConfigDao();
    }

    public ChatDao getChatDao() {
        return getDatabase().getChatDao();
    }

    public ChatDao getChatRepository() {
        return getChatDao();
    }

    public ChatDao getChatDbHelper() {
        return getChatDao();
    }

    public TalkDao getTalkDao() {
        return getDatabase().getTalkListDao();
    }

    public StaffDao getStaffDao() {
        return getDatabase().getStaffDao();
    }

    public FileDao getFileDetailDao() {
        return getDatabase().getFileDao();
    }

    public FileDao getDownloadCache() {
        return getFileDetailDao();
    }

    public int getUnreadCount(long companyId) {
        Chat chat = getChatDao().findByVisitorAndCompany(visitorId, companyId);
        // No chat row for the visitor and company gives 0; before a visitor is set, the lookup
        // gets a null visitor id.
        return chat == null ? 0 : chat.getUnreadCount();
    }

    /** Drops the visitor's data of this process: identity, stored chats and messages. */
    public void clearAll() {
        // The identity is cleared at once on the calling thread, while the tables are emptied
        // later on an IO thread, so for a short time isReady is false yet the old rows can still
        // be read.
        visitorId = null;
        encryptVId = null;
        companyId = null;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                getDatabase().clearAllTables();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    // HTTP calls (core tasks)
    public void notifyStatus(final ICore.StatusCallback callback, final boolean success, final String msg) {
        // A null callback is skipped, so callers may pass null to ignore the outcome.
        if (callback != null) {
            callback.onStatus(success, msg);
        }
    }

    /** Binds pushInfo to the visitor on the server (sdkLogin). */
    public void remoteBind(String pushInfo, ICore.StatusCallback callback) {
        // Returns at once; LoginTask does the request on the IO executor with this core and the
        // callback.
        ThreadUtils.executeByIo(new LoginTask(this, pushInfo, callback));
    }

    public void userLogin(String uid, String metaData, ICore.StatusCallback callback) {
        ThreadUtils.executeByIo(new UserLoginTask(this, callback, uid, metaData));
    }

    public void closeAllChats(String metaData, ICore.StatusCallback callback) {
        ThreadUtils.executeByIo(new CloseAllChatsTask(this, metaData, callback));
    }

    public void sendMessage(Long companyId, String content, ICore.StatusCallback callback) {
        ThreadUtils.executeByIo(new SendMessageTask(this, companyId, content, callback));
    }

    public void updateMetaData(String metaData, ICore.StatusCallback callback) {
        ThreadUtils.executeByIo(new UpdateMetaDataTask(this, metaData, callback));
    }

    public void pushVisitorEvent(Long companyId, VisEvt event, ICore.StatusCallback callback) {
        ThreadUtils.executeByIo(new PushVisitorEventTask(this, companyId, event, callback));
    }

    /** Asks the connection to move the visitor to another route (echatTag). */
    public void gotoOtherRoute(String echatTag, ICore.StatusCallback callback) {
        // Handled by the connection facade instead of an HTTP task, unlike the calls above.
        ChatConnectFacade.SingletonHolder.get().gotoOtherRoute(echatTag, callback);
    }
}
