/*
 * isActivityDestroyed is true for a null activity and for one that is finishing or destroyed, so
 * callers can skip UI work on it.
 */
package com.pribefen.android.libs.utils;

import android.app.Activity;

public class Util {
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
