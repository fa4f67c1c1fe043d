package com.sys.washmashine.mvp.fragment.hotel

import java.io.Serializable

/**
 * JS向H5传递的地址
 */
data class LocationInfo2H5(
    /**
     * 当前地址的别名
     */
    var showName: String = "",

    /**
     * 纬度
     */
    var lat: Double = 0.0,

    /**
     * 经度
     */
    var long: Double = 0.0,

    /**
     * 地区code
     */
    var areaCode: String = "",

    /**
     * 详细地址
     */
    var address: String = ""
) : Serializable
