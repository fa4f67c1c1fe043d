/*
 * Serializable result holder: success flag, message defaulting to empty, nullable order number.
 */
package com.sys.washmashine.core

import java.io.Serializable

class CcbPayMiniProgramEvent(
    val success: Boolean,
    val message: String = "",
    val orderNo: String? = null
) : Serializable
