package com.sys.washmashine.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density.
 */
public class DensityUtils {
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
