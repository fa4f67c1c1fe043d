/*
 * Application class that sets up the app's shared services at process start. onCreate publishes
 * the instance through a companion property, registers a process-wide lifecycle observer, then
 * runs initApp. initApp always sets up preferences, tips, Glide, logging, activity tracking and
 * silent updates, but sets up device info, Bluetooth, socket, database, sharing, payment and chat
 * only once the stored "accept_policy" flag is true. The main process starts the chat SDK on a
 * background thread and only with a second consent flag, while other processes start it at once.
 * The observer turns each foreground return into either a hot splash screen or an AppResumeEvent.
 */
package com.sys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.landaria.echatsdk.core.utils.ProcessManager
import com.landaria.echatsdk.core.utils.SPUtils
import com.landaria.echatsdk.core.utils.ThreadUtils
import com.orm.SugarApp
import com.torvinor.silentupdate.SilentUpdate
import com.torvinor.silentupdate.core.DialogShowAction
import com.torvinor.silentupdate.core.UpdateInfo
import com.torvinor.ui.helper.EventBusHelper
import com.torvinor.ui.ktx.toJson
import com.torvinor.ui.ktx.toast
import com.sys.washmashine.R
import com.sys.washmashine.bean.EChatCase
import com.sys.washmashine.bean.event.BLEEvent
import com.sys.washmashine.bean.event.SocketClient
import com.sys.washmashine.core.ktx.initContext
import com.sys.washmashine.core.ktx.showDialog
import com.sys.washmashine.utils.PayManager
import com.sys.washmashine.mvp.activity.SplashHotAy
import com.sys.washmashine.ui.dialog.share.ShareManager
import com.sys.washmashine.utils.ActivityTracker
import com.sys.washmashine.utils.DeviceUtil
import com.sys.washmashine.utils.PrefsUtil
import com.sys.washmashine.utils.TipUtil
import com.sys.washmashine.utils.YiFanAdHelper
import event.AppResumeEvent
import logger.LogFormatStrategy
import logger.LogManager
import manager.DaoManager
import manager.FSOverlay
import qq.QQPlatform
import share.LinkSharePlatform
import share.ShareConfig
import share.ShareSdk
import share.SystemSharePlatform
import wechat.WeChatPlatform
import java.io.File
import java.util.HashMap
import kotlin.properties.Delegates

/**
 * App Application 适用于App
 */
class AppData : SugarApp() {
    /**
     * Set in the constructor so the companion property is filled before onCreate runs;
     * Delegates.notNull has no initial value, so a read before any instance exists would throw.
     */
    init {
        context = this
        Log.i("AppData", "APP instanced")
    }

    companion object {
        /**
         * Process-wide handle to the Application instance; only this class can assign it.
         */
        var context: AppData by Delegates.notNull()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        initContext(this)
        // ProcessLifecycleOwner reports the app as a whole, resuming when the first activity comes
        // to the foreground and pausing when the last one leaves, so the observer sees app-level
        // switches rather than each screen.
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(ApplicationObserver())
        initApp()

    }

