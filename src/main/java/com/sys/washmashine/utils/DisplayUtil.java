/*
 * Converts dp to pixels and maps the screen density to a name, both from the app-wide resources'
 * display metrics.
 */
package com.sys.washmashine.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.sys.AppContext;

public class DisplayUtil {
    public static int dpToPx(int dp) {
        final Resources resources = AppContext.getInstance().getResources();
        // applyDimension multiplies by the display density and the int cast truncates: 3 dp at
        // density 1.5 gives 4.5, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * //120：android_low；
     * //160：android_middle；
     * //240：android_large;
     * //320:android_xlarge
     * //其他:android_xxlarge
     */
    public static String getDensityName() {
        String densityName;
        DisplayMetrics dm = AppContext.getInstance().getContext().getResources().getDisplayMetrics();
        int density = dm.densityDpi;
        // Only the four exact values 120, 160, 240 and 320 get their own names; every other
        // densityDpi, such as 480, 213 or anything below 120, falls to android_xxlarge.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                densityName = "android_low";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                densityName = "android_middle";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityName = "android_large";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityName = "android_xlarge";
                break;
            default:
                densityName = "android_xxlarge";
                break;
        }
        return densityName;
    }
}
