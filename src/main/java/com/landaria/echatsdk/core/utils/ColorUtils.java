/*
 * Resolves a color resource against the application context returned by Utils.getApp.
 */
package com.landaria.echatsdk.core.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}
