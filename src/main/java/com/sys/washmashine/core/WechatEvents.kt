package com.sys.washmashine.core

/** The code of a WeChat sign-in that the user accepted. */
class WechatLoginEvent(val code: String)

/** A WeChat share went through. */
class ShareWechatSuccessEvent

/** The WeChat pay answer: 0 paid, -1 failed, -2 cancelled. */
class WechatPayStatusEvent(val status: Int)
