/*
 * Builds OkHttp client builders that check TLS with the platform's default X509 trust manager,
 * cache responses on disk, and give call, connect, read and write each a 30 s limit. When asked,
 * it attaches CookiesManager, which opens a PersistentCookieStore lazily on first use and routes
 * every saved or requested cookie through it. Callers get the builder rather than a built client,
 * so they can add settings before build().
 */
package com.sys.washmashine.core.repository.http

import com.sys.washmashine.core.ktx.appContext
import com.sys.washmashine.core.repository.http.cookies.PersistentCookieStore
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object OKHttpsUtils {

    /**超时时间，30s*/
    private const val timeoutMs = 1000 * 30

    /** 缓存大小，300M */
    private const val cacheSize = 300 * 1024 * 1024


    /**
     * 创建一个新的httpclient,
     * @param withCookies 是否保持会话
     */
    @Synchronized
    fun newClient(withCookies: Boolean): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        try {
            // 使用系统默认的证书校验
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory load the system's default trusted
            // certificates.
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException if no X509 manager exists, and the catch below
            // rethrows that as a RuntimeException.
            val manager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(manager), null)
            builder
                .sslSocketFactory(sslContext.socketFactory, manager)
                .cache(
                    Cache(
                        File(appContext.cacheDir, "okhttp"),
                        cacheSize.toLong()
                    )
                )
                //添加超时
                .callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)

            // Without this jar, OkHttp's default jar sends no cookies and drops Set-Cookie
            // headers.
            if (withCookies)
                builder.cookieJar(CookiesManager())
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    class CookiesManager : CookieJar {

        /**
         * The store, and its read of appContext, is created only when the first cookie is saved or
         * loaded.
         */
        private val cookieStore: Lazy<PersistentCookieStore> = lazy { PersistentCookieStore(appContext) }

        override fun saveFromResponse(
            url: HttpUrl,
            cookies: List<Cookie>
        ) {
            if (cookies.isEmpty()) {
                return
            }

            cookies.forEach { cookie ->
                cookieStore.value.add(url, cookie)
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies = cookieStore.value.get(url)
            return cookies
        }
    }

}
