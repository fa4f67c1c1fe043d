/*
 * Holds top-level UI helpers: a click handler that tells single from double clicks using
 * file-level state shared by every caller, a check of a global system setting, and a luminance
 * test for colors.
 */
package com.torvinor.ui.ktx

import android.content.ContentResolver
import android.provider.Settings
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private var lastClickTime: Long = 0
private var isSingleClick: Boolean = false
private var isDoubleClick: Boolean = false

/**
 * 双击事件
 * @param singleClick 单击事件
 * @param doubleClick 双击事件
 * @param delay 延迟时间
 */
fun doubleClick(singleClick: () -> Unit, doubleClick: () -> Unit, delay: Long = 1000) {
    // A click more than delay ms after the last single click fires singleClick. A closer one fires
    // doubleClick: with delay 1000, clicks at 0 and 400 ms give one of each.
    if (System.currentTimeMillis() - lastClickTime > delay) {
        if (isSingleClick) {
            return
        }
        isSingleClick = true
        singleClick()
        lastClickTime = System.currentTimeMillis()
        MainScope().launch {
            delay(300)
            isSingleClick = false
        }
    } else {
        MainScope().launch {
            if (isDoubleClick) {
                return@launch
            }
            isDoubleClick = true
            doubleClick()
            delay(301)
            isSingleClick = false
            // Resetting to 0 makes the next click count as single again.
            lastClickTime = 0
            isDoubleClick = false
        }
    }
}

/**
 * 是否关闭活动的设置
 */
fun ContentResolver.isAlwaysFinishActivitiesEnabled(): Boolean {
    // When the setting is absent, the default 0 reads as disabled.
    return Settings.Global.getInt(this, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1
}


fun isColorLight(color: Int): Boolean {
    val luminance = ColorUtils.calculateLuminance(color)
    // Luminance runs from 0 to 1, so colors at half brightness or above count as light.
    return luminance >= 0.5
}
