/*
 * Builds a new full-width divider View whose height and background color come from
 * ToolBarPro.ToolBarStyle, so each call returns a separate view ready to be added.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * divider
 */
internal class ToolBarProDivider(private val context: Context) : Function0<View> {
    override fun invoke(): View {
        val divider = View(context)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToolBarPro.ToolBarStyle.dividerHeight)
        divider.layoutParams = layoutParams
        divider.setBackgroundColor(ToolBarPro.ToolBarStyle.dividerColor)
        return divider
    }
}
