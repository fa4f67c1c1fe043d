/*
 * Holds the SDK's debug switches as volatile static flags that any thread reads directly. Loading
 * the class restores four of them from preferences when an application context is available, and
 * save writes the same four back; the rest start from their defaults. setDebug switches the
 * message log flags on or off along with it. The is... checks also turn true when EChatSDK.isDebug
 * is on.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.Utils;

/**
 * The SDK's debug switches (set through CCContentProvider or EChatSDK.setDebug). The switches that
 * survive a restart are kept in the "EChatDebug" preferences by save().
 */
public final class DebugConfig {
    private static final String SP_NAME = "EChatDebug";

    public static volatile boolean debug;
    public static volatile boolean broadcastDebug;
    public static volatile boolean websocketDebug;
    public static volatile boolean connectDebug;
    public static volatile boolean fileDebug;
    public static volatile boolean httpDebug;
    public static volatile Integer httpBodyType = 0;
    public static volatile boolean showLogHead;
    public static volatile boolean bridgeDebug;

    // log switches of the message store, sync and roam paths; they follow the debug switch
    public static volatile boolean logEnabled;
    public static volatile boolean logConfig;
    public static volatile boolean debugLogConfig;
    public static volatile boolean logRoamDetail;
    public static volatile boolean logSyncMessage;
    public static volatile boolean useCustomLog;
    public static volatile boolean verbose;
    public static volatile boolean verboseLog;
    public static volatile boolean verboseUi;
    public static volatile boolean warn = true;

    static {
        // Runs once, when the class loads. If Utils.getApp() returns null at that point, the saved
        // values are not read and every switch keeps its default.
        SharedPreferences sp = prefs();
        if (sp != null) {
            // Goes through setDebug so that the log switches follow the saved debug value.
            setDebug(sp.getBoolean("debug", false));
            broadcastDebug = sp.getBoolean("broadcastDebug", false);
            fileDebug = sp.getBoolean("fileDebug", false);
            showLogHead = sp.getBoolean("showLogHead", false);
        }
    }

    private DebugConfig() {
    }

    private static SharedPreferences prefs() {
        Context app = Utils.getApp();
        return app == null ? null : app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Sets logEnabled, logConfig, debugLogConfig and verbose together with debug; logRoamDetail,
     * logSyncMessage and the other log flags are left as they are.
     */
    public static void setDebug(boolean debug) {
        DebugConfig.debug = debug;
        logEnabled = debug;
        logConfig = debug;
        debugLogConfig = debug;
        verbose = debug;
        // Also calls EChatSDK.setUpdate(true), as the websocket and connect setters do; the other
        // setters do not.
        EChatSDK.setUpdate(true);
    }

    public static void setBroadcastDebug(boolean debug) {
        broadcastDebug = debug;
    }

    public static void setWebsocketDebug(boolean debug) {
        websocketDebug = debug;
        EChatSDK.setUpdate(true);
    }

    public static void setConnectDebug(boolean debug) {
        connectDebug = debug;
        EChatSDK.setUpdate(true);
    }

    public static void setFileDebug(boolean debug) {
        fileDebug = debug;
    }

    public static void setHttpDebug(boolean debug) {
        httpDebug = debug;
    }

    public static void setHttpBodyType(Integer bodyType) {
        httpBodyType = bodyType;
    }

    public static void setShowLogHead(boolean show) {
        showLogHead = show;
    }

    /** Keeps the switches that survive a restart. */
    public static void save() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            // apply writes in the background. websocketDebug, connectDebug, httpDebug and the log
            // flags are not saved.
            sp.edit().putBoolean("debug", debug).putBoolean("broadcastDebug", broadcastDebug)
                    .putBoolean("fileDebug", fileDebug).putBoolean("showLogHead", showLogHead).apply();
        }
    }

    public static boolean isDebug() {
        // True if either the local switch or the SDK-wide debug flag is on.
        return debug || EChatSDK.isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isLogEnabled() {
        return logEnabled || EChatSDK.isDebug();
    }

    public static boolean isMessageLogEnabled() {
        return isLogEnabled();
    }

    public static boolean isBridgeLogEnabled() {
        return bridgeDebug || isLogEnabled();
    }

    public static boolean isErrorLogEnabled() {
        // Error logging has no switch and is always on.
        return true;
    }

    public static boolean isTrace() {
        return verbose;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static boolean getLogConfig() {
        return isLogEnabled();
    }
}
