/*
 * Models a server reply carrying one order's number, pay data and pay way, with code, message and
 * success overriding RBaseEntity's.
 */
package com.sys.washmashine.core.repository.entity.dto.rx

import com.sys.washmashine.core.repository.entity.dto.RBaseEntity
import java.io.Serializable

data class RPayOrderEntity(
    var `data`: Data? = Data(),
    override var code: Int = 0,
    override var message: String = "",
    override var success: Boolean = false
) : RBaseEntity() {
    data class Data(
        var orderNo: String? = "",
        var payData: String? = "",
        var payWay: Int? = 0
    ): Serializable
}
