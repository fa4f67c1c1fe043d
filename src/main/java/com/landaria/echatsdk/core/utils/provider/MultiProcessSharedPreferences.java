/*
 * SharedPreferences wrapper that forwards each call to the framework preferences for one file
 * name, fetched again through sp() every time with MODE_MULTI_PROCESS. getInstance makes a new
 * wrapper on each call, but every wrapper for a name reaches the same file. Utils.init must have
 * run first, because sp() goes through Utils.getApp.
 */
package com.landaria.echatsdk.core.utils.provider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.landaria.echatsdk.core.utils.Utils;

import java.util.Map;
import java.util.Set;

/**
 * Preferences read afresh from the file on each access, so the main and the chat process see each
 * other's committed values.
 */
public class MultiProcessSharedPreferences implements SharedPreferences {
    private final String name;

    private MultiProcessSharedPreferences(String name) {
        this.name = name;
    }

    public static MultiProcessSharedPreferences getInstance(String name) {
        return new MultiProcessSharedPreferences(name);
    }

    @SuppressWarnings("deprecation")
    private SharedPreferences sp() {
        // The multi-process mode makes the framework recheck the file for changes made by another
        // process, which is why the object is fetched on every call rather than cached.
        return Utils.getApp().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    @Override
    public Map<String, ?> getAll() {
        return sp().getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return sp().getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return sp().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return sp().contains(key);
    }

    @Override
    public Editor edit() {
        // Writes go through a framework Editor, so another process sees them only after commit or
        // apply has written them to the file.
        return sp().edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        sp().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        sp().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
