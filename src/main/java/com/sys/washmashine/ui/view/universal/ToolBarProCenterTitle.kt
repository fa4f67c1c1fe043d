/*
 * Fills a given TextView with fixed text and white color, for use as a toolbar center title.
 */
package com.sys.washmashine.ui.view.universal

import android.graphics.Color
import android.widget.TextView

/**
 * centerTitle
 */
internal object ToolBarProCenterTitle: (TextView) -> Unit {
    override fun invoke(centerTitle: TextView) {
        centerTitle.text = "TITLE"
        centerTitle.setTextColor(Color.WHITE)
    }
}
