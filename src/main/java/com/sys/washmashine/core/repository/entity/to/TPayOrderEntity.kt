/*
 * Serializable set of order values for a payment request: orderNo and payWay are required,
 * bestPlatform and detergentIds have fixed defaults, and the rest default to null.
 */
package com.sys.washmashine.core.repository.entity.to

import java.io.Serializable

class TPayOrderEntity(
    val orderNo: String,//订单编号
    val payWay: String,//支付方式
    val piType: String? = null, //piType支付类型
    val userMemberCardId: Int? = null,//会员卡Id
    val bestPlatform: String = "android_4.0",//支付的操作系统
    val isVirtualCoupon: Int? = null,//虚拟优惠劵
    val sellCouponPackageId: Long? = null,//套餐管理方案id
    val openId: String? = null,
    val detergentIds: String = ""//添加的洗衣液ID
) : Serializable
