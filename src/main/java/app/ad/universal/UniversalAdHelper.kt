/*
 * Routes the app's ad calls to one ad SDK, chosen by the type stored by the last init call. init
 * must run first: adType starts at -1, and every method acts only when it is 9, so before init, or
 * for any other type, every call does nothing. init copies the DTO's ids into a YiFan config, sets
 * the show interval and starts the SDK. The load and show methods then pass positions and
 * callbacks through, wrapping the failure and dismissal callbacks so that one SDK event fires
 * several listeners.
 */
package app.ad.universal

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.torvinor.ui.ktx.toJson
import com.sys.washmashine.utils.YiFanAdHelper

object UniversalAdHelper {

  private val TAG: String = "UniversalAdHelper"
  // 9 selects the YiFan SDK
  internal var adType: Int = -1
  /**
   * Holds the DTO passed to the last init call and stays null until init runs.
   */
  var adData: com.torvinor.lib_ad.UniversalAdDTO? = null
  internal fun getTag() = TAG

  @JvmStatic
  fun onActivityResume(activity: Activity) {
    when (adType) {
      9 -> {
        // This method, showBanner, onSizeChanged and onPositionChanged call the helper in
        // com.miderel.lib_yifan, not the imported com.sys.washmashine.utils helper used by init
        // and the load methods.
        com.miderel.lib_yifan.YiFanAdHelper.onActivityResume()
      }
    }
  }

  @JvmStatic
  fun init(
    applicationContext: Application, adData: com.torvinor.lib_ad.UniversalAdDTO, successCallback: () -> Unit
  ) {
    android.util.Log.d(TAG, "init: adData = ${adData.toJson()}")
    this.adData = adData
    // The type is stored before the dispatch, so an unsupported type is still remembered, and
    // later calls then do nothing.
    this.adType = adData.type
    when (adType) {
      9 -> {
        YiFanAdHelper.setAdConfig(
          com.miderel.lib_yifan.YiFanAdDTO(
            appID = adData.appId,
            splashColdPlacementId = adData.splashColdPlacementId,
            splashHotPlacementId = adData.splashHotPlacementId,
            popHomeColdPlacementId = adData.interstitialHomeColdPlacementId,
            popHomeHotPlacementId = adData.interstitialHomeHotPlacementId,
            popFunctionPlacementId = adData.interstitialPaidColdPlacementId,
            popProcePlacementId = adData.interstitialPaidPlacementId,
            hotStart = adData.hotStartTime
          )
        )
        // A null hotStartTime skips this call; the same value is also passed as hotStart in the
        // config above.
        adData.hotStartTime?.let { YiFanAdHelper.setShowIntervalSec(it) }
        YiFanAdHelper.initAds(applicationContext, adData.appId)
        // successCallback runs only for type 9, right after initAds returns. For any other type it
        // is never called.
        successCallback.invoke()
      }
    }
  }

  @JvmStatic
  fun loadSplash(
    activity: Activity,
    posID: String?,
    w: Int,
    h: Int,
    onAdLoaded: (() -> Unit)?,
    onAdFailed: (() -> Unit)?,
    onAdClosed: (() -> Unit)?,
    onError: ((error: String, cause: String)->Unit)?,
    doneCallback: () -> Unit
  ) {
    android.util.Log.d(TAG, "loadSplash: adType = $adType posID= $posID")
    when (adType) {
      9 -> {
        // A null posID is passed as an empty string. A failure calls onAdFailed and then onError
        // with the SDK's code and message. A dismissal calls onAdClosed and then doneCallback, so
        // doneCallback runs on dismissal but not on failure.
        YiFanAdHelper.loadSplashAd(
          activity,
          posID ?: "",
          w,
          h,
          onAdSuccess = onAdLoaded,
          onAdFail = { code, msg -> onAdFailed?.invoke(); onError?.invoke(code, msg) },
          onAdDismiss = { onAdClosed?.invoke(); doneCallback() }
        )
      }
    }
  }

  @JvmStatic
  fun showPopDialog(
    activity: Activity,
    posID: String?,
    onAdLoaded: (() -> Unit)?,
    onAdFailed: (() -> Unit)?,
    onAdClosed: (() -> Unit)?,
    onError: ((error: String, cause: String)->Unit)?
  ) {
    android.util.Log.d(TAG, "showPopDialog: posID = $posID")
    when (adType) {
      9 -> {
        // Unlike loadSplash, posID is passed as it is, even when null, and onAdClosed goes
        // straight to the SDK with no extra callback.
        YiFanAdHelper.loadPopAd(activity, posID,
          onAdLoaded = onAdLoaded,
          onAdFail = { code, msg -> onAdFailed?.invoke(); onError?.invoke(code, msg) },
          onAdClosed = onAdClosed)
      }
    }
  }

  @JvmStatic
  fun showBanner(activity: Activity, viewParent: ViewGroup) {
    when (adType) {
      9 -> {
        com.miderel.lib_yifan.YiFanAdHelper.initBannerAd(activity, viewParent)
      }
    }
  }

  @JvmStatic
  fun onSizeChanged(w: Int, h: Int) {
    when (adType) {
      9 -> {
        com.miderel.lib_yifan.YiFanAdHelper.setWidthHeight(w, h)
      }
    }
  }

  @JvmStatic
  fun onPositionChanged(left: Int, top: Int) {
    when (adType) {
      9 -> {
        com.miderel.lib_yifan.YiFanAdHelper.setLeftTop(left, top)
      }
    }
  }
}
