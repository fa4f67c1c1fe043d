/*
 * Hands each child to ToolBarPro.measureChild with the toolbar's stored width and height measure
 * specs, and zero for both extra arguments.
 */
package com.torvinor.ui.widget

import android.view.View

/**
 * 测量
 */
internal class ToolBarProMeasureChild(private val toolBar: ToolBarPro,
                                      private val widthMeasureSpec: Int,
                                      private val heightMeasureSpec: Int) : (View) -> Unit {

    override fun invoke(it: View) {
        toolBar.measureChild(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
    }

}
