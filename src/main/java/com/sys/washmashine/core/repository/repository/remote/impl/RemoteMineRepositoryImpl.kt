/*
 * Builds the Retrofit MineApi once, on first getApi call, and returns that same instance
 * afterwards.
 */
package com.sys.washmashine.core.repository.repository.remote.impl

import app.remote.api.MineApi
import com.sys.washmashine.core.repository.core.RetrofitClient

object RemoteMineRepositoryImpl {
    private val mineApi by lazy { RetrofitClient.createRetrofit().create(MineApi::class.java) }

    fun getApi(): MineApi = mineApi
}
