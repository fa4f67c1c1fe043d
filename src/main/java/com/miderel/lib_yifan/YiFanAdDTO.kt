package com.miderel.lib_yifan

import java.io.Serializable

/**
 * The YiFan ad placements of the app: cold and hot splash, home pop-up (cold and hot start), and
 * the pop-ups of the function and payment pages; hotStart is the interval in seconds between hot
 * splash and pop-up ads (-1: none).
 */
data class YiFanAdDTO(
    var appID: String? = null,
    var splashColdPlacementId: String? = null,
    var splashHotPlacementId: String? = null,
    var popHomeColdPlacementId: String? = null,
    var popHomeHotPlacementId: String? = null,
    var popFunctionPlacementId: String? = null,
    var popProcePlacementId: String? = null,
    var hotStart: Int? = null,
) : Serializable
