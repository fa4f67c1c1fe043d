package com.sys;

import android.content.Context;
import android.content.res.Resources;

import com.sys.washmashine.core.ktx.ContextKt;

/**
 * The application context for Java callers; it is the one that core.ktx.initContext stores.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return ContextKt.getAppContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
