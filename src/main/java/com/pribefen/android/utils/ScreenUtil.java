/*
 * ScreenUtil reads display sizes in pixels: the screen size sorted by side length, and the system
 * bar heights from the platform's dimension resources.
 */
package com.pribefen.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    /** {width, height} in px; landscape swaps them so the longer side is the width */
    public static int[] getScreenSize(Context context, boolean landscape) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Sorting makes the result independent of the current rotation: a 2340x1080 display with
        // landscape false gives {1080, 2340}.
        int w = Math.min(dm.widthPixels, dm.heightPixels), h = Math.max(dm.widthPixels, dm.heightPixels);
        return landscape ? new int[]{h, w} : new int[]{w, h};
    }

    public static float getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static float getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static float dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // The result is 0 when the platform has no such resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
