package com.torvinor.lib_repository.entity.dto.mine

import java.io.Serializable

/** The data of MineApi's answer; no caller reads a field of it. */
class AliPayGetAuthDTO : Serializable
