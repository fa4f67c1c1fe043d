package com.sys.washmashine.core.repository.http.cookies

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Cookies by host, kept in memory and in SharedPreferences ("cookies", one Set-Cookie string per
 * host and name) so that a session survives a restart. Every client's store shares the one jar of
 * the process. Expired cookies are dropped on read.
 */
class PersistentCookieStore(context: Context) {

    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    init {
        if (!loaded) load()
    }

    private fun load() = synchronized(cookies) {
        loaded = true
        for ((key, value) in prefs.all) {
            val host = key.substringBefore('|')
            val url = HttpUrl.parse("http://$host/") ?: continue
            val cookie = Cookie.parse(url, value as String) ?: continue
            cookies.getOrPut(host) { HashMap() }[cookie.name()] = cookie
        }
    }

    fun add(url: HttpUrl, cookie: Cookie) = synchronized(cookies) {
        val host = url.host()
        cookies.getOrPut(host) { HashMap() }[cookie.name()] = cookie
        prefs.edit().putString(host + "|" + cookie.name(), cookie.toString()).apply()
    }

    fun get(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        val now = System.currentTimeMillis()
        cookies[url.host()]?.values?.filter { it.expiresAt() > now && it.matches(url) } ?: emptyList()
    }

    companion object {
        private val cookies = HashMap<String, HashMap<String, Cookie>>()
        private var loaded = false
    }
}
