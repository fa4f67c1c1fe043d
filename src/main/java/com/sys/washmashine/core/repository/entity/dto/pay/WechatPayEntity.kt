/*
 * Serializable set of nullable payment strings; package is backtick-quoted as a Kotlin keyword.
 */
package com.sys.washmashine.core.repository.entity.dto.pay

import java.io.Serializable

data class WechatPayEntity(
    var appId: String?,
    var noncestr: String?,
    var `package`: String?,
    var partnerId: String?,
    var prepayId: String?,
    var sign: String?,
    var timestamp: String?
): Serializable
