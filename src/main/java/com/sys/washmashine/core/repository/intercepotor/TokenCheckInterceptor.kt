/*
 * Checks each response for logged-in users and refreshes the token when needed. It reads the JSON
 * body, and when the body's "code" field is 401 or 403 it sends a GET to a refresh endpoint. It
 * then saves the returned token through the account repository and resends the original request
 * with a new Bearer Authorization header. Bodies are read by buffering the whole source and
 * decoding a clone, so the response stays readable downstream. Requests from users who are not
 * logged in pass through untouched.
 */
package com.sys.washmashine.core.repository.intercepotor

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sys.washmashine.core.ktx.log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import app.account.AccountRepository
import app.repository.provider.LocalAccountProvider
import com.sys.washmashine.network.retrofit.api.RetrofitClient

/**
 * 用来校验Token是否过期,如果过期就重新获取，并设置到Request Header中替换原来的值重新获取
 */
class TokenCheckInterceptor : Interceptor {

    companion object {
        val TAG: String = "TokenCheckInterceptor"
        private const val url_refreshTokenUrl = "https://api.laundry.example/auth/user/refreshtoken"
    }


    /**
     * Lazy, so the repository is first looked up on the first intercepted request.
     */
    private val localAccountRepo: AccountRepository by lazy {
        LocalAccountProvider.getAccountRepository()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response { // chain.request()：拦截的请求，原始请求，没任何处理
        log("TokenCheckInterceptor intercept =" + chain.request().url(), TAG)
        // Without a login the body is never inspected, so no refresh can happen.
        if (!localAccountRepo.isLogin()) return chain.proceed(chain.request().newBuilder().build())
        // 包含了原始请求和响应，而且可以重复的读取body中的数据
        val originalRequest = chain.request()
        val response: Response = chain.proceed(originalRequest)
        var bodyString: String? = ""
        val originBody = response.body()
        if (originBody != null) {
            // readBodyString decodes a cloned buffer, so the body returned below still holds its
            // bytes.
            bodyString = readBodyString(originBody)
        }
        if (!TextUtils.isEmpty(bodyString)) {
            log("bodyString=$bodyString", TAG)
            try {
                // A non-JSON body or a missing "code" field throws JSONException, which is caught
                // below so the original response is returned.
                val `object` = JSONObject(bodyString)
                val status: Int = `object`.getInt("code")
                log("status=$status", TAG)
                // The check uses the "code" value inside the body, not the HTTP status of the
                // response.
                if (status == 401 || status == 403) {
                    val requestRefreshToken: Request = buildRefreshTokenRequest()
                    // Going through chain.proceed sends the refresh call through the rest of the
                    // chain after this interceptor.
                    val delayResponse: Response = chain.proceed(requestRefreshToken)
                    var refreshTokenResponseStr: String? = null

                    val refreshBody = delayResponse.body()
                    if (null != refreshBody) {
                        refreshTokenResponseStr = readBodyString(refreshBody)
                    }

                    // 响应中包含新的token，不输出其内容
                    log("refreshTokenResponseStr length=${refreshTokenResponseStr?.length}", TAG)
                    // Any parse failure yields an empty token, and the retry below is still sent
                    // with it.
                    val token: String = parseAccessToken(refreshTokenResponseStr)
                    log(
                        "token=***",
                        TAG
                    )
                    // Removing first leaves exactly one Authorization header; the retried response
                    // is returned without being checked again.
                    return chain.proceed(originalRequest.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $token").build())
                }
            } catch (ex: JSONException) {
                log("JSONException = $ex", TAG)
            }
            return response
        }
        return response
    }


    /**
     * Expects a body like {"data":"<token>"}. It returns an empty string for null input, malformed
     * JSON, a non-object root or non-string data, and saves the token only on success.
     */
    private fun parseAccessToken(refreshTokenResponseStr: String?): String {
        return if (null == refreshTokenResponseStr) {
            ""
        } else {
            val parser = JsonParser()
            val el = try {
                parser.parse(refreshTokenResponseStr)
            } catch (e: JsonParseException) {
                return ""
            }

            // Json的最外层是一个Object,所以这里可以直接获取
            if (!el.isJsonObject) return ""
            val jsonObj = el.asJsonObject
            val data = jsonObj["data"]
            if (data == null || !data.isJsonPrimitive || !data.asJsonPrimitive.isString) return ""
            val accesstoken = data.asString
            log("access_token = ***", TAG)

            localAccountRepo.saveToken(accesstoken)
            accesstoken
        }
    }

    /**
     * Decides from a sample whether the bytes look like text: at most 16 code points from the
     * first 64 bytes. It returns false on a control character that isn't whitespace.
     */
    fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // A 200-byte body samples 64 bytes; a 10-byte body samples all 10.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    private fun buildRefreshTokenRequest(): Request {
        // Adds no Authorization header, and uses a GET even though a JSON content type is set.
        return Request.Builder()
            .url(RetrofitClient.resolve(url_refreshTokenUrl))
            .header("Content-Type", "application/json")
            .get().build()
    }

    @Throws(EOFException::class)
    private fun readBodyString(originBody: ResponseBody): String {
        var bodyString = ""
        val source = originBody.source()
        try {
            // Loads the whole body into the source's buffer; an I/O failure yields an empty
            // string.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
        } catch (e: IOException) {
            return bodyString
        }

        val buffer = source.buffer
        // UTF-8 unless the Content-Type names another charset; an unsupported one yields an empty
        // string.
        var charset: Charset? = Charset.forName("utf-8")
        val contentType = originBody.contentType()
        if (contentType != null) {
            try {
                charset = contentType.charset(charset)
            } catch (e: UnsupportedCharsetException) {
                return ""
            }
        }

        if (isPlainText(buffer)) {
            // Reading a clone leaves the source buffer unconsumed; bodies judged not to be text
            // stay empty.
            bodyString = buffer.clone().readString(charset!!)
        }

        return bodyString
    }
}
