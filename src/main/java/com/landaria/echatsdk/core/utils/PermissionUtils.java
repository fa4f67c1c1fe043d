/*
 * Checks runtime permissions against the app context.
 */
package com.landaria.echatsdk.core.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isGranted(String... permissions) {
        // Returns false at the first denied permission. With no arguments the loop never runs and
        // the result is true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
