/*
 * Reads and writes booleans in one private SharedPreferences file chosen by init, which must run
 * first or the lateinit prefs throws.
 */
package com.sys.washmashine.utils

import android.content.Context
import android.content.SharedPreferences

object PrefsUtil {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context, name: String) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
