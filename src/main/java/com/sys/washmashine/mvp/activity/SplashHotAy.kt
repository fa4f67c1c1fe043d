package com.sys.washmashine.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sys.washmashine.R
import com.sys.washmashine.utils.YiFanAdHelper

/**
 * The hot splash that AppData starts when the app comes back to the foreground and an ad is due
 * (layout activity_splash_hot): it loads the hot-splash ad into its container, shows it once loaded
 * and leaves when the ad closes or fails.
 */
class SplashHotAy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_hot)
        val posId = YiFanAdHelper.getAdConfig()?.splashHotPlacementId
        if (posId.isNullOrBlank()) {
            finish()
            return
        }
        val container = findViewById<ViewGroup>(R.id.container)
        YiFanAdHelper.loadSplashAd(this, posId, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels,
            onAdSuccess = { YiFanAdHelper.showSplashAd(this, container) },
            onAdShown = { YiFanAdHelper.recordLastShowTime() },
            onAdFail = { _, _ -> finish() },
            onAdDismiss = { finish() })
    }

    @Deprecated("forwards the ad's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        YiFanAdHelper.forwardSplashActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        YiFanAdHelper.destroySplashAd()
        super.onDestroy()
    }
}
