/*
 * Generic response wrapper; data stays null until assigned, success false by default.
 */
package com.sys.washmashine.core.repository.entity.dto

import java.io.Serializable

open class NormalResponseDTO<T>: Serializable {
    var code: Int = 0
    var data: T? = null
    var success: Boolean = false
    var message: String = ""
}
