/*
 * Thin static wrappers over android.util.Log that pass the tag, message and throwable straight
 * through. None of the methods here checks DEBUG, so every call is written whatever the flag's
 * value.
 */
package com.xiaomi.onetrack.util;

import android.util.Log;

/**
 * The tracker's log; DEBUG adds the extra counts that EventCache logs.
 */
public class Logger {

    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
