/*
 * Handles WeChat Open SDK callbacks. onCreate and onNewIntent pass the intent to WechatApiHandler,
 * with this activity as the IWXAPIEventHandler. onResp branches first on errCode and then on
 * response type. A login result becomes a WechatLoginEvent carrying the auth code, a share becomes
 * a ShareWechatSuccessEvent plus a toast, and a mini program result has its extMsg parsed into
 * RespData. Cancel and denial results show a toast per type, and any other error code just closes
 * the activity.
 */
package com.sys.washmashine.wxapi

import logging.WxLogger
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torvinor.ui.ktx.getGson
import com.torvinor.ui.ktx.toJson
import com.sys.washmashine.core.ShareWechatSuccessEvent
import com.sys.washmashine.core.WechatLoginEvent
import com.sys.washmashine.core.helper.EventPoster
import com.sys.washmashine.core.ktx.showToast
import com.sys.washmashine.core.pay.WechatApiHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.Serializable

/**
 * 微信回调页
 */
class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {

    private val logTag = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxLogger.log(this, "WXEntryActivity --- onCreate", logTag)
        WechatApiHandler.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WxLogger.log(this, "WXEntryActivity --- onNewIntent", logTag)
        // setIntent replaces the stored intent, so later getIntent calls see the newest callback
        // rather than the one that started the activity.
        setIntent(intent)
        WechatApiHandler.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        WxLogger.log(this, "WXEntryActivity --- onReq", logTag)
        // 19: launch mini program
        if (baseReq.type == 19) {
            setTheme(android.R.style.Theme_NoTitleBar)
        }
    }

    override fun onResp(baseResp: BaseResp) {
        WxLogger.log(this, "WXEntryActivity --- onResp errCode = ${baseResp.toJson()}", logTag)
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (baseResp.type) {
                    // login
                    1 -> {
                        val resp = baseResp as SendAuth.Resp
                        // The auth code is the only value passed on in WechatLoginEvent; state is
                        // only logged.
                        val code = resp.code
                        WxLogger.log(this, "登录callback  code is $code" + " state is ${resp.state}", logTag)
                        finish()
                        EventPoster.post(WechatLoginEvent(code))
                    }
                    // share
                    2 -> {
                        EventPoster.post(ShareWechatSuccessEvent())
                        showToast(this, "分享成功")
                        finish()
                    }
                    // launch mini program
                    19 -> {
                        val resp = baseResp as WXLaunchMiniProgram.Resp

                        WxLogger.log(
                            this,
                            """
                        extMsg = ${resp.extMsg}
                        openId = ${resp.openId}
                        errCode = ${resp.errCode}
                        errStr = ${resp.errStr}
                        transaction = ${resp.transaction}
                    """.trimIndent(), logTag
                        )

                        // Assigned once, from the parsed RespData, after the null check below.
                        val type: String?
                        //开始解析extMsg字段，需要类型匹配
                        val extMsg: String? = resp.extMsg
                        WxLogger.log(this, "onResp   ---   $extMsg", logTag)
                        var extraDataObj: RespData? = null
                        try {
                            // Gson maps the extMsg JSON keys code, str and type onto RespData, for
                            // example {"type":"a"} gives type "a" with code and str null. A null
                            // extMsg yields null, and malformed JSON throws into the catch, so in
                            // both cases extraDataObj stays null.
                            extraDataObj = getGson().fromJson(extMsg,
                                RespData::class.java)
                        } catch (error: Exception) {
                            // unparsable extMsg is treated as missing data
                        }

                        WxLogger.log(this, "extraDataObj   ---   $extraDataObj", logTag)

                        // Without parsed data the activity closes early and skips the type
                        // dispatch.
                        if (extraDataObj == null) {
                            finish()
                            return
                        }
                        type = extraDataObj.type
                        WxLogger.log(this, "type = $type", logTag)
                        // no mini program message type is handled yet
                        when (type) {
                        }
                        finish()
                    }
                }
            }
            // Cancel toasts depend on the response type; types other than 1, 2 and 19 match no
            // branch, so no toast is shown and finish is not called.
            BaseResp.ErrCode.ERR_USER_CANCEL -> when (baseResp.type) {
                1 -> {
                    showToast(this, "您取消了登录")
                    finish()
                }
                2 -> {
                    showToast(this, "您取消了分享")
                    finish()
                }
                19 -> {
                    showToast(this, "您取消了微信小程序启动")
                    finish()
                }
            }
            // Denial is handled only for share and mini program; a denied login (type 1) matches
            // no branch and leaves the activity open.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> when (baseResp.type) {
                2 -> {
                    showToast(this, "分享失败")
                    finish()
                }
                19 -> {
                    showToast(this, "启动微信小程序失败")
                    finish()
                }
            }
            else -> finish()
        }
    }

    /**
     * Target shape for the mini program's extMsg JSON. Every field is nullable because any key may
     * be absent from the message.
     */
    data class RespData(var code: String?, var str: String?, var type: String?) : Serializable
}
