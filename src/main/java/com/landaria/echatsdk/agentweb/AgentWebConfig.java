/*
 * Holds a process-wide debug flag. debug() sets it and also enables remote debugging for every
 * WebView in the app.
 */
package com.landaria.echatsdk.agentweb;

import android.webkit.WebView;

/**
 * AgentWeb's global switches.
 */
public final class AgentWebConfig {
    private static volatile boolean debug;

    private AgentWebConfig() {
    }

    /** Turns on WebView debugging (chrome://inspect). */
    public static void debug() {
        debug = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static boolean isDebug() {
        return debug;
    }
}
