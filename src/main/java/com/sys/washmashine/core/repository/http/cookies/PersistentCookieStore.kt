package com.sys.washmashine.core.repository.http.cookies

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Cookies by host, kept in memory and in SharedPreferences ("cookies", one Set-Cookie string per
 * host and name) so that a session survives a restart. Expired cookies are dropped on read.
 */
class PersistentCookieStore(context: Context) {

    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val cookies = HashMap<String, HashMap<String, Cookie>>()

    init {
        for ((key, value) in prefs.all) {
            val host = key.substringBefore('|')
            val url = HttpUrl.parse("http://$host/") ?: continue
            val cookie = Cookie.parse(url, value as String) ?: continue
            cookies.getOrPut(host) { HashMap() }[cookie.name()] = cookie
        }
    }

    @Synchronized
    fun add(url: HttpUrl, cookie: Cookie) {
        val host = url.host()
        cookies.getOrPut(host) { HashMap() }[cookie.name()] = cookie
        prefs.edit().putString(host + "|" + cookie.name(), cookie.toString()).apply()
    }

    @Synchronized
    fun get(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies[url.host()]?.values?.filter { it.expiresAt() > now && it.matches(url) } ?: emptyList()
    }
}
