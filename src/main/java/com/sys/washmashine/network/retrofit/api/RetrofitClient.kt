package com.sys.washmashine.network.retrofit.api

import com.sys.washmashine.core.repository.http.OKHttpsUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The washer API's Retrofit: Gson answers, RxJava 1 Observables, the cookie-keeping client.
 *
 * The one server setting: the system property washer.server (for example
 * http://127.0.0.1:8080) stands for the API hosts washer.example and
 * api.laundry.example; unset, the hosts are called as written.
 */
object RetrofitClient {

    const val SERVER_PROPERTY = "washer.server"
    private val HOSTS = setOf("washer.example", "api.laundry.example")

    /** The url with an API host replaced by the washer.server setting, if it is set. */
    @JvmStatic
    fun resolve(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)?.let { HttpUrl.parse(it) } ?: return url
        val parsed = HttpUrl.parse(url) ?: return url
        if (parsed.host() !in HOSTS) return url
        return parsed.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString()
    }

    private val retrofit: Retrofit by lazy {
        val client = OKHttpsUtils.newClient(true)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(resolve(request.url().toString())).build())
            })
            .build()
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://washer.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun instance(): Retrofit = retrofit
}
