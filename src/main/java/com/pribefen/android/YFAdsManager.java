/*
 * Keeps one process-wide ad setup: init stores the application and config, and ad requests read
 * them back through the getters. isInit reports whether a config has been stored, and loadOnly
 * refuses to load until it has.
 */
package com.pribefen.android;

import android.app.Application;
import android.text.TextUtils;

import com.pribefen.android.utils.YFLog;

/** Holds the application and the config the ad core was initialised with. */
public class YFAdsManager {
    private static final YFAdsManager INSTANCE = new YFAdsManager();
    private Application application;
    private YFAdsConfig config;

    public static YFAdsManager getInstance() { return INSTANCE; }

    public void init(Application app, YFAdsConfig config) {
        this.application = app;
        // An empty app name is filled from the app's label; config must not be null, since it is
        // read before it is stored.
        if (TextUtils.isEmpty(config.getAppName()) && app != null) {
            config.setAppName(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())));
        }
        this.config = config;
        YFLog.high("YFAdsManager init appId=" + config.getAppId());
    }

    public boolean isInit() { return config != null; }

    public Application getApplication() { return application; }

    public YFAdsConfig getYFAdsConfig() { return config; }
}
