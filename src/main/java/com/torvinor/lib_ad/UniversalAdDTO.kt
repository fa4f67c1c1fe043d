package com.torvinor.lib_ad

import java.io.Serializable

/** The server's ad configuration: type picks the ad SDK (9: YiFan), then its app id and placements. */
data class UniversalAdDTO(
    var type: Int = -1,
    var appId: String? = null,
    var splashColdPlacementId: String? = null,
    var splashHotPlacementId: String? = null,
    var interstitialHomeColdPlacementId: String? = null,
    var interstitialHomeHotPlacementId: String? = null,
    var interstitialPaidColdPlacementId: String? = null,
    var interstitialPaidPlacementId: String? = null,
    var hotStartTime: Int? = null,
) : Serializable
