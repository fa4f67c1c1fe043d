package com.landaria.echatsdk.core.utils;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's public name: manufacturer and brand. */
    public static String getPublicHostName() {
        return Build.MANUFACTURER + " " + Build.BRAND;
    }
}
