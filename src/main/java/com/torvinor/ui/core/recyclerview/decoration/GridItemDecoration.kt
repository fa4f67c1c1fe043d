/*
 * Spaces grid cells evenly: after skipping headerCount leading items, each cell's column sets its
 * left and right insets, and rows below the first get topOffset above them.
 */
package com.torvinor.ui.core.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private var spanCount: Int,
    private var spacing: Int = 0,
    private var topOffset: Int = 0,
    private var headerCount: Int = 0
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (spanCount == 0) return
        if (position - headerCount < 0) return
        // 0, 1, 2
        // 3, 4, 5
        // 6, 7, 8
        // 9, 10
        val row = (position - headerCount) / spanCount
        val column = (position - headerCount) % spanCount
        // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so each
        // gap between columns totals 30 and the outer edges get none.
        outRect.left = (spacing.toFloat() / spanCount.toFloat() * column.toFloat()).toInt()
        outRect.right = (spacing - spacing.toFloat() / spanCount.toFloat() * (column + 1).toFloat()).toInt()
        if (row != 0) {
            outRect.top = topOffset
        }

    }

}
