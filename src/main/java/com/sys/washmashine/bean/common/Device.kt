/*
 * Holds one device's record as a mutable bag of optional values: name, hardware details, online
 * and wash state, remaining days, strategy ids, location and radio identifiers. Every property is
 * nullable and defaults to null, so an instance can be built empty and filled field by field. As a
 * data class it gets equality, hashing, copy and toString over all these properties. Implementing
 * Serializable lets the whole record go through Java object serialization.
 */
package com.sys.washmashine.bean.common

import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor. Since equals and hashCode read every var, changing any field after
 * storing an instance in a hash-based set or map breaks its lookup there.
 */
data class Device(
        var id: Long? = null,
        var imei: String? = null,
        // 设备名称
        var name: String? = null,
        var hardType: Int? = null,
        var hardVer: String? = null,
        // 设备模式
        var hardMode: Int? = null,
        var startEnable: Int? = null,
        // 区域代码
        var areaCode: String? = null,
        // 设备是否在线
        var online: Int? = null,
        // 设备状态
        var status: Int? = null,
        var serverAddr: String? = null,
        var updateTime: String? = null,
        var readyTime: String? = null,
        // 使用者id
        var useUserId: String? = null,
        var useCardId: String? = null,
        var useCardIdTwo: String? = null,
        var useStatus: Int? = null,
        var useTime: String? = null,
        var retryTimes: Int? = null,
        var remainFreeDays: Int? = null,
        var remainDays: Int? = null,
        var freezen: Int? = null,
        var freezenCount: Int? = null,
        var washMode: Int? = null,
        var waterLevel: Int? = null,
        var washStatus: Int? = null,
        // 洗衣剩余时间， 倒计时的剩余
        var leftMinutes: Int? = null,
        // 设备是否处于升级模式
        var upgradeMode: Boolean? = null,
        var sterilized: Boolean? = null,
        var flag: Boolean? = null,
        var iccid: String? = null,
        var numStrategyId: String? = null,
        var cashStrategyId: String? = null,
        var cashStrategyDetailId: String? = null,
        // 经度
        var lon: Double? = null,
        // 纬度
        var lat: Double? = null,
        var position: String? = null,
        var freeDays: Int? = null,
        // 机器类型
        var machineType: Int? = null,
        var buttonStatus: Int? = null,
        var controlSource: Int? = null,
        var sendSmsTimes: Int? = null,
        var signalValue: Int? = null,
        var loraImei: String? = null,
        var isLoadTest: Boolean? = null,
        var isOldToNew: Boolean? = null,
        var defaultLoraImei: String? = null,
        var tid: String? = null,
        var gxQrcode: String? = null,
        var offlineType: Int? = null,
        var brand: Int? = null,
        var three: Boolean? = null,
        var enable: Boolean? = null
): Serializable
