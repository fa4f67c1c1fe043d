/*
 * Implemented by the app; it receives the update info and callbacks for the positive and negative
 * choice.
 */
package com.torvinor.silentupdate.core

import android.content.ContextWrapper

/**
 * 由应用提供的更新/安装提示框
 */
interface DialogShowAction {
    fun show(
        context: ContextWrapper,
        updateInfo: UpdateInfo,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit
    )
}
