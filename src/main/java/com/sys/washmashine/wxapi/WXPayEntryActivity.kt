/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the intent to WechatApiHandler
 * with this activity as the handler. onResp closes the activity and reports type 5 responses in
 * two ways: to the callback registered in PayManager, and as a WechatPayStatusEvent with status 0
 * for success, -2 for cancel and -1 for ERR_COMM.
 */
package com.sys.washmashine.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sys.washmashine.core.WechatPayStatusEvent
import com.sys.washmashine.core.helper.EventPoster
import com.sys.washmashine.core.ktx.showToast
import com.sys.washmashine.core.pay.WechatApiHandler
import com.sys.washmashine.utils.PayManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatApiHandler.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WechatApiHandler.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // finish runs first, so the activity closes for every response, including other types and
        // unmatched error codes.
        finish()
        // 5: pay response
        if (resp!!.type == 5) {
            // The callback may be null when none is registered; the status events are posted
            // either way.
            val callback = PayManager.getInstance().getCallback()
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    callback?.onSuccess()
                    EventPoster.post(WechatPayStatusEvent(0))
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    EventBus.getDefault().post(WechatPayStatusEvent(-2))
                    showToast(this, "您取消了微信支付")
                    callback?.onCancel()
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    EventPoster.post(WechatPayStatusEvent(-1))
                    showToast(this, "微信支付失败:(")
                    callback?.onError("支付失败")
                }
            }
        }
    }
}
