package com.sys.washmashine.mvp.fragment.hotel

import java.io.Serializable

/**
 * 导航时传递的地址
 */
data class LocationInfo4Navigator(
    /**
     * 纬度
     */
    var lat: Double = 0.0,

    /**
     * 经度
     */
    var long: Double = 0.0,

    /**
     * 地址
     */
    var address: String = "",
) : Serializable
