/*
 * Abstract serializable base forcing subclasses to supply code, message and success.
 */
package com.sys.washmashine.core.repository.entity.dto

import java.io.Serializable

abstract class RBaseEntity: Serializable {
    abstract var code: Int
    abstract var message: String
    abstract var success: Boolean
}
