package com.sys.washmashine.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.landaria.echatsdk.core.utils.SPUtils
import com.sys.AppData
import com.sys.washmashine.R
import com.sys.washmashine.ui.dialogFragment.CheckPolicyDialogFragment
import com.sys.washmashine.utils.DialogManager
import com.sys.washmashine.utils.PrefsUtil
import com.sys.washmashine.utils.YiFanAdHelper

/**
 * The launcher (layout activity_splash). Once the policy is accepted it goes straight on to home;
 * on the first run it asks first (CheckPolicyDialogFragment): agreeing stores accept_policy (read by
 * AppData) and the chat SDK's SP_AGREE, runs AppData.initApp() and opens home; declining leaves.
 */
class SplashAy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (PrefsUtil.getBoolean("accept_policy", false)) {
            openHome()
            return
        }
        DialogManager.getInstance().showCheckPolicyDialog(DialogManager.DialogParams<Any>(), supportFragmentManager,
            object : CheckPolicyDialogFragment.ClickListener {
                override fun onAgree() {
                    PrefsUtil.putBoolean("accept_policy", true)
                    SPUtils.getInstance("privacy").put("SP_AGREE", true)
                    (application as AppData).initApp()
                    openHome()
                }

                override fun onDisagree() {
                    finish()
                }
            })
    }

    /** Shows the cold-start splash ad first when one is configured; home opens once it closes or fails. */
    private fun openHome() {
        val posId = YiFanAdHelper.getAdConfig()?.splashColdPlacementId
        if (posId.isNullOrBlank()) {
            goHome()
            return
        }
        val container = findViewById<ViewGroup>(R.id.container)
        YiFanAdHelper.loadSplashAd(this, posId, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels,
            onAdSuccess = { YiFanAdHelper.showSplashAd(this, container) },
            onAdShown = { YiFanAdHelper.recordLastShowTime() },
            onAdFail = { _, _ -> goHome() },
            onAdDismiss = { goHome() })
    }

    private fun goHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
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
