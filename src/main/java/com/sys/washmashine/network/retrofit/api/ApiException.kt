package com.sys.washmashine.network.retrofit.api

/**
 * A washer API answer whose success code is not 1: the code, the payload and the message.
 */
class ApiException(val errCode: Int, val data: Any?, msg: String?) : RuntimeException(msg)
