/*
 * Manages one splash ad and one interstitial ("pop") ad from the YFAds SDK, using state kept in
 * this object for the whole process. initAds must run first so that YFAdsManager is initialised
 * with an appId. For the splash ad, loadSplashAd only fetches it, SplashAdListener moves adStatus
 * to SUCCESS, and showSplashAd then places it in a ViewGroup. For the pop ad, loadPopAd is blocked
 * by two flags, and InterstitialAdListener shows the ad as soon as it loads. shouldShowHotSplash
 * and shouldShowPopAd decide whether to show by checking adConfig, the login state and the seconds
 * since recordLastShowTime against popShowIntervalSec.
 */
package com.sys.washmashine.utils

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.ViewGroup
import com.torvinor.ui.ktx.formatTime
import com.torvinor.ui.ktx.toJson
import com.miderel.lib_yifan.YiFanAdDTO
import com.sys.washmashine.core.helper.UserCenter
import com.sys.washmashine.core.ktx.log
import com.sys.washmashine.mvp.activity.SplashAy
import com.sys.washmashine.mvp.activity.SplashHotAy
import com.pribefen.android.YFAdsConfig
import com.pribefen.android.YFAdsManager
import com.pribefen.android.core.inter.YFAdInterstitialAds
import com.pribefen.android.core.inter.YFInterstitialListener
import com.pribefen.android.core.splash.YFAdSplashAds
import com.pribefen.android.core.splash.YFSplashListener
import com.pribefen.android.model.YFAdError
import java.util.Date

object YiFanAdHelper {

    /**
     * Replaced on every loadSplashAd call, and read by showSplashAd, destroySplashAd and
     * forwardSplashActivityResult.
     */
    private var splashAd: YFAdSplashAds? = null
    private var microAd: YFAdInterstitialAds? = null
    /**
     * Set to true just before loadOnly in loadPopAd. showPopAd or either failure callback sets it
     * back to false. While it is true, loadPopAd returns without doing anything.
     */
    private var loadingMicroAD = false
    /**
     * onAdExposure sets this to true. Close, click, failure and showPopAd set it to false. While
     * it is true, loadPopAd returns early.
     */
    var showingMicroAD = false
    /**
     * Keeps the last non-empty id passed to initAds, so a later call with null or an empty id
     * still initialises with that id.
     */
    private var appId = ""

    /** 广告配置 */
    private var adConfig: YiFanAdDTO? = null

    /** 广告展示间隔（秒），-1 表示不展示 */
    private var popShowIntervalSec = 15

    /** 上次展示时间 */
    private var lastShowTime = Date()

    /**
     * showSplashAd only works when this is SUCCESS.
     */
    private var adStatus = AdStatus.DEFAULT

    @JvmStatic
    fun initAds(applicationContext: Application, appId: String?) {
        // A null or empty id leaves the stored appId as it was.
        if (appId.isNullOrEmpty()) {
        } else {
            YiFanAdHelper.appId = appId
            Log.w("YiFan", "YiFanHelper set appId = " + appId!!)
        }
        // Runs the SDK init when any id has been stored, either by this call or an earlier one.
        if (YiFanAdHelper.appId.isNotEmpty()) {
            Log.e("YiFan", "YiFanHelper init appId = " + YiFanAdHelper.appId)
            val yfAdsConfig = YFAdsConfig.YFAdsConfigBuilder(YiFanAdHelper.appId)
                .builder()
            YFAdsManager.getInstance().init(applicationContext, yfAdsConfig)
        }
    }

    fun getAdConfig(): YiFanAdDTO? = adConfig

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(
        activity: Activity, posId: String, viewWidth: Int, viewHeight: Int,
        onAdSuccess: (() -> Unit)? = null,
        onAdShown: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null,
        onAdFail: ((String, String) -> Unit)? = null,
        onAdDismiss: () -> Unit,
    ) {
        // Setting LOADING before the request makes showSplashAd refuse until the listener reports
        // SUCCESS.
        setAdStatus(AdStatus.LOADING)
        Log.d("YiFan", "加载广告位 $posId")

        splashAd = YFAdSplashAds(
            activity,
            SplashAdListener(onAdSuccess, onAdShown, onAdClick, onAdDismiss, onAdFail)
        )
        splashAd?.width = viewWidth
        // Only fetches the ad; it appears when showSplashAd is called.
        splashAd?.loadOnly(posId)
    }


