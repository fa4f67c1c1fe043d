/*
 * Measures one toolbar child against the given width and height specs, passing zero as the width
 * and height already used.
 */
package com.sys.washmashine.ui.view.universal

import android.view.View

internal class ToolBarProMeasureChild(
    private val toolBar: ToolBarPro,
    private val newWidthMeasureSpec: Int,
    private val newHeightMeasureSpec: Int
) : Function1<View, Unit> {
    override fun invoke(view: View): Unit = toolBar.measureChildWithMargins(
        view,
        newWidthMeasureSpec,
        0,
        newHeightMeasureSpec,
        0
    )
}
