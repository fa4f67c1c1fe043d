/*
 * Writes tagged lines to logcat. The tag helpers fix a priority and hand off to log, which joins
 * all contents into one message. Config holds the log folder path, computed from the app cache dir
 * on first use.
 */
package com.landaria.echatsdk.core.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Tagged logcat output for the SDK.
 */
public final class LogUtils {
    public static final int V = Log.VERBOSE;
    public static final int D = Log.DEBUG;
    public static final int I = Log.INFO;
    public static final int W = Log.WARN;
    public static final int E = Log.ERROR;
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Contents are joined with single spaces. A Throwable becomes its stack trace, an array
     * element is printed by Arrays.toString, and null prints as "null". A null tag falls back to
     * "EChat". For example, ("a", 3, null) yields "a 3 null".
     */
    public static void log(int type, String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o)
                    : o instanceof Object[] ? Arrays.toString((Object[]) o) : String.valueOf(o));
        }
        Log.println(type, tag == null ? "EChat" : tag, sb.toString());
    }

    public static void iTag(String tag, Object... contents) {
        log(I, tag, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(D, tag, contents);
    }

    public static void wTag(String tag, Object... contents) {
        log(W, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(E, tag, contents);
    }

    public static final class Config {
        private String dir;

        /** The log folder: the app's cache dir /log. */
        public String getDir() {
            // The path is built once and cached, and the first call needs Utils.getApp() to be
            // ready. The result ends in a slash, as in <cache>/log/.
            if (dir == null) {
                dir = Utils.getApp().getCacheDir() + "/log/";
            }
            return dir;
        }
    }
}
