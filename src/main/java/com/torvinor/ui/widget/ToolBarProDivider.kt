/*
 * Builds a new full-width View on each call, reading its height and background color from
 * ToolBarPro.Theme at that moment.
 */
package com.torvinor.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 下划线
 */
internal class ToolBarProDivider(private val context: Context) : () -> View {
    override fun invoke(): View {
        val divider = View(context)

        divider.apply {
            val theme = ToolBarPro.Theme
            // Width matches the parent, and height is exactly the theme's divider height.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, theme.dividerHeight())
            setBackgroundColor(theme.dividerColor())
        }

        return divider
    }
}
