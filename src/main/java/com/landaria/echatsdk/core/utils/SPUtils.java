/*
 * Wraps one SharedPreferences file per name, kept in a static map so each name maps to a single
 * instance. Every put or remove opens its own editor for one key and hands it to finish. finish
 * writes synchronously with commit or in the background with apply, and the overloads without the
 * flag use apply.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SharedPreferences with commit-or-apply writes.
 */
public final class SPUtils {
    /**
     * Guarded by the synchronized getInstance. Entries are never removed.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils utils = SP_UTILS_MAP.get(name);
        if (utils == null) {
            utils = new SPUtils(name);
            SP_UTILS_MAP.put(name, utils);
        }
        return utils;
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public String getString(String key) {
        // An absent key gives "", not null.
        return getString(key, "");
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        // Reading a key stored as another type throws ClassCastException from SharedPreferences.
        return sp.getInt(key, def);
    }

    public int getInt(String key) {
        // An absent key gives -1, so a stored -1 cannot be told apart from a missing key.
        return getInt(key, -1);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void put(String key, String value, boolean commit) {
        finish(sp.edit().putString(key, value), commit);
    }

    public void put(String key, boolean value, boolean commit) {
        finish(sp.edit().putBoolean(key, value), commit);
    }

    public void put(String key, int value, boolean commit) {
        finish(sp.edit().putInt(key, value), commit);
    }

    public void put(String key, long value, boolean commit) {
        finish(sp.edit().putLong(key, value), commit);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void remove(String key, boolean commit) {
        finish(sp.edit().remove(key), commit);
    }

    public void remove(String key) {
        remove(key, false);
    }

    private static void finish(SharedPreferences.Editor editor, boolean commit) {
        // commit blocks until the write reaches disk. apply updates memory at once and writes
        // later, so a value read back right after either call is already the new one.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
