/*
 * Reads the display metrics of the app's resources.
 */
package com.landaria.echatsdk.core.utils;

import android.util.DisplayMetrics;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static float getScreenDensity() {
        // Pixels per density-independent pixel, for example 2.0 on a 320 dpi screen.
        return Utils.getApp().getResources().getDisplayMetrics().density;
    }

    /** "widthxheight" in pixels. */
    public static String getScreenResolution() {
        DisplayMetrics dm = Utils.getApp().getResources().getDisplayMetrics();
        // For example, a display 1080 pixels wide and 2340 high gives "1080x2340".
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
