package com.sys.washmashine.mvp.fragment.hotel

import java.io.Serializable

/**
 * 导航结果
 */
data class NavigatorResult(
    //成功为true，失败为false
    var success: Boolean = false
) : Serializable
