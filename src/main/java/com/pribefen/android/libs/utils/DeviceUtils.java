/*
 * getDeviceId reads the platform ANDROID_ID setting and returns an empty string instead of null
 * when it is unavailable.
 */
package com.pribefen.android.libs.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
