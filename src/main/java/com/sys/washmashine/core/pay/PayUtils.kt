package com.sys.washmashine.core.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.sys.washmashine.core.ktx.gson
import com.sys.washmashine.core.repository.entity.dto.pay.WechatPayEntity
import com.sys.washmashine.utils.PayManager
import com.sys.washmashine.utils.WeChatHelper

/**
 * Starts the pay SDKs with the pay data of a server order (RPayOrderEntity.data.payData): the
 * Alipay order string, or the WeChat pay parameters as JSON.
 */
object PayUtils {

    /**
     * Alipay app pay. It blocks until the SDK answers, so it runs off the main thread; the answer
     * goes through PayManager's result table: onSuccess, or onResult with the failure message
     * (null when there is nothing to tell, as while Alipay is still confirming).
     */
    fun startPay(payData: String?, activity: Activity, onSuccess: () -> Unit, onResult: (String?) -> Unit) {
        val result = PayTask(activity).pay(payData, true)
        PayManager.dispatchAlipayResult(result, object : PayManager.PayCallback {
            override fun onStart() {}
            override fun onSuccess() = onSuccess()
            override fun onCancel() = onResult("您取消了支付")
            override fun onError(message: String) = onResult(message)
        })
    }

    /**
     * WeChat app pay through the app's WeChat API; WeChat answers in WXPayEntryActivity
     * (WechatPayStatusEvent).
     */
    fun startWeChatPay(payData: String?, activity: Activity) {
        val pay = gson.fromJson(payData, WechatPayEntity::class.java) ?: return
        WxUtils.sendPayRequest(WeChatHelper.getInstance().getWxApi(),
            WxUtils.WechatPayEntityK(pay.appId, pay.prepayId, pay.partnerId, pay.noncestr, pay.timestamp, pay.sign))
    }
}
