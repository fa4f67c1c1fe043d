/*
 * Writes ADX debug lines to Logcat under tag YFAdx.
 */
package com.pribefen.android.adx.utils;

import android.util.Log;

public class AdxLogger {
    public static void log(String msg) { Log.d("YFAdx", String.valueOf(msg)); }
}
