/*
 * Writes to Android's log under the tag "YFAds" at info, error and debug level; String.valueOf
 * turns a null message into the text "null".
 */
package com.pribefen.android.utils;

import android.util.Log;

public class YFLog {
    private static final String TAG = "YFAds";

    public static void high(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void error(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void debug(String msg) { Log.d(TAG, String.valueOf(msg)); }
}
