package com.landaria.echatsdk.permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

/**
 * The permissions the chat needs for the camera and for storage, by Android version.
 */
public final class EPermissionHelper {
    private EPermissionHelper() {
    }

    public static String[] getEChatCameraPermissions(Activity activity) {
        return new String[]{Manifest.permission.CAMERA};
    }

    public static String[] getEChatStoragePermissions(Activity activity) {
        return getEChatStoragePermissions(activity, true);
    }

    /** App-private external storage needs no permission from API 19; media reads do from 33. */
    public static String[] getEChatStoragePermissions(Activity activity, boolean useExternalStorage) {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (!useExternalStorage || Build.VERSION.SDK_INT >= 29) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
