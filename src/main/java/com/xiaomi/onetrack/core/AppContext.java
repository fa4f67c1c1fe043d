package com.xiaomi.onetrack.core;

import android.content.Context;

/**
 * The application context the tracker's parts share; set once at start with init(..).
 */
public class AppContext {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
