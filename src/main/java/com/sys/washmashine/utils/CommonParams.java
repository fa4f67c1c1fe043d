package com.sys.washmashine.utils;

import android.os.Build;

/** The phone's own values that the server's sign-in takes with each login. */
public class CommonParams {

    /** The phone model (the login's phoneModel). */
    public static String getPlatform() {
        return Build.MODEL;
    }

    /** The Android version (the login's phoneSystemVersion). */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
