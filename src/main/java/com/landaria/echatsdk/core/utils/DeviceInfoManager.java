/*
 * A single shared instance reads the android id and package name on each call and holds a platform
 * id that is set from outside.
 */
package com.landaria.echatsdk.core.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;

/**
 * Device identity used by the log records: android id, package and the SDK's platform id.
 */
public final class DeviceInfoManager {
    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();
    /**
     * Volatile so a value set on one thread is seen by readers on other threads; null until
     * setPlatformId is called.
     */
    private volatile Long platformId;

    private DeviceInfoManager() {
    }

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An absent id becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    public String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    public Long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }
}
