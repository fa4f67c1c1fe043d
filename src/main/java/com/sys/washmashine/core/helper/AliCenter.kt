/*
 * Hands control to the Alipay app from a FragmentActivity, either by launching a QR-scheme URI
 * that wraps a web URL, or by running the SDK's auth task and passing the extracted auth code to a
 * callback. Failures that the code handles are shown as toasts on the activity, and the callback
 * is not called.
 */
package com.sys.washmashine.core.helper

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask
import com.sys.washmashine.core.ktx.showToast
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AliCenter {

    const val TAG = "AliCenter"

    const val APP_ID_YOUXI_APP = "YOUR_ALIPAY_APP_ID" // app直连
    const val APP_ID_YOUXI_MINIPROGRAM = "YOUR_ALIPAY_MINIPROGRAM_APP_ID" // 小程序

    fun openAlipayQr(activity: FragmentActivity, webUrl: String) {
        try {
            // Encoding keeps the web URL's own ? and & characters from becoming parameters of the
            // outer scheme URI.
            val encodedUrl = URLEncoder.encode(webUrl)
            val uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=$encodedUrl")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
            activity.showToast("无法打开支付宝")
        }
    }

    suspend fun openAuthScheme(activity: FragmentActivity, authUrl: String, callback: (code: String) -> Unit) {
        // The SDK call blocks, so it runs on the IO dispatcher; the callback is also invoked
        // there, so it must switch threads before touching UI, while toasts are posted via Main.
        withContext(Dispatchers.IO) {
            val authTaskResult = AuthTask(activity).authV2(authUrl, true)
            val resultStatus = authTaskResult["resultStatus"]
            val memo = authTaskResult["memo"]
            // Only this status value leads to parsing; any other status shows the memo text
            // instead.
            if (resultStatus == "9000") {
                val result = authTaskResult["result"]
                val code = parseAuthCode(result)
                if (code != null) {
                    Log.e(TAG, "openAuthScheme code:$code ")
                    callback.invoke(code)
                } else {
                    withContext(Dispatchers.Main) {
                        activity.showToast("解析失败 = $result")
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    activity.showToast("调用失败：$memo")
                }
            }
        }
    }

    private fun parseAuthCode(authResult: String?): String? {
        return extractAuthCode(authResult)
    }

    // Returns "" for a missing result, null when no auth_code is present
    private fun extractAuthCode(input: String?): String? {
        if (input == null) {
            return ""
        }
        // For the result "a=1&auth_code=XYZ&b=2" the group captures "XYZ", stopping at the next
        // ampersand.
        val regex = Regex("auth_code=([^&]+)")
        return regex.find(input)?.groupValues?.get(1)
    }
}
