package com.landaria.echatsdk.core;

import android.app.Application;

import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.sdk.pro.ServiceBooter;
import com.landaria.echatsdk.sdk.pro.UploadConfig;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry: init from the host app, debug switches and the H5 resource auto update.
 */
public final class EChatSDK {
    private static final EChatSDK INSTANCE = new EChatSDK();
    private static volatile boolean debug;
    private static volatile boolean update = true;
    private static BrowserLoader browserLoader;

    private EChatSDK() {
    }

    public static EChatSDK getInstance() {
        return INSTANCE;
    }

    public static void init(Application app, String appId, String appSecret, String serverToken,
                            String serverAppId, String serverEncodingKey, Long platformId) {
        Utils.init(app);
        OnePaces.Config config = new OnePaces.Config(appId, appSecret, serverToken, serverAppId,
                serverEncodingKey, platformId);
        OnePaces.setConfig(config);
        EChatCore.getInstance().init(app, config);
        // The main process starts the chat process's core service (the chat connection).
        if (ProcessManager.getInstance().isMainProcess() && !EChatCustoms.isNeverAutoBootService()) {
            ServiceBooter.bootService(app, true);
        }
    }

    /** Init from the config handed to another process (chat process, services). */
    public static void init(Application app, OnePaces.Config config) {
        init(app, config.appId, config.appSecret, config.serverToken, config.serverAppId,
                config.serverEncodingKey, config.platformId);
    }

    public static String version() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        EChatSDK.debug = debug;
        setUpdate(true);
    }

    /** True after a debug switch changed: EChatCMUtils then re-reads its flags. */
    public static boolean isUpdate() {
        return update;
    }

    public static void setUpdate(boolean update) {
        EChatSDK.update = update;
    }

    public static BrowserLoader getBrowserLoader() {
        return browserLoader;
    }

    public static void setBrowserLoader(BrowserLoader loader) {
        browserLoader = loader;
    }

    public EChatCore getCore() {
        return EChatCore.getInstance();
    }

    /** Switches the periodic update of the H5 chat page resources on or off. */
    public void timedUpdate(boolean enabled) {
        H5ResAutoUpdateUtils.getInstance(Utils.getApp()).setAutoUpdateEnabled(enabled);
    }

    /** The upload limits that the handshake gave, with the requested file type and source. */
    public String getFileUploadInfo(Integer fileType, Integer fileSource) {
        Map<String, Object> info = new HashMap<>();
        info.put("fileType", fileType);
        info.put("fileSource", fileSource);
        info.put("maxSize", UploadConfig.Holder.getInstance().getMaxSize());
        info.put("fileTypes", UploadConfig.Options.getInstance().getFileTypes());
        info.put("visitorId", getCore().getVisitorId());
        return GsonUtils.toJson(info);
    }

    /** An app's own image preview (PreviewImageHandler uses it when set). */
    public interface BrowserLoader {
        void preview(android.app.Activity activity, com.landaria.echatsdk.core.model.ImageMessage message);
    }
}
