/*
 * Runs the chat screen, which shows a web chat page inside ChatView and connects it to the SDK
 * core. In initData the company id, launch source, parameter configs, init config and debug URL
 * are read from the bundle it is given, under the same keys that startChat and startWithDebugUrl
 * put in the intent. doBusiness registers the network and websocket listeners, then runs SDK
 * initialisation. Its callback stores the configs in EChatCore, builds and loads the chat URL,
 * syncs messages, adds the presenter and schedules a one-time cleanup of message data. Network and
 * websocket changes are passed into the page as JavaScript calls. Many handlers use chatView
 * without a null check, so they depend on initView having run.
 */
package com.landaria.echatsdk.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.core.activity.CommonActivity;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UrlUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.MessageFormatter;
import com.landaria.echatsdk.sdk.pro.ChatInitializer;
import com.landaria.echatsdk.sdk.pro.BrowserTitleView;
import com.landaria.echatsdk.sdk.pro.DebugInspector;
import com.landaria.echatsdk.sdk.pro.NotificationHelper;
import com.landaria.echatsdk.sdk.pro.ChatSessionInfo;
import com.landaria.echatsdk.sdk.pro.MessageDao;
import com.landaria.echatsdk.sdk.pro.MessageSyncManager;
import com.landaria.echatsdk.sdk.pro.ServiceBooter;
import com.landaria.echatsdk.sdk.pro.ForwardChatStatusUseCase;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.pub.EChatCustoms;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the session info source, the network listener and the websocket status callback, all for
 * the same chat session.
 */
