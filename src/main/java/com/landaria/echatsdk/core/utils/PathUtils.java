/*
 * Absolute paths of the app's private storage and its app-specific external storage, all resolved
 * through the app context from Utils.getApp().
 */
package com.landaria.echatsdk.core.utils;

import android.os.Environment;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static String getInternalAppDbPath(String name) {
        return Utils.getApp().getDatabasePath(name).getAbsolutePath();
    }

    public static String getInternalAppSpPath() {
        // Built from dataDir by string concatenation rather than asked of the platform, so the
        // folder may not exist yet.
        return Utils.getApp().getApplicationInfo().dataDir + "/shared_prefs";
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    public static String getExternalAppCachePath() {
        File f = Utils.getApp().getExternalCacheDir();
        // Gives "" rather than null when the platform returns no directory, for example when
        // external storage is unavailable.
        return f == null ? "" : f.getAbsolutePath();
    }

    public static String getExternalAppDcimPath() {
        File f = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        return f == null ? "" : f.getAbsolutePath();
    }
}
