/*
 * Decides whether the app runs on an emulator by matching build properties against markers that
 * emulator images set.
 */
package com.galtaria.lib_safakeyboard;

import android.os.Build;

/**
 * Tells whether the app runs on an emulator, from the build properties the emulator images set.
 */
public class EmulatorChecker {

    public static boolean isRunningInEmualtor() {
        // Any single match is enough. For example, a FINGERPRINT beginning with generic returns
        // true without the other tests running, so a real device must miss every test to get
        // false.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.startsWith("sdk");
    }
}
