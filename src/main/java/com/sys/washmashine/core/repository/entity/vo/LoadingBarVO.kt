package com.sys.washmashine.core.repository.entity.vo

import java.io.Serializable

/**
 * loadingBar的通用实体对象
 */
class LoadingBarVO(var title: String = "提示", var message: String = "正在加载...", var cancelable: Boolean = true) :
    Serializable
