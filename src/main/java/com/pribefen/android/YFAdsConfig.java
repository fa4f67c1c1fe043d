/*
 * Holds the ad core's settings, built once through YFAdsConfigBuilder. The constructor copies
 * every builder field, and the permission switches go into the config's own map, so later changes
 * to the builder's map do not reach it.
 */
package com.pribefen.android;

import com.pribefen.android.model.YFLocation;

import java.util.HashMap;
import java.util.Map;

/** The app's settings for the ad core: its YF app id and what the channels may read. */
public class YFAdsConfig {
    private final String appId;
    private String appName = "";
    private String devImei = "";
    private boolean debug;
    private YFLocation location;
    /**
     * Maps a permission name to the app's switch for it; a name that was never set reads as null,
     * not false.
     */
    private final Map<String, Boolean> permissions = new HashMap<>();

    private YFAdsConfig(YFAdsConfigBuilder b) {
        appId = b.appId;
        appName = b.appName;
        devImei = b.devImei;
        debug = b.debug;
        location = b.location;
        permissions.putAll(b.permissions);
    }

    public String getAppId() { return appId; }

    public String getAppName() { return appName; }

    /**
     * appName is the only field that can change after the config is built.
     */
    public void setAppName(String appName) { this.appName = appName; }

    public String getDevImei() { return devImei; }

    public boolean isDebug() { return debug; }

    public YFLocation getLocation() { return location; }

    /** null when the app left the switch unset */
    public Boolean getPermission(String name) { return permissions.get(name); }

    public static class YFAdsConfigBuilder {
        private final String appId;
        private String appName = "";
        private String devImei = "";
        private boolean debug;
        private YFLocation location;
        private final Map<String, Boolean> permissions = new HashMap<>();

        public YFAdsConfigBuilder(String appId) { this.appId = appId; }

        /**
         * Each call makes a new, separate config from the builder's current fields.
         */
        public YFAdsConfig builder() { return new YFAdsConfig(this); }
    }
}
