package com.sys.washmashine.core.repository.intercepotor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Answers from the cache when it holds the request; else fetches it and keeps it.
 */
class CacheFirstInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        if (cached.code() != 504) return cached
        cached.close()
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=" + Int.MAX_VALUE)
            .build()
    }
}
