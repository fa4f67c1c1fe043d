/*
 * A shared Handler on the main looper, plus an integer parser that falls back to a default.
 */
package com.pribefen.android.utils;

import android.os.Handler;
import android.os.Looper;

public class YFUtil {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static int toInt(String value, int def) {
        try {
            // Trims before parsing, so " 42 " gives 42; null, "4x" or a number beyond int range
            // throws here, is caught, and gives def.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
