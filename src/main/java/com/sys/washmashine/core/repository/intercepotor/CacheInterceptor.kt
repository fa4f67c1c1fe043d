/*
 * OkHttp interceptor that chooses between the network and the cache by checking connectivity on
 * each request.
 */
package com.sys.washmashine.core.repository.intercepotor

import com.sys.washmashine.core.ktx.activeNetworkInfo
import com.sys.washmashine.core.ktx.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Online the answer is fetched and kept for 60 s; offline the cached answer is used.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val online = activeNetworkInfo(appContext)?.isConnected == true
        if (!online) {
            // FORCE_CACHE answers only from cache; with nothing cached OkHttp returns a 504 rather
            // than going online.
            return chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        }
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=60")
            .build()
    }
}
