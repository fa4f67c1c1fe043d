/*
 * Serializable holder for a single immutable code string, with no default.
 */
package com.sys.washmashine.core.repository.entity.to.account

import java.io.Serializable

class AliPayGetAppInfoTO(val code: String) : Serializable
