/*
 * Keeps the process-wide Application that other helpers fetch through getApp; init must run before
 * the first getApp call, or that call throws.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Application;

/**
 * Holds the host Application for the SDK's static helpers.
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        // A null argument is ignored, which leaves any earlier Application in place.
        if (app != null) {
            sApp = app;
            ActivityUtils.register(app);
        }
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new NullPointerException("Utils should init first");
        }
        return sApp;
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface Supplier<T> {
        T get();
    }
}
