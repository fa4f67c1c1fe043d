/*
 * Models a server reply that lists payment ways. The code, message and success fields override
 * RBaseEntity's, and data holds one entry per way.
 */
package com.sys.washmashine.core.repository.entity.dto.rx

import com.sys.washmashine.core.repository.entity.dto.RBaseEntity
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for the JVM.
 */
data class RNewPayWayEntity(
    override var code: Int = 0,
    var `data`: List<Data>? = listOf(),
    override var message: String = "",
    override var success: Boolean = false
) : RBaseEntity() {
    data class Data(
        var createTime: Any? = null,
        var ico: String? = "",
        var id: Int? = 0,
        var isDel: Boolean? = false,
        var offerDesc: String? = "",
        var payType: Int? = 0,
        var payWay: Int? = 0,
        var platform: Int? = 0,
        var setId: Any? = null,
        var updateTime: Any? = null,
        var wayName: String? = ""
    ): Serializable
}
