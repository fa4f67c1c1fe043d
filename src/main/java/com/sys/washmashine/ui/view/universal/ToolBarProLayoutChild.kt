/*
 * Places a child at the left edge, as wide as its measured width, in a band one divider height
 * tall ending at endY.
 */
package com.sys.washmashine.ui.view.universal

import android.view.View
import android.view.ViewGroup

internal class ToolBarProLayoutChild(private val endY: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val margin = view.layoutParams as ViewGroup.MarginLayoutParams
        val left = 0
        val right = left + view.measuredWidth

        // For example, endY 120 and dividerHeight 2 give top 118 and bottom 120.
        view.layout(left, endY - ToolBarPro.ToolBarStyle.dividerHeight, right, endY)
    }
}