    /**
     * 记录上次展示时间
     */
    fun recordLastShowTime() {
        lastShowTime = Date()
        log("记录时间 = ${lastShowTime.time.formatTime()}", "YiFan")
    }

    fun setAdConfig(adConfig: YiFanAdDTO?) {
        this.adConfig = adConfig
        Log.d("YiFan", "yifanAd: " + this.adConfig?.toJson())
    }


    /**
     * 是否展示热启动开屏广告
     */
    fun shouldShowHotSplash(): Boolean {
        log("splash hot showIntervalSec = $popShowIntervalSec placementId = ${adConfig?.splashHotPlacementId}", "YiFan")

        val splashHotPlacementId: String? = adConfig?.splashHotPlacementId
        //没有广告位置id
        if (splashHotPlacementId.isNullOrBlank())
            return false

        //未登录
        if (!UserCenter.isLogin())
            return false

        // -1 turns off the interval check, so this returns false.
        if (popShowIntervalSec == -1) {
            return false
        }
        val activity = ActivityTracker.activity
        // Returns false while the tracked top activity is SplashAy or SplashHotAy.
        if (activity !is SplashAy && activity !is SplashHotAy) {
            // Integer division drops the milliseconds. With an interval of 15, a gap of 14999 ms
            // gives 14, which is false, and 15000 ms gives 15, which is true.
            val diffSec = (Date().time - lastShowTime.time) / 1000
            log("splash hot diffSec = $diffSec", "YiFan")
            if (diffSec >= popShowIntervalSec) {
                return true
            }
        }
        return false
    }

    fun shouldShowPopAd(): Boolean {
        // Returns false when no config is set, even though the position id comes from the caller.
        adConfig ?: return false
        log("pop showIntervalSec = $popShowIntervalSec haveAd= ${adConfig != null}", "YiFan")

        if (!UserCenter.isLogin()) {
            return false
        }

        if (popShowIntervalSec == -1) return false
        val diffSec = (Date().time - lastShowTime.time) / 1000
        log("pop diffSec = $diffSec", "YiFan")
        return diffSec >= popShowIntervalSec
    }


    fun loadPopAd(
        activity: Activity,
        posId: String?,
        onAdLoaded: (() -> Unit)? = null,
        onAdShown: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null,
        onAdFail: ((String, String) -> Unit)? = null,
        onAdClosed: (() -> Unit)? = null
    ) {
        if (loadingMicroAD) return
        if (showingMicroAD) return
        // Destroys the previous ad before making a new one. Both flags are already false at this
        // point because of the early returns above.
        microAd?.destroy()
        microAd = null
        loadingMicroAD = false
        showingMicroAD = false
        log("启动弹窗广告 posID = $posId", "YiFan")

        // A blank id leaves microAd null and both flags false.
        if (posId.isNullOrBlank()) return

        val microAd = YFAdInterstitialAds(
            activity,
            InterstitialAdListener(onAdLoaded, activity, onAdShown, onAdClick, onAdFail, onAdClosed)
        )
        // Kept in the field so that showPopAd and forwardPopActivityResult can reach this ad.
        this.microAd = microAd
        // showPopAd and the failure callbacks clear this flag.
        loadingMicroAD = true
        microAd.loadOnly(posId)
    }

    fun showSplashAd(activity: Activity, viewParent: ViewGroup) {
        if (adStatus != AdStatus.SUCCESS) {
            Log.d("YiFan", "is left or has show, return.")
            return
        }
        // If no splash ad exists, adStatus stays SUCCESS.
        splashAd?.let {
            it.showAds(activity, viewParent)
            setAdStatus(AdStatus.SHOW)
        }
    }

    fun showPopAd(activity: Activity) {
        // Clears both flags before showing. onAdExposure later sets showingMicroAD back to true.
        loadingMicroAD = false
        showingMicroAD = false
        // 优先在当前前台页面展示
        val topActivity = ActivityTracker.activity
        // Uses the foreground activity when it is not finishing, and otherwise the activity the ad
        // was loaded with.
        if (topActivity != null && !topActivity.isFinishing) {
            microAd?.showAds(topActivity)
        } else {
            microAd?.showAds(activity)
        }
    }


    fun setAdStatus(status: AdStatus) {
        adStatus = status
    }

    fun destroySplashAd() {
        splashAd?.destroy()
    }

    fun forwardSplashActivityResult(requestCode: Int, resultCode: Int) {
        splashAd?.onActivityResult(requestCode, resultCode)
    }