public class ChatActivity extends CommonActivity implements ChatSessionInfo,
    NetworkUtils.OnNetworkStatusChangedListener, IConnectManager.WebsocketStatusCallback {

  /**
   * Used as the log tag and returned by getTAG.
   */
  public static final String TAG = "EChat_UI";

  /**
   * When non-empty, loadEChatUrl uses this instead of the H5 chat URL as the base.
   */
  public String debugUrl;
  /**
   * Passed to the core, the presenter, the model and the URL. The core's copy is reset to -1 in
   * onDestroy.
   */
  public long companyId;
  /**
   * Sent to the page as chatLaunchFrom.
   */
  public int intentFrom;
  public ChatParamConfig chatParam;
  public ExtraParamConfig extraParam;
  /**
   * Handed to ChatInitializer.init in doBusiness. It stays null if restoring it failed.
   */
  public OnePaces.Config initConfig;
  public ChatView chatView;
  public DebugInspector debugHelper = new DebugInspector();

  /**
   * Read by onPrepareOptionsMenu. Change it through setCloseMenuVisible so that the menu is
   * invalidated.
   */
  public boolean closeMenuVisible = true;

  public NotificationHelper notificationHelper = new NotificationHelper();

  public ChatActivity() {
  }

  @Override
  public CommonActivityTitleView bindTitleView() {
    CommonActivityTitleView titleView = null;
    // -1 means no title resource, and then the text from bindTitle is used instead. If both are
    // missing the result is null. Here bindTitleRes returns a real id, so the first branch is
    // taken.
    int tempResId = bindTitleRes();
    if (tempResId != -1) {
      titleView = new BrowserTitleView(this, tempResId, isSupportScroll());
    } else {
      CharSequence tempStr = bindTitle();
      if (!TextUtils.isEmpty(tempStr)) {
        titleView = new BrowserTitleView(this, tempStr, isSupportScroll());
      }
    }
    return titleView;
  }

  @Override
  public int bindLayout() {
    return R.layout.echat_chat_content;
  }

  @Override
  public int bindTitleRes() {
    return R.string.title_chat;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // With a null bundle nothing is restored, and the fields keep their defaults: 0 for the
    // numbers and null for the rest.
    if (null != savedInstanceState) {
      debugUrl = savedInstanceState.getString("activity_extra_debugurl", null);

      companyId = savedInstanceState.getLong("activity_extra_companyid");

      intentFrom = savedInstanceState.getInt("activity_extra_intent_from");

      // A failed read is swallowed and leaves the field null. The separate try blocks keep a bad
      // init config from blocking the chat params, but a failure on chatParam also skips
      // extraParam.
      try {
        initConfig = savedInstanceState.getParcelable("echat_init_config");
      } catch (Exception ignored) {
      }

      try {
        chatParam = savedInstanceState.getParcelable("activity_extra_chatparam");
        extraParam = savedInstanceState.getParcelable("activity_extra_extraparam");
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
    super.initView(savedInstanceState, contentView);
    chatView = new ChatView(this);
  }

  @Override
  @SuppressLint("MissingPermission")
  public void doBusiness() {
    super.doBusiness();

    // Both registrations are undone in onDestroy.
    NetworkUtils.registerNetworkStatusChangedListener(this);
    ChatConnectFacade.SingletonHolder.get().addStatusCallback(this);

    // All work that needs the SDK to be initialised happens inside this callback, after init
    // finishes.
    ChatInitializer.init(getApplication(), initConfig, new Runnable() {
      @Override
      public void run() {
        EChatCore.getInstance()
            .setChatParamConfig(chatParam);

        EChatCore.getInstance()
            .setExtraParamConfig(extraParam);

        if (DebugConfig.isDebugEnabled()) {
          LogUtils.iTag(TAG, "initData: " + GsonUtils.toJson(chatParam));
        }

        if (DebugConfig.verboseUi) {
          LogUtils.iTag(TAG, "initData: " + GsonUtils.toJson(extraParam));
        }

        EChatCore.getInstance().setCurrentCompanyId(companyId);

        final Activity activity = ChatActivity.this;
        // A finishing activity is not registered with the core and does not load the page, but the
        // steps after this still run.
        if (!activity.isFinishing()) {
          EChatCore.getInstance().setChatActivity(ChatActivity.this);
          loadEChatUrl();
        }

        // Messages are synced only when the backend already reports that it is ready.
        if (ChatConnectFacade.SingletonHolder.get().isBackEndReady()) {
          MessageSyncManager.getInstance()
              .trySyncMessages();
        }

        applyVersionFix();

        chatView.addPresenter(new ChatPresenter(companyId));

        // The debug inspection runs only for a debuggable app, and only when the core does not ask
        // to skip it.
        if (!EChatCore.getInstance().isSkipDebugCheck() && AppUtils.isAppDebug()) {
          debugHelper.inspect(activity);
        }
      }

    });
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // This reuses the running screen for a new company. The title is cleared and the presenter
    // reset before the new id is applied. A missing companyId extra gives 0 from getLong. debugUrl
    // is left unchanged.
    if (null != intent) {
      final Bundle bundle = intent.getExtras();
      if (null != bundle) {
        chatView.setTitle("");
        ((ChatPresenter) chatView.getPresenter(ChatPresenter.class))
            .resetStatus();

        companyId = bundle.getLong("activity_extra_companyid");
        intentFrom = bundle.getInt("activity_extra_intent_from");

        // update core companyId
        EChatCore.getInstance().setCurrentCompanyId(companyId);
        // update model companyId
        ((ChatModel) (((ChatPresenter) chatView.getPresenter(ChatPresenter.class))
            .getModel(ChatModel.class)))
            .setCompanyId(companyId);

        // rebuild url
        loadEChatUrl();
      }
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    final MenuItem menuClose = menu.findItem(R.id.action_close);
    menuClose.setVisible(this.closeMenuVisible);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // If chatView builds the menu itself, returning true shows its menu without the default one.
    if (chatView.createOptionsMenu(menu)) {
      return true;
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (null != chatView && chatView.handleOptionsItemSelected(item)) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Keys go to chatView first and reach the default handling only when it declines them.
    if (chatView.handleKeyDown(keyCode, event)) {
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    ((ChatPresenter) chatView.getPresenter(ChatPresenter.class))
        .onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onConnected(NetworkUtils.NetworkType networkType) {
    // 4G and 5G map to 2, Wi-Fi to 3, any other connected type to 1, and onDisconnected sends 0.
    // For example, Wi-Fi reaches the page as {"networkType":3}.
    final int t;
    if (networkType == NetworkUtils.NetworkType.NETWORK_4G
        || networkType == NetworkUtils.NetworkType.NETWORK_5G) {
      t = 2;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
      t = 3;
    } else {
      t = 1;
    }

    notifyNetworkChange(t);
  }

  @Override
  public void onDisconnected() {
    notifyNetworkChange(0);
  }

  @Override
  public boolean isLifecycleDebug() {
    // Always true, whatever the build type.
    return true;
  }

  /**
   * The static states are distinct powers of two. STATE_DEFAULT is an instance constant that none
   * of the lifecycle methods here pass.
   */
  public final int STATE_DEFAULT = 0;

  public static final int STATE_CREATE = 1;

  public static final int STATE_STARTED = 2;

  public static final int STATE_PAUSED = 4;

  public static final int STATE_STOPPED = 8;

  public static final int STATE_DESTROYED = 16;

  /**
   * Holds the hashCode of the most recently created instance. It is volatile so that the value
   * written is visible to other threads.
   */
  public static volatile int activeInstanceHash;

  /**
   * Shared by every instance and written only through setLifecycleState.
   */
  public static int lifecycleState;

  public final synchronized void markActiveInstance() {
    activeInstanceHash = this.hashCode();
  }

  // Only the most recently created instance reports its lifecycle state.
  public final void setLifecycleState(int state) {
    // For example, if instance A is created and then instance B, A's later onDestroy finds B's
    // hash here and changes nothing.
    if (activeInstanceHash != this.hashCode()) {
      return;
    }

    ChatActivity.lifecycleState = state;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Marked before the first state update so that STATE_CREATE passes the check in
    // setLifecycleState.
    markActiveInstance();
    setLifecycleState(STATE_CREATE);

    super.onCreate(savedInstanceState);

    setRequestedOrientation(EChatCore.getInstance()
        .getScreenOrientation());

    // The notification helper is attached only when the customization setting enables posting
    // notifications.
    if (EChatCustoms.isEnablePostNotification()) {
      notificationHelper.attach(this);
    }
    LogManager.getInstance()
        .collectLog(LogAction.CHAT_UI_LIFE, new LogContent("onCreate"));
  }

  @Override
  public void onStart() {
    setLifecycleState(STATE_STARTED);
    super.onStart();
  }

  @Override
  public void onResume() {
    // Records the same STATE_STARTED value as onStart, because no separate resumed state is
    // defined.
    setLifecycleState(STATE_STARTED);

    super.onResume();
  }

  @Override
  public void onPause() {
    setLifecycleState(STATE_PAUSED);
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Unlike the other callbacks, this records the state after the framework's onStop rather than
    // before it.
    setLifecycleState(STATE_STOPPED);
  }

  @Override
  public void onDestroy() {
    LogManager.getInstance()
        .collectLog(LogAction.CHAT_UI_LIFE, new LogContent("onDestroy"));

    // Callbacks are removed and the core's company id set to -1 before super.onDestroy runs.
    ChatConnectFacade.SingletonHolder.get().removeStatusCallback(this);
    setLifecycleState(STATE_DESTROYED);

    NetworkUtils.unregisterNetworkStatusChangedListener(this);
    EChatCore.getInstance().setCurrentCompanyId(-1L);
    super.onDestroy();
  }

  @Override
  public boolean isSupportScroll() {
    return false;
  }

  public void setCloseMenuVisible(boolean visible) {
    this.closeMenuVisible = visible;
    invalidateOptionsMenu();
  }

  public void setTitleText(final CharSequence title) {
    // Posted to the UI thread so callers on any thread can use it. The null check covers calls
    // made before initView.
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (chatView != null) {
          chatView.setTitle(title);
        }
      }
    });
  }

  public void setSubtitle(final String subtitle) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (chatView != null) {
          chatView.setSubtitle(subtitle);
        }
      }
    });
  }

  /**
   * The status is saved in the model on the calling thread, and only the key is shown in the view.
   * The model lookup has no null check.
   */
  public void updateStatusText(String key, String status) {
    ((ChatModel) (((ChatPresenter) chatView.getPresenter(ChatPresenter.class))
        .getModel(ChatModel.class))).saveStatus(status);
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (chatView != null) {
          chatView.setStatusText(key);
        }
      }
    });
  }

  @Override
  public long getCompanyId() {
    return companyId;
  }

  public final void notifyNetworkChange(int networkTypeId) {
    JSONObject param = new JSONObject();
    // A JSONException is ignored, and the JavaScript call still goes out with whatever the object
    // holds.
    try {
      param.putOpt("networkType", networkTypeId);
    } catch (JSONException ignored) {

    }
    chatView.callEChatjs("networkChangeStatus", param);
  }

  @Override
  public int getUploadLimit() {
    return 0;
  }

  @Override
  public int getPollInterval() {
    return 1;
  }

  @Override
  public String getTAG() {
    return TAG;
  }

  @Override
  public void status(final int status) {
    // The page is told first, under "type", and then the presenter.
    final JSONObject p = new JSONObject();
    try {
      p.putOpt("type", status);
    } catch (JSONException ignored) {
    }
    chatView.callEChatjs("websocketStatus", p);

    try {
      ((ChatPresenter) chatView.getPresenter(ChatPresenter.class))
          .handleWebsocketStatus(status);
    } catch (Exception e) {
      // Presenter failures are caught and logged so that they do not reach the connection's
      // callback caller. Log.e is used when error logging is on, and LogUtils otherwise.
      if (DebugConfig.isErrorLogEnabled()) {
        Log.e(TAG, "Presenter error", e);
      } else {
        LogUtils.eTag(TAG, "Presenter error", e);
      }
    }
  }

  public int getIntentFrom() {
    return intentFrom;
  }

  public static void startChat(Context context, long companyId, int from,
      ChatParamConfig chatParam, ExtraParamConfig extraParam) {
    Intent intent = new Intent();
    intent.setClass(context, ChatActivity.class);

    // The init config is attached so that a new process can run ChatInitializer. Null params are
    // not put in the intent, so they come back as null.
    ServiceBooter.attachInitConfig(intent);

    intent.putExtra("activity_extra_companyid", companyId);
    intent.putExtra("activity_extra_intent_from", from);

    if (null != chatParam) {
      intent.putExtra("activity_extra_chatparam", chatParam);
    }

    if (null != extraParam) {
      intent.putExtra("activity_extra_extraparam", extraParam);
    }

    context.startActivity(intent);
  }

  public void loadEChatUrl() {
    // The unread and forward counters are cleared before each page load.
    resetGlobalFlags();
    String baseUrl = H5ResAutoUpdateUtils.getInstance(this).getChatUrl();
    // The visitor is refreshed before getVisitorId and getEncryptVid are read below.
    EChatCore.getInstance().refreshVisitor();
    if (!TextUtils.isEmpty(debugUrl)) {
      baseUrl = debugUrl;
    }

    final HashMap<String, String> paramMap = new HashMap<>();

    paramMap.put("dataHost", EChatCore.getInstance().getHostUrl());

    // Optional keys are added only when they have values: encryptVID and visitorId when non-empty,
    // routeEntranceId when non-zero, and acdStaffId with acdType only when both are present.
    if (!TextUtils.isEmpty(EChatCore.getInstance().getEncryptVid())) {
      paramMap.put("encryptVID", EChatCore.getInstance().getEncryptVid());
    }

    if (!TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
      paramMap.put("visitorId", EChatCore.getInstance().getVisitorId());
    }

    if (chatParam != null && chatParam.getRouteEntranceId() != 0) {
      paramMap.put("routeEntranceId", String.valueOf(chatParam.getRouteEntranceId()));
    }

    if (extraParam != null && !TextUtils.isEmpty(extraParam.getAcdStaffId()) && !TextUtils
        .isEmpty(extraParam.getAcdType())) {
      paramMap.put("acdStaffId", extraParam.getAcdStaffId());
      paramMap.put("acdType", extraParam.getAcdType());
    }

    //应用ID
    paramMap.put("appId", EChatCore.getInstance().getAppId());
    //接口版本
    paramMap.put("interfaceVersion", String.valueOf(5));
    paramMap.put("isMapExist", EChatCore.getInstance().isMapExist() ? "1" : "0");

    // For example, companyId 123 launched from source 2 adds companyId=123 and chatLaunchFrom=2.
    paramMap.put("chatLaunchFrom", String.valueOf(this.intentFrom));
    paramMap.put("companyId", String.valueOf(companyId));
    paramMap.put("media", "6");
    paramMap.put("browserName", "Webview");
    paramMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
    paramMap.put("osName", "android");
    paramMap.put("lan", EChatCore.getInstance().getLanguage());

    // noConsole=0 is sent only when debug is enabled, and otherwise the key is left out.
    if (DebugConfig.isDebugEnabled()) {
      paramMap.put("noConsole", "0");
    }

    final String url = UrlUtils.appendParams(baseUrl, paramMap, true);
    if (DebugConfig.verboseUi) {
      LogUtils.iTag(TAG, MessageFormatter.format("buildAndLoadEChatUrl: ", url));
    }
    chatView.loadUrl(url);
  }

  public final void resetGlobalFlags() {
    ForwardChatStatusUseCase.setUnreadCount(0);
    ForwardChatStatusUseCase.forwardCount = 0;
  }

  public static void startWithDebugUrl(Context context, String debugUrl) {
    Intent intent = new Intent();
    intent.setClass(context, ChatActivity.class);

    ServiceBooter.attachInitConfig(intent);

    // No company id or params are put in this intent, only the debug URL when it is non-empty.
    if (!TextUtils.isEmpty(debugUrl)) {
      intent.putExtra("activity_extra_debugurl", debugUrl);
    }

    context.startActivity(intent);
  }

  public final void applyVersionFix() {
    // Runs fixMidFlags on a CPU pool thread. A failure is only logged and the result is ignored.
    ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
      @Override
      public Object doInBackground() throws Throwable {
        // -> 修复 mid 混乱的数据,仅修复一次
        fixMidFlags();
        return null;
      }

      @Override
      public void onSuccess(Object result) {

      }

      @Override
      public void onFail(Throwable t) {
        LogUtils.eTag(TAG, "fix108X error", t);
      }
    });
  }

  /**
   * 修复 mid 混乱的数据,仅修复一次
   */
  public final void fixMidFlags() {
    // The key is per company, so each company is repaired at most once. For company 42 the key is
    // fixMidFlags_42. It uses the core's current company id, which is set earlier in the init
    // callback.
    final String key = "fixMidFlags_" + EChatCore.getInstance().getCurrentCompanyId();
    // 检查是否已修复
    boolean hasFixed = EChatCore.getInstance().getPreferences()
        .getBoolean(key, false);
    if (hasFixed) return;
    int res = EChatCoreUtils.compareVersions("1.3.2.5", "1.0.7.8");
    // When the comparison gives zero or less, the repair is marked done without touching the
    // database.
    if (res <= 0) {
      EChatCore.getInstance().getPreferences()
          .edit()
          .putBoolean(key, true)
          .commit();
      return;
    }

    if (DebugConfig.isErrorLogEnabled()) {
      Log.i(TAG, "Fixing the confusion of mid data, start.");
    }
    // 查询数据并处理
    EChatCore.getInstance().getDatabase().runInTransaction(new Runnable() {
      @Override
      public void run() {
        MessageDao messageDao = EChatCore.getInstance().getDatabase().getMessageDao();
        String visitorId = EChatCore.getInstance().getVisitorId();
        long companyId = EChatCore.getInstance().getCurrentCompanyId();
        final ChatMessage chatMessage = messageDao.getLatestMessage(visitorId, companyId);
        // With no messages stored there is nothing to compare, and the repair is simply marked
        // done.
        if (null != chatMessage) {
          Integer latestMid = chatMessage.getMid();
          // Removes the stored messages that getPendingAfterMid returns for the latest message's
          // mid.
          List<ChatMessage> errorList = messageDao
              .getPendingAfterMid(visitorId, companyId, latestMid);
          if (!errorList.isEmpty()) {
            if (DebugConfig.isErrorLogEnabled()) {
              Log.i(TAG, "Fixing the confusion of mid data, errorList size: "
                  + errorList.size());
            }
            messageDao.delete(errorList);
          }
        }
        // 修复已完成
        EChatCore.getInstance().getPreferences()
            .edit()
            .putBoolean(key, true)
            .commit();
      }
    });
  }
}
