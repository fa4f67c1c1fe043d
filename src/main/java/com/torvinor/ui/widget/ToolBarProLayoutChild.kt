/*
 * Places a child flush left at its measured width, in a band of the theme's divider height whose
 * bottom edge is endY.
 */
package com.torvinor.ui.widget

import android.view.View
import android.view.ViewGroup

/**
 * 布局位置
 */
internal class ToolBarProLayoutChild(private val endY: Int) : (View) -> Unit {

    override fun invoke(it: View) {
        val margin = it.layoutParams as ViewGroup.MarginLayoutParams

        val l = 0
        val r = l + it.measuredWidth

        val b = endY
        // For endY 120 and divider height 2, the child spans top 118 to bottom 120.
        val t = b - ToolBarPro.Theme.dividerHeight()

        it.layout(l, t, r, b)
    }

}
