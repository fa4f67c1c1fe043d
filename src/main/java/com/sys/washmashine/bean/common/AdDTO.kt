/*
 * Serializable holder for ad settings: Android and iOS app ids, and unit ids for splash,
 * interstitial and paid ads, each ad kind with its own Boolean switch, plus an overall status, a
 * jump mode and a hot-start interval.
 */
package com.sys.washmashine.bean.common

import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so the class can be built with no arguments
 * and any field left unset stays null; being a data class, equals, hashCode, copy and toString
 * cover all sixteen properties.
 */
data class AdDTO(
    /**
     * id
     */
    var id:Long?=null,
    /**
     * 名称
     */
    var name:String?=null,
    /**
     * android
     * 应用id
     */
    var androidAppid:String?=null,
    /**
     * ios 应用id
     */
    var iosAppid:String?=null,
    /**
     * android 开屏广告单元id
     */
    var androidSplashUnitid:String?=null,
    /**
     * ios 开屏广告单元id
     */
    var iosSplashUnitid:String?=null,
    /**
     * 开屏状态
     */
    var splashStatus:Boolean?=null,
    /**
     * android插屏广告单元id
     */
    var androidInterstitialUnitid:String?=null,
    /**
     * ios插屏广告单元id
     */
    var iosInterstitialUnitid:String?=null,
    /**
     * 插屏状态
     */
    var interstitialStatus:Boolean?=null,
    /**
     * android付费广告单元id
     */
    var androidPaidUnitid:String?=null,
    /**
     * ios付费广告单元id
     */
    var iosPaidUnitid:String?=null,
    /**
     * 付费广告状态
     */
    var paidStatus:Boolean?=null,
    /**
     * 广告状态
     */
    var status:Boolean?=null,
    /**
     * 跳转方式
     */
    var openType:Int?=null,
    /**
     * 热启动间隔时间
     */
    var hotStartTime:Int?=null,
) :Serializable
