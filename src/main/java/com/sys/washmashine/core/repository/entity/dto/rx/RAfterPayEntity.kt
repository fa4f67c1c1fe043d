/*
 * Holds a response made of a status code, a message, a success flag and an optional Data payload,
 * which carries advertisement records, coupon lists and one share-configuration record. Every
 * property has a default value, so on the JVM each class here also gets a no-argument constructor.
 * Data and every type nested in it implement java.io.Serializable, so the payload can pass through
 * Java serialization.
 */
package com.sys.washmashine.core.repository.entity.dto.rx

import com.sys.washmashine.core.repository.entity.dto.RBaseEntity
import java.io.Serializable

/**
 * code, message and success override members of RBaseEntity. data defaults to an empty Data
 * instance rather than null, but it is nullable, so readers must still handle null when a response
 * sets it.
 */
data class RAfterPayEntity(
    var data: Data? = Data(),
    override var code: Int = 0,
    override var message: String = "",
    override var success: Boolean = false
) : RBaseEntity() {

    /**
     * advertisement is the only non-nullable list here. couponAfterPayment is typed List<Any>, so
     * its elements have no structure in this code and must be cast before use.
     */
    data class Data(
        var advertisement: List<Advertisement> = emptyList(),
        var couponAfterPayment: List<Any>? = emptyList(),
        var couponLowFrequency: List<CouponLowFrequency>? = emptyList(),
        var parameter: String? = "",
        var shareConfig: ShareConfig? = ShareConfig()
    ) : Serializable {
        /**
         * Times here are held as Long values, unlike ShareConfig, whose createTime and updateTime
         * are strings.
         */
        data class Advertisement(
            var closeTime: Long? = 0L,
            var createTime: Long? = 0L,
            var id: Int? = 0,
            var introduction: String? = "",
            var isDel: Int? = 0,
            var name: String? = "",
            var openType: Int? = 0,
            var operatorId: Int? = 0,
            var pic: String? = "",
            var showFrequency: Int? = 0,
            var startTime: Long? = 0L,
            var state: Int? = 0,
            var title: String? = "",
            var type: Int? = 0,
            var updateTime: Long? = 0L,
            var url: String? = "",
            var weight: Int? = 0
        ) : Serializable

        /**
         * The fields typed Any? are expiredTime, isDel, isUse, num and state. They default to null
         * and have no declared type here.
         */
        data class CouponLowFrequency(
            var couponDec: String? = "",
            var couponName: String? = "",
            var couponType: Int? = 0,
            var createTime: Long? = 0L,
            var deviceType: Int? = 0,
            var discount: Double? = 0.0,
            var expiredTime: Any? = null,
            var expiredTimeStr: String? = "",
            var grantNum: Int? = 0,
            var id: Int? = 0,
            var isDel: Any? = null,
            var isUse: Any? = null,
            var mode: Int? = 0,
            var num: Any? = null,
            var operatorId: Int? = 0,
            var state: Any? = null,
            var type: Int? = 0,
            var updateTime: Long? = 0L,
            var verifyState: Int? = 0,
            var modeStr: String? = null
        ) : Serializable

        /**
         * createTime and updateTime are String? here, not Long? as in the other records, so they
         * must be parsed before they can be compared as numbers.
         */
        data class ShareConfig(
            var commonPackageId: Any? = null,
            var commonTimes: Any? = null,
            var createTime: String? = "",
            var id: Int? = 0,
            var isDel: Any? = null,
            var optimumPackageId: Any? = null,
            var url: String? = "",
            var popRedPic: String? = "",
            var shareBackLogo: String? = "",
            var shareBackPic: String? = "",
            var shareDec: String? = "",
            var sharePic: String? = "",
            var shareTitle: String? = "",
            var topic: String? = "",
            var updateTime: String? = ""
        ) : Serializable
    }
}
