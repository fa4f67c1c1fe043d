package com.sys.washmashine.core.repository.intercepotor

import app.repository.provider.LocalAccountProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the saved token as "Authorization: Bearer <token>" while an account is logged in.
 */
class TokenAddInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val account = LocalAccountProvider.getAccountRepository()
        if (!account.isLogin()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder()
            .header("Authorization", "Bearer " + account.getToken()).build())
    }
}
