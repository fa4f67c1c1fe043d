/*
 * Reads the device's ANDROID_ID from secure settings through the context AppContext holds.
 */
package com.sys.washmashine.utils;

import android.provider.Settings;

import com.sys.AppContext;

public class DeviceUtil {

    /** The device's Android id. */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
