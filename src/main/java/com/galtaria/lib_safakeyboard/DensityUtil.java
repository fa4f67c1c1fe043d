package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to px for the keyboard: the key sizes are laid out for a 360 dp wide screen and scale with
 * the screen's width.
 */
public class DensityUtil {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static int dp2px_WidthAdaptive(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * metrics.widthPixels / DESIGN_WIDTH_DP + 0.5f);
    }
}
