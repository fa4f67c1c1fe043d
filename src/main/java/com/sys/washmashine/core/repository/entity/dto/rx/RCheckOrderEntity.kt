/*
 * Holds the result of an order query: the status code, message and success flag overridden from
 * RBaseEntity, plus a nested Data record with the order's device, pricing, payment, timing and
 * refund details. Every property has a default, so each class can be built with no arguments. A
 * fresh entity starts with a non-null Data whose refundInfo is itself a non-null RefundInfo, so
 * reading those two levels needs no null handling until a caller sets them to null.
 */
package com.sys.washmashine.core.repository.entity.dto.rx

import com.sys.washmashine.core.repository.entity.dto.RBaseEntity

import java.io.Serializable

/**
 * @describe RCheckOrderEntity: 查询订单 : 实体
 *
 */
public data class RCheckOrderEntity(
    override var code:Int = 0,
    var `data`: Data? = Data(),
    override var message: String = "",
    override var success:Boolean = false
) : RBaseEntity() {
    /**
     * Order details, Serializable so an instance can be written to an object stream; that also
     * needs the nested refundInfo to be serializable, which RefundInfo is. Most fields default to
     * 0, 0.0 or an empty string rather than null. activityShareConfig and payWayName start as
     * null.
     */
    data class Data(
        var activityDiscount: Double? = 0.0,
        var areaCode: String? = "",
        var balanceAmount: Double? = 0.0,
        var canRefund: Int? = 0,
        var contractId: Int? = 0,
        var couponDiscount: Double? = 0.0,
        var couponId: Int? = 0,
        var couponName: Int? = 0,
        var deviceCode: String? = "",
        var deviceId: Int? = 0,
        var deviceName: String? = "",
        var deviceType: Int? = 0,
        var discountAmount: Double? = 0.0,
        var encryptedNo: String? = "",
        var endTime: String? = "",
        var errorState: Int? = 0,
        var errorTime: String? = "",
        var giftAmount: Double? = 0.0,
        var id: Int? = 0,
        var imei: String? = "",
        var isExtra: Int? = 0,
        var isPrivate: Int? = 0,
        var modelCode: String? = "",
        var modelName: String? = "",
        var orderName: String? = "",
        var orderNumber: String? = "",
        var orderStateName: String? = "",
        var orderTime: String? = "",
        var originalPrice: Double? = 0.0,
        var payDiscount: Double? = 0.0,
        var payState: Int? = 0,
        var payTime: String? = "",
        var payWay: Int? = 0,
        var platform: Int? = 0,
        var price: Double? = 0.0,
        var refundInfo: RefundInfo? = RefundInfo(),
        var startTime: String? = "",
        var state: Int? = 0,
        var surplusTime: Int? = 0,
        var userId: Int? = 0,
        var workMinute: Int? = 0,
        var location: String? = "",

        var activityShareConfig: RAfterPayEntity.Data.ShareConfig? = null,
        var payWayName: String? = null
    ) : Serializable{
        // Refund record attached to an order. refundWay defaults to 1 while the other numeric
        // fields default to 0, and remark and returnVisitRecord are untyped and start as null.
        data class RefundInfo(
            var checkResult: String? = "",
            var checkTime: String? = "",
            var createTime: String? = "",
            var deviceId: Int? = 0,
            var id: Int? = 0,
            var imei: String? = "",
            var isDel: Int? = 0,
            var operatorId: Int? = 0,
            var orderNumber: String? = "",
            var refundAmount: Double? = 0.0,
            var refundState: Int? = 0,
            var refundType: Int? = 0,
            var refundValue: String? = "",
            var remark: Any? = null,
            var returnVisitRecord: Any? = null,
            var updateTime: String? = "",
            var userId: Int? = 0,
            var refundWay:Int? = 1,
        ) : Serializable{
        }
    }
}
