/*
 * Serializable error holder; code stays -1, message empty unless assigned.
 */
package com.sys.washmashine.core.repository

import java.io.Serializable

data class ErrorResponse(
    var message: String = "",
    var code: Int = -1
) : Serializable
