/*
 * Serializable payment request holding an order number and pay way, with nullable card, coupon and
 * openId fields and defaults for platform and detergent ids.
 */
package com.sys.washmashine.core.repository.entity.to

import java.io.Serializable

class HotelPayOrderTO(val orderNumber: String,
						 val payWay: String,
						 val piType: String? = null,
						 val userMemberCardId: Int? = null,
						 val bestPlatform: String = "android_4.0",
						 val isVirtualCoupon: Int? = null,
						 val sellCouponPackageId: Long? = null,
						 val openId: String? = null,
						 val detergentIds: String = ""
) : Serializable
