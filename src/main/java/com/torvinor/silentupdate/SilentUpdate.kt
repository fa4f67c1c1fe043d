/*
 * Holds the silent update settings. init stores the application context and needOptimise, and the
 * setters store the check interval and the two dialog actions; every property has a private
 * setter, so only these calls change them.
 */
package com.torvinor.silentupdate

import android.content.Context
import com.torvinor.silentupdate.core.DialogShowAction

/**
 * 静默更新的配置入口
 */
object SilentUpdate {

    lateinit var appContext: Context
        private set
    var needOptimise = false
        private set
    var loopCheckIntervalMillis = 0L
        private set
    var downLoadDialogShowAction: DialogShowAction? = null
        private set
    var installDialogShowAction: DialogShowAction? = null
        private set

    fun init(context: Context, needOptimise: Boolean = false) {
        // Falls back to the given context when it has no application context.
        appContext = context.applicationContext ?: context
        this.needOptimise = needOptimise
    }

    fun setLoopCheckIntervalMillis(millis: Long) {
        loopCheckIntervalMillis = millis
    }

    fun setDownLoadDialogShowAction(action: DialogShowAction) {
        downLoadDialogShowAction = action
    }

    fun setInstallDialogShowAction(action: DialogShowAction) {
        installDialogShowAction = action
    }
}
