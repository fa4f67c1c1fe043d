/*
 * Keeps the signed-in account on the device so it outlasts a restart. One lazily created instance
 * is shared through getInstance. Writes use apply, so reads see them at once while the disk write
 * happens later.
 */
package com.sys.washmashine.core.repository.repository.local.impl

import android.content.Context
import app.account.AccountRepository
import com.sys.washmashine.bean.common.Userinfo
import com.sys.washmashine.core.ktx.appContext
import com.sys.washmashine.core.ktx.gson

/**
 * The account kept in SharedPreferences ("account"): the token and the user as JSON. Logged in
 * means a token is saved.
 */
class LocalAccountRepositoryImpl private constructor() : AccountRepository {

    /**
     * Opened on first use, so appContext must already be set by then.
     */
    private val prefs by lazy { appContext.getSharedPreferences("account", Context.MODE_PRIVATE) }

    override fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * A missing token comes back as an empty string, which isLogin reads as logged out.
     */
    override fun getToken(): String = prefs.getString(KEY_TOKEN, "") ?: ""

    /**
     * Token and user go in one edit, so no read sees one removed without the other.
     */
    override fun logout() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_USER).apply()
    }

    override fun clearUserInfo() {
        prefs.edit().remove(KEY_USER).apply()
    }

    override fun saveUserInfo(userinfo: Userinfo) {
        prefs.edit().putString(KEY_USER, gson.toJson(userinfo)).apply()
    }

    /**
     * With no saved user an empty Userinfo comes back, never null.
     */
    override fun getUserInfo(): Userinfo =
        prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, Userinfo::class.java) } ?: Userinfo()

    override fun isLogin(): Boolean = getToken().isNotEmpty()

    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_USER = "userinfo"
        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // instance.
        private val repository by lazy { LocalAccountRepositoryImpl() }

        @JvmStatic
        fun getInstance(): LocalAccountRepositoryImpl = repository
    }
}
