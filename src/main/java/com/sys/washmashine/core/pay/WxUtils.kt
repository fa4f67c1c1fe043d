/*
 * Holds parameter classes for WeChat pay, login and share, and turns the pay parameters into a
 * WeChat Open SDK payment request. sendPayRequest copies each pay field onto a PayReq, adds a
 * fixed package value and hands the request to the caller's IWXAPI.
 */
package com.sys.washmashine.core.pay

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

object WxUtils {

    @Keep
    data class WechatPayEntityK(
        var appId: String?,
        var prepayId: String?,
        var partnerId: String?,
        var nonceStr: String?,
        var timeStamp: String?,
        var sign: String?
    )

    /**
     * scope falls back to "snsapi_userinfo" when omitted, while state has no default and must be
     * passed.
     */
    @Keep
    data class WechatLoginEntityK(var scope: String? = "snsapi_userinfo", var state: String?)

    @Keep
    data class WechatShareEntityK(
        var webPageUrl: String?,
        var title: String?,
        var description: String?,
        var littleImage: Bitmap?,
        var shareToTimeline: Boolean?
    )

    /**
     * Fields are copied as they are, nulls included, with no check before sending.
     */
    fun sendPayRequest(iwxapi: IWXAPI, wechatPayEntityK: WechatPayEntityK) {
        val request: PayReq = PayReq()
        request.appId = wechatPayEntityK.appId
        request.prepayId = wechatPayEntityK.prepayId
        request.partnerId = wechatPayEntityK.partnerId
        /**
         * Not carried by WechatPayEntityK, so every request gets this same constant.
         */
        request.packageValue = "Sign=WXPay"
        request.nonceStr = wechatPayEntityK.nonceStr
        request.timeStamp = wechatPayEntityK.timeStamp
        request.sign = wechatPayEntityK.sign
        iwxapi.sendReq(request)
    }
}
