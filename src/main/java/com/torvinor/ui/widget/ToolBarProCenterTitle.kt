/*
 * Fills a given TextView with the fixed text "TITLE" in white, as a reusable callable.
 */
package com.torvinor.ui.widget

import android.graphics.Color
import android.widget.TextView

/**
 * 标题文本
 */
internal object ToolBarProCenterTitle : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.apply {
            text = "TITLE"
            setTextColor(Color.WHITE)
        }
    }
}
