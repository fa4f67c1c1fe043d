/*
 * Serializable holder for app-wide promotion settings: splash and home promotion switches with
 * image and jump URLs, a maintenance flag with its message, a popup notice setup, a goods id and a
 * game switch, with on/off states mostly held as Int flags defaulting to 0.
 */
package com.sys.washmashine.bean.common

import java.io.Serializable

class Advertise : Serializable {
    @JvmField
    var version: String? = null
    var SplashIsShow = 0//开屏图是否开启
    var SplashImgUrl: String? = null//开屏推广图片url
    var SplashJumpUrl: String? = null//开屏跳转url
    var HomeIsShow = 0//首页是否开启推广
    /**
     * Unlike the other URLs, this one is non-null and starts as an empty string.
     */
    var HomeImgUrl: String = ""
    var HomeJumpUrl: String? = null
    @JvmField
    var isInMaintenance = 0//是否在维护中
    @JvmField
    var maintenanceDesc: String? = null//维护状态 描述文字
    @JvmField
    var type = 0//公告弹出方式
    @JvmField
    var popupImgUrl: String? = null//公告图片url
    @JvmField
    var popupJumpUrl: String? = null//公告跳转url
    @JvmField
    var popupIsShow: String? = null//公告是否开启
    @JvmField
    var shopGoodsId: String? = null//商品id
    var youxiIf = 0 //游戏是否开启

    /**
     * Builds a Java-style description, wrapping string values in single quotes and printing null
     * ones as null; youxiIf is not included.
     */
    override fun toString(): String {
        return "Advertise{" +
                "version='" + version + '\''.toString() +
                ", SplashIsShow=" + SplashIsShow +
                ", SplashImgUrl='" + SplashImgUrl + '\''.toString() +
                ", SplashJumpUrl='" + SplashJumpUrl + '\''.toString() +
                ", HomeIsShow=" + HomeIsShow +
                ", HomeImgUrl='" + HomeImgUrl + '\''.toString() +
                ", HomeJumpUrl='" + HomeJumpUrl + '\''.toString() +
                ", isInMaintenance=" + isInMaintenance +
                ", maintenanceDesc='" + maintenanceDesc + '\''.toString() +
                ", type=" + type +
                ", popupImgUrl='" + popupImgUrl + '\''.toString() +
                ", popupJumpUrl='" + popupJumpUrl + '\''.toString() +
                ", popupIsShow='" + popupIsShow + '\''.toString() +
                ", shopGoodsId='" + shopGoodsId + '\''.toString() +
                '}'.toString()
    }
}
