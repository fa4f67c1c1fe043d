/*
 * Checks the external DCIM app folder first and then internal files, each against the same
 * free-space threshold.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Where a captured photo may go: 1 = external app storage has room, 2 = only internal, 0 = none.
 */
public final class EChatMediaUtils {
    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes, and free space must be strictly greater than this.
     */
    private static final long MIN_FREE = 20L * 1024 * 1024;

    private EChatMediaUtils() {
    }

    public static int getStorageSpaceEnoughPath(Context context) {
        java.io.File ext = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (ext != null && free(ext.getAbsolutePath()) > MIN_FREE) {
            return 1;
        }
        return free(context.getFilesDir().getAbsolutePath()) > MIN_FREE ? 2 : 0;
    }

    private static long free(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