    fun forwardPopActivityResult(requestCode: Int, resultCode: Int) {
        microAd?.onActivityResult(requestCode, resultCode)
    }

    /**
     * Turns SDK callbacks into adStatus values. A render failure or a close calls onAdDismiss, but
     * a load failure calls only onAdFail, so the caller must handle dismissal there.
     */
    private class SplashAdListener(
        private val onAdSuccess: (() -> Unit)?,
        private val onAdShown: (() -> Unit)?,
        private val onAdClick: (() -> Unit)?,
        /** 广告关闭或渲染失败 */
        private val onAdDismiss: () -> Unit,
        private val onAdFail: ((String, String) -> Unit)? = null
    ) : YFSplashListener {


        override fun onAdFailed(e: YFAdError?) {
            Log.d("YiFan", "splash onAdFailed: $e")
            setAdStatusFor(AdStatus.FAIL)
            // Because of Kotlin's nullable toString, a null error object or field arrives as the
            // string "null".
            onAdFail?.invoke(e?.code.toString(), e?.msg.toString())
        }

        override fun onAdRenderFailed() {
            Log.d("YiFan", "splash onAdRenderFailed: ")
            setAdStatusFor(AdStatus.FAIL)
            onAdDismiss()
        }

        override fun onAdClosed() {
            Log.d("YiFan", "splash onAdClosed: ")
            setAdStatusFor(AdStatus.CLOSE)
            onAdDismiss()
        }

        override fun onAdSuccess() {
            Log.d("YiFan", "splash onAdSuccess: ")
            setAdStatusFor(AdStatus.SUCCESS)

            onAdSuccess?.run { invoke() }
        }

        override fun onAdExposure() {
            Log.d("YiFan", "splash onAdExposure: ")
            setAdStatusFor(AdStatus.SHOW)

            onAdShown?.invoke()
        }

        override fun onAdClicked() {
            Log.d("YiFan", "splash onAdClicked: ")
            onAdClick?.run { invoke() }
        }
    }


    enum class AdStatus {
        DEFAULT, LOADING, SUCCESS, SHOW, CLOSE, FAIL
    }


    /**
     * 弹窗广告监听
     */
    private class InterstitialAdListener(
        private val onAdLoaded: (() -> Unit)?,
        private val activity: Activity,
        private val onAdShown: (() -> Unit)?,

        private val onAdClick: (() -> Unit)?,
        private val onAdFail: ((String, String) -> Unit)?,
        private val onAdClosed: (() -> Unit)? = null
    ) : YFInterstitialListener {


        override fun onAdSuccess() {
            log("popAd onAdLoaded", "YiFan")
            onAdLoaded?.invoke()

            showPopAdFor(activity)
        }

        override fun onAdExposure() {
            log("popAd onAdShown", "YiFan")
            // From here until close, click or failure, new loadPopAd calls are ignored.
            showingMicroAD = true
            onAdShown?.invoke()
        }

        override fun onAdFailed(e: YFAdError?) {
            log("popAd onAdFailed ${e}", "YiFan")
            showingMicroAD = false
            loadingMicroAD = false

            onAdFail?.invoke(e?.code.toString(), e?.msg.toString())

        }

        override fun onAdRenderFailed() {
            log("popAd onAdFailed -1 广告渲染错误", "YiFan")
            showingMicroAD = false
            loadingMicroAD = false

            // Render failures report the fixed code "-1" through the same onAdFail callback as
            // load failures.
            onAdFail?.invoke("-1", "广告渲染错误")
        }

        override fun onAdClosed() {
            log("popAd onAdClosed", "YiFan")
            showingMicroAD = false
            onAdClosed?.invoke()
        }

        override fun onAdClicked() {
            log("popAd onAdClick", "YiFan")
            // A click clears the flag, so loadPopAd can run again before onAdClosed arrives.
            showingMicroAD = false

            onAdClick?.invoke()

        }
    }


    /**
     * Used by the listener to pass a successful load on to showPopAd.
     */
    private fun YiFanAdHelper.showPopAdFor(activity: Activity) {
        showPopAd(activity)
    }

    private fun YiFanAdHelper.setAdStatusFor(status: AdStatus) {
        setAdStatus(status)
    }

    /**
     * 设置广告展示间隔
     */
    fun setShowIntervalSec(int: Int) {
        // A value of -1 turns off both pop and hot-splash checks. A value of 0 lets the timing
        // test pass every time.
        popShowIntervalSec = int
    }


}
