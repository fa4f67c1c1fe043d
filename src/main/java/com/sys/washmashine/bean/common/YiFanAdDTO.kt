package com.sys.washmashine.bean.common

/** The ad configuration of the YiFan ad helper. */
data class YiFanAdDTO(val splashHotPlacementId: String? = null)
