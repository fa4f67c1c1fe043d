package com.sys.washmashine.core.repository.entity.to.account

import java.io.Serializable

/**
 * The request body for the Alipay authorization link; the server needs no field of it.
 */
class AliPayGetAuthTO : Serializable
