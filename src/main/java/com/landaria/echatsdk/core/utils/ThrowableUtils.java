/*
 * Turns a throwable, with its causes, into one stack trace string through the platform log helper.
 */
package com.landaria.echatsdk.core.utils;

import android.util.Log;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String getFullStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