    /**
     * PrefsUtil is initialised ahead of the policy check that reads from it, so these two calls
     * must keep this order.
     */
    @SuppressLint("MissingPermission", "VisibleForTests")
    fun initApp() {
        AppInitializer.init(this)
        PrefsUtil.init(this, "xiaoyi_pref")
        TipUtil.init(this)
        Glide.init(this, GlideBuilder())
        //日志
        initLogger()
        ActivityTracker.init(this)
        initSilentUpdate()
        // With no stored value the default false applies, as on a first launch, and the whole
        // block is skipped, leaving device info, Bluetooth, socket, database, sharing, payment and
        // chat uninitialised.
        if (PrefsUtil.getBoolean("accept_policy",false)) {
            AppManager.getInstance().init(this)
            DeviceInfo.setDeviceId(DeviceUtil.getDeviceId())
            DeviceInfo.setManufacturer(Build.MANUFACTURER)

            //蓝牙
            BLEEvent.instance()

            //socket
            SocketClient.instance()

            //持久层
            DaoManager.getInstance(context)

            //Share
            initShareSdk()

            PayManager.init(this)

            //echat
            EChatCase.initConfig(this)
            // Each process runs its own Application.onCreate, so this branch picks how the chat
            // SDK starts in each one; non-main processes skip the SP_AGREE check and call initSDK
            // synchronously.
            val processManager = ProcessManager.getInstance()
            if(processManager.isMainProcess){
                val echatSetting = SPUtils.getInstance("privacy")
                // In the main process the SDK starts only when the separate "privacy" store holds
                // SP_AGREE true; otherwise it is not started here at all.
                if (echatSetting.getBoolean("SP_AGREE",false)) {
                    // initSDK runs on a CPU thread pool rather than on the main thread; the
                    // returned Any() only satisfies the non-null result type, and onSuccess merely
                    // logs.
                    ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Any>() {
                        override fun doInBackground(): Any {
                            EChatCase.initSDK(this@AppData)
                            return Any()
                        }

                        override fun onSuccess(result: Any?) {
                            Log.i("App", "主进程 延迟启动SDK")
                        }
                    })
                }

            }else{
                //非主进程 就直接启动SDK
                EChatCase.initSDK(this)
            }

        }
    }
    /**
     * 日志
     */
    fun initLogger(){
        // Format strategy with no thread info, two method lines and tag "UN", registered through
        // AppDataLogger, whose isLoggable declines every message.
        val config = LogFormatStrategy.newBuilder().showThreadInfo(false).methodCount(2).tag("UN").build()
        LogManager.addLogAdapter(AppDataLogger(config))
    }

    fun initShareSdk() {
        val filesPath = applicationContext.filesDir.absolutePath + File.separator

        ShareManager.init(this, getString(R.string.app_name), filesPath, false);

        val platformConfig: MutableMap<String, String> = HashMap()
        platformConfig["qq_key_app_id"] = "YOUR_QQ_APP_ID"
        platformConfig["qq_key_scope"] =
                "get_user_info,get_simple_userinfo,add_share,add_topic,add_pic_t"
        platformConfig["weixin_key_app_id"] = "YOUR_WECHAT_APP_ID"
        platformConfig["weixin_key_secret"] = "none"
        platformConfig["weixin_key_app_id"] = "YOUR_WECHAT_APP_ID"
        platformConfig["weixin_key_secret"] = "none"

        ShareManager.setPlatformConfig(
            platformConfig,
            listOf(
                QQPlatform::class.java,
                WeChatPlatform::class.java,
                LinkSharePlatform::class.java,
                SystemSharePlatform::class.java
            )
        )
        // The lambda is evaluated each time the share SDK asks for an activity, so it yields the
        // top activity at that moment rather than at init time.
        ShareConfig.setActivityProvider { FSOverlay.getInstance().currentTopActivity }
        ShareSdk.init()
    }
    /**
     * Registers two dialogs with SilentUpdate, one before download and one before install. When
     * UpdateInfo.isForce is true a dialog has no cancel button and no negative text and cannot be
     * cancelled, so only the positive action remains; when false, a "取消" button calls
     * negativeClick.
     */
    fun initSilentUpdate() {
        SilentUpdate.run {

            init(context, needOptimise = false)
            setLoopCheckIntervalMillis(0)
            setDownLoadDialogShowAction(object : DialogShowAction {
                override fun show(
                    context: ContextWrapper,
                    updateInfo: UpdateInfo,
                    positiveClick: () -> Unit,
                    negativeClick: () -> Unit
                ) {
                    Log.d("AppData", "update: [${context}] updateInfo = ${updateInfo.toJson()}")
                    context.showDialog(
                        title = updateInfo.title,
                        msg = updateInfo.msg,
                        showCancel = !updateInfo.isForce,
                        isCancelable = !updateInfo.isForce,
                        positiveText = "立即更新",
                        onPositiveClick = {
                            positiveClick()
                            if (!updateInfo.apkUrl.isBlank()) {
                                // The download hint appears only after positiveClick has run and
                                // only when the update carries a non-blank apkUrl; a blank URL
                                // gives no toast.
                                context.toast(
                                    "新版本下载中，下拉通知栏查看进度，请勿重复点击~",
                                    true
                                )
                            }
                        },
                        negativeText = if (updateInfo.isForce) null else "取消",
                        onNegativeClick = { negativeClick() }
                    )
                }
            })
            setInstallDialogShowAction(object : DialogShowAction {
                override fun show(
                    context: ContextWrapper,
                    updateInfo: UpdateInfo,
                    positiveClick: () -> Unit,
                    negativeClick: () -> Unit
                ) {
                    // Same layout as the download dialog but without a toast; the positive button
                    // only forwards to positiveClick.
                    Log.d("AppData", "install: [${context}] updateInfo = ${updateInfo.toJson()}")
                    context.showDialog(
                        title = updateInfo.title,
                        msg = updateInfo.msg,
                        showCancel = !updateInfo.isForce,
                        isCancelable = !updateInfo.isForce,
                        positiveText = "立即安装",
                        onPositiveClick = { positiveClick() },
                        negativeText = if (updateInfo.isForce) null else "取消",
                        onNegativeClick = { negativeClick() }
                    )
                }
            })
        }
    }

     /**
      * Inner class, so each instance holds a reference to AppData; only onResume and onPause add
      * behaviour, and the other callbacks just call super.
      */
     inner class ApplicationObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // When a hot splash is due and ActivityTracker has a current activity, SplashHotAy
            // opens over it with empty enter and exit animations. If a splash is due but no
            // activity is tracked, nothing happens at all, not even an AppResumeEvent.
            if (YiFanAdHelper.shouldShowHotSplash()) {
                val currentActivity: Activity? =
                    ActivityTracker.activity
                if (currentActivity != null) {
                    currentActivity.startActivity(
                        Intent(currentActivity, SplashHotAy::class.java)
                    )
                    currentActivity.overridePendingTransition(
                        R.anim.empty_in,
                        R.anim.empty_out
                    )
                }
            } else {
                // AppResumeEvent is posted only on resumes that do not call for a hot splash.
                EventBusHelper.post(AppResumeEvent())
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            // Records the time on every app-level pause, before the next onResume asks
            // YiFanAdHelper whether a hot splash is due.
            YiFanAdHelper.recordLastShowTime()
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }
    }



}
