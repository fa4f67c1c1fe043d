package com.landaria.echatsdk.utils.pub;

import com.landaria.echatsdk.utils.pub.webview.OverrideWebViewSetting;

/**
 * What the host app customises: its WebView settings, whether the SDK may start its services by
 * itself, and whether the chat screen asks to post notifications.
 */
public final class EChatCustoms {
    private static volatile OverrideWebViewSetting overrideWebViewSetting;
    private static volatile boolean neverAutoBootService;
    private static volatile boolean enablePostNotification = true;

    private EChatCustoms() {
    }

    public static void setOverrideWebViewSetting(OverrideWebViewSetting setting) {
        overrideWebViewSetting = setting;
    }

    public static OverrideWebViewSetting getOverrideWebViewSetting() {
        return overrideWebViewSetting;
    }

    public static void setNeverAutoBootService(Boolean never) {
        neverAutoBootService = never != null && never;
    }

    public static boolean isNeverAutoBootService() {
        return neverAutoBootService;
    }

    public static void setEnablePostNotification(boolean enable) {
        enablePostNotification = enable;
    }

    public static boolean isEnablePostNotification() {
        return enablePostNotification;
    }
}
