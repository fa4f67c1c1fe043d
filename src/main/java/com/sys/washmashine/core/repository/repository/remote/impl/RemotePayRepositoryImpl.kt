/*
 * Builds the Retrofit PayApi once, on first getApi call, and returns that same instance
 * afterwards.
 */
package com.sys.washmashine.core.repository.repository.remote.impl

import app.remote.api.PayApi
import com.sys.washmashine.core.repository.core.RetrofitClient

object RemotePayRepositoryImpl {
    private val payApi by lazy { RetrofitClient.createRetrofit().create(PayApi::class.java) }

    fun getApi(): PayApi = payApi
}
