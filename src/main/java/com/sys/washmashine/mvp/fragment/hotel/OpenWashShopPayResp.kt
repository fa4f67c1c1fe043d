/*
 * Serializable pair of an order number and a price, both required with no defaults.
 */
package com.sys.washmashine.mvp.fragment.hotel

import java.io.Serializable

data class OpenWashShopPayResp(
    val orderNumber: String,
    val price:Double
) : Serializable
