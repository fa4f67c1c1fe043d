/*
 * register installs lifecycle callbacks once per process. The last created or resumed activity is
 * kept behind a weak reference and cleared when that activity is destroyed.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The top (last resumed) activity, tracked through activity lifecycle callbacks.
 */
public final class ActivityUtils {
    /**
     * Weak so a finished activity is not kept alive; get() may return null at any time.
     */
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static boolean registered;

    private ActivityUtils() {
    }

    /**
     * Later calls return at once, so the callbacks are added only once even if register runs
     * twice.
     */
    static synchronized void register(Application app) {
        if (registered) {
            return;
        }
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) {
                // Clears only when the destroyed activity is still the top one; destroying a
                // background activity leaves top unchanged.
                if (top.get() == a) {
                    top = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * Null before register, before any activity is created, or after the top activity is
     * destroyed.
     */
    public static Activity getTopActivity() {
        return top.get();
    }
}
