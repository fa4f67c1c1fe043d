package com.sys.washmashine.core.pay

import android.content.Intent
import com.sys.washmashine.utils.WeChatHelper
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** Hands WeChat's callback intents to the app's one WeChat API object (WeChatHelper). */
object WechatApiHandler {
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean =
        WeChatHelper.getInstance().getWxApi().handleIntent(intent, handler)
}
