/*
 * The shared state is two static collections keyed by app id: ids whose init succeeded, and
 * listeners waiting on a running init. A caller checks isInitSuc, then isInQueue, and a false from
 * isInQueue means it came first and should start the init. The outcome must then reach
 * queueSuccess or queueFail, which empty the queue and notify each waiting listener after
 * releasing the lock. The permission helpers turn the app's switches into a boolean array in
 * PERMISSIONS order.
 */
package com.pribefen.android.utils;

import com.pribefen.android.YFAdsConfig;
import com.pribefen.android.model.SdkSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channel SDK init, once per app id: the first caller starts it, callers that come while it runs
 * wait in a queue, and all of them hear the one result. A failed init may be tried again.
 */
public class InitUtils {
    public interface InitListener {
        void success();

        void fail(String code, String msg);
    }

    /** the permission switches a channel may be given, in the order of getPermissionValues */
    private static final List<String> PERMISSIONS = Arrays.asList("cul", "cup", "cua", "cwe", "lp", "cuaid");
    /**
     * Nothing in this class removes an id from this set.
     */
    private static final Set<String> initDone = new HashSet<>();
    /**
     * A present key means an init is running, and its list holds the first caller followed by each
     * later one.
     */
    private static final Map<String, List<InitListener>> queue = new HashMap<>();

    protected static synchronized boolean isInitSuc(String tag, String appId, InitListener listener) {
        if (!initDone.contains(appId)) return false;
        YFLog.debug(tag + " init already done " + appId);
        // The listener runs while the class lock is held, on the caller's thread.
        listener.success();
        return true;
    }

    protected static synchronized boolean isInQueue(String tag, InitListener listener, String appId) {
        List<InitListener> waiting = queue.get(appId);
        if (waiting == null) {
            waiting = new ArrayList<>();
            // The first caller is queued too, so it hears the result through queueSuccess or
            // queueFail like the others, and false tells it to start the init.
            waiting.add(listener);
            queue.put(appId, waiting);
            return false;
        }
        YFLog.debug(tag + " init in progress, queued " + appId);
        waiting.add(listener);
        return true;
    }

    protected static void queueSuccess(String tag, String appId) {
        List<InitListener> waiting;
        synchronized (InitUtils.class) {
            // The id is marked done under the same lock as the removal, so a caller arriving now
            // is answered by isInitSuc instead of joining a queue that nothing will drain.
            initDone.add(appId);
            waiting = queue.remove(appId);
        }
        // Listeners are called after the lock is released, so a slow listener does not hold up
        // other callers.
        if (waiting != null) for (InitListener l : waiting) l.success();
    }

    protected static void queueFail(String tag, String msg, String appId) {
        List<InitListener> waiting;
        synchronized (InitUtils.class) {
            // The id is not marked done, so the next caller finds no queue and starts a fresh
            // init.
            waiting = queue.remove(appId);
        }
        YFLog.error(tag + " init failed " + appId + " " + msg);
        // Every waiting listener gets the fixed code 9916 along with the given message.
        if (waiting != null) for (InitListener l : waiting) l.fail("9916", msg);
    }

    protected static void queueFail(String msg, String appId) {
        queueFail("", msg, appId);
    }

    protected static void initReport(SdkSupplier supplier, int eventType) {
        YFLog.debug("report adn=" + supplier.adnId + " event=" + eventType);
    }

    /** the app's permission switches for this channel; a switch the app left unset is def */
    protected static boolean[] getPermissionValues(YFAdsConst.ReportAdnIdValue adn, YFAdsConfig config, boolean def) {
        // Example: with no config every entry is def, and with config setting cup to false and def
        // true, the result is {true, false, true, true, true, true}.
        boolean[] values = new boolean[PERMISSIONS.size()];
        for (int i = 0; i < values.length; i++) {
            Boolean v = config == null ? null : config.getPermission(PERMISSIONS.get(i));
            values[i] = v == null ? def : v;
        }
        return values;
    }

    protected static boolean getPermissionValue(boolean[] values, String name, boolean def) {
        // A name missing from PERMISSIONS, a null array or a too-short array gives def.
        int i = PERMISSIONS.indexOf(name);
        return values == null || i < 0 || i >= values.length ? def : values[i];
    }

    protected static void printLog(YFAdsConst.ReportAdnIdValue adn, String[] names, boolean... values) {
        StringBuilder sb = new StringBuilder(adn + " permissions:");
        // The loop stops at the shorter of names and values, so extra entries on either side are
        // left out.
        for (int i = 0; i < names.length && i < values.length; i++) sb.append(' ').append(names[i]).append('=').append(values[i]);
        YFLog.debug(sb.toString());
    }
}
