package com.sys.washmashine.mvp.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landaria.echatsdk.core.utils.SPUtils
import com.sys.AppData
import com.sys.washmashine.R
import com.sys.washmashine.ui.dialogFragment.CheckPolicyDialogFragment
import com.sys.washmashine.utils.DialogManager
import com.sys.washmashine.utils.PrefsUtil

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

    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
