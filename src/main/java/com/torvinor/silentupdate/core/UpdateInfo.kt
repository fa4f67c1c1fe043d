package com.torvinor.silentupdate.core

/**
 * 新版本信息
 */
data class UpdateInfo(
    val title: String = "",
    val msg: String = "",
    val isForce: Boolean = false,
    val apkUrl: String = ""
)
