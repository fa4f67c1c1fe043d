/*
 * Adds a divider after list items, below each one in vertical orientation and to its right
 * otherwise, with dividerSize as the gap and drawable as its paint. getItemOffsets reserves the
 * space, and onDraw paints a strip right after each visible child, painting nothing while drawable
 * is unset. withFirst zeroes the divider after the first item and withLast the one after the
 * second-to-last item.
 */
package com.torvinor.ui.core.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration: RecyclerView.ItemDecoration() {

    companion object Builder

    lateinit var context: Context
        private set

    private lateinit var drawable: Drawable

    private var dividerSize = 0

    private var orientation = RecyclerView.VERTICAL

    private var withFirst = false

    private var withLast = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val childCount = parent.adapter?.itemCount ?: 0
        // With five items, position 4 never gets an offset, position 3 gets none when withLast is
        // set, and position 0 gets none when withFirst is set; all others get dividerSize.
        val defaultSize = if ((position == 0 && withFirst) ||
            (position == childCount - 2 && withLast) ||
            position == childCount - 1) {
            0
        } else dividerSize
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = defaultSize
        } else {
            outRect.right = defaultSize
        }


    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!::drawable.isInitialized) return
        if (orientation == RecyclerView.VERTICAL) drawVertical(c, parent) else drawHorizontal(c, parent)
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val wrapper = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(wrapper)
            val params = wrapper.layoutParams as RecyclerView.LayoutParams
            // The strip starts past the child's right margin and fills the parent's padded height;
            // its width follows the offset rules, except that the last item is zeroed only when
            // withLast is set.
            val left = wrapper.right + params.rightMargin
            val right = left + if ((position == 0 && withFirst) ||
                (position == childCount - 1 && withLast) ||
                (position == childCount - 2 && withLast)) {
                0
            } else dividerSize
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val wrapper = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(wrapper)
            val params = wrapper.layoutParams as RecyclerView.LayoutParams
            // Same as drawHorizontal turned vertical: the strip starts past the bottom margin and
            // spans the padded width.
            val top =  wrapper.bottom + params.bottomMargin
            val bottom = top + if ((position == 0 && withFirst) ||
                (position == childCount - 1 && withLast) ||
                (position == childCount - 2 && withLast)) {
                0
            } else dividerSize
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }

}
