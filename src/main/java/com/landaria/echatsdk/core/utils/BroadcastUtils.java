/*
 * Delegates to ContextCompat, which applies the not-exported flag where the platform supports it,
 * so other apps' broadcasts cannot reach these receivers.
 */
package com.landaria.echatsdk.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers in-app receivers as not exported (API 33+ requires the flag).
 */
public final class BroadcastUtils {
    private BroadcastUtils() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
