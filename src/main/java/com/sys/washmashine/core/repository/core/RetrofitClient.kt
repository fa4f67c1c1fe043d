/*
 * Builds Retrofit instances whose OkHttp interceptor chain and converter depend on a chosen
 * ClientType. createRetrofit picks the interceptors for the type, always appending the shared
 * logging interceptor last, then passes the client to one of two builders: Gson with the lenient
 * parser, or scalars for raw strings. The logger and lenient Gson are lazily created once and
 * shared, while each createRetrofit call makes a new OkHttpClient and Retrofit.
 */
package com.sys.washmashine.core.repository.core

import android.util.Log
import com.google.gson.GsonBuilder
import com.sys.washmashine.core.repository.http.OKHttpsUtils
import com.sys.washmashine.core.repository.intercepotor.CacheFirstInterceptor
import com.sys.washmashine.core.repository.intercepotor.CacheInterceptor
import com.sys.washmashine.core.repository.intercepotor.TokenAddInterceptor
import com.sys.washmashine.core.repository.intercepotor.TokenCheckInterceptor
import com.sys.washmashine.network.retrofit.api.RetrofitClient as ApiRetrofitClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {

    /**
     * Selects interceptors and converter: PRIMITIVE differs from DEFAULT only by using scalars,
     * and NOTOKEN drops both token interceptors.
     */
    enum class ClientType{
        DEFAULT, NOTOKEN, CACHE, CACHE_FIRST, PRIMITIVE
    }

    val logInterceptor by lazy {
        val logInterceptor = HttpLoggingInterceptor(object :
            HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.i("repository", message)
            }
        })
        // BODY level logs request and response lines, headers and full bodies to the Android log
        // under the repository tag.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return@lazy logInterceptor
    }

    // Lenient Gson so that malformed JSON responses can still be parsed
    val gson4BadJson by lazy { GsonBuilder().setLenient().create() }

    /**
     * baseUrl must end with a slash, or Retrofit's builder throws IllegalArgumentException.
     */
    fun buildGsonRetrofit(client: OkHttpClient, baseUrl: String):Retrofit{
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson4BadJson))
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * For endpoints read as plain String or primitive bodies instead of JSON-mapped objects.
     */
    fun buildScalarsRetrofit(client: OkHttpClient, baseUrl: String):Retrofit{
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Application interceptors run in the order added, so the logger, always last, sees requests
     * after earlier interceptors changed them and responses before those interceptors do.
     */
    fun createRetrofit(clientType: ClientType = ClientType.DEFAULT, host: String = ApiRetrofitClient.resolve("https://api.laundry.example/")): Retrofit {
        return when(clientType) {
            ClientType.DEFAULT -> {
                val client = OKHttpsUtils.newClient(true)
                    .addInterceptor(TokenAddInterceptor())
                    .addInterceptor(TokenCheckInterceptor())
                    .addInterceptor(logInterceptor)
                    .build()
                buildGsonRetrofit(client, host)
            }
            ClientType.PRIMITIVE -> {
                val client = OKHttpsUtils.newClient(true)
                    .addInterceptor(TokenAddInterceptor())
                    .addInterceptor(TokenCheckInterceptor())
                    .addInterceptor(logInterceptor)
                    .build()
                buildScalarsRetrofit(client, host)
            }
            // Only the logger is added, so requests go out without the token interceptors.
            ClientType.NOTOKEN -> {
                val client = OKHttpsUtils.newClient(true)
                    .addInterceptor(logInterceptor)
                    .build()
                buildGsonRetrofit(client, host)
            }
            // Same chain as DEFAULT with CacheInterceptor inserted before logging; CACHE_FIRST
            // below swaps in CacheFirstInterceptor instead.
            ClientType.CACHE -> {
                val client = OKHttpsUtils.newClient(true)
                    .addInterceptor(TokenAddInterceptor())
                    .addInterceptor(TokenCheckInterceptor())
                    .addInterceptor(CacheInterceptor())
                    .addInterceptor(logInterceptor)
                    .build()
                buildGsonRetrofit(client, host)
            }
            ClientType.CACHE_FIRST -> {
                val client = OKHttpsUtils.newClient(true)
                    .addInterceptor(TokenAddInterceptor())
                    .addInterceptor(TokenCheckInterceptor())
                    .addInterceptor(CacheFirstInterceptor())
                    .addInterceptor(logInterceptor)
                    .build()
                buildGsonRetrofit(client, host)
            }
        }
    }

}
