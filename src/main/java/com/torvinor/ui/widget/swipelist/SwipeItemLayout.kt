/*
 * A row whose second child slides left over the first, which is pinned to the right edge, driven
 * by a ViewDragHelper. Touch events feed the helper, computeScroll steps its settle animation, and
 * open and close slide the content by the menu's full width or back to 0.
 */
package com.torvinor.ui.widget.swipelist

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * 侧滑菜单条目：第一个子View是菜单（靠右），第二个是内容；向左拖动内容露出菜单。
 * state 为 ViewDragHelper 的拖动状态（0 静止、1 拖动中、2 归位中）。
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var state = ViewDragHelper.STATE_IDLE
        private set

    val menuRect = Rect()

    val isOpen: Boolean
        get() = content()?.let { it.left < 0 } ?: false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === content()

        override fun getViewHorizontalDragRange(child: View) = menuWidth()

        // Keeps the content between fully open at -menuWidth and closed at 0; with a 200px menu a
        // drag to -250 stops at -200.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-menuWidth(), 0)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // 拖过菜单一半或向左快速滑动则打开
            val open = xvel < 0 || (xvel == 0f && releasedChild.left < -menuWidth() / 2)
            dragHelper.settleCapturedViewAt(if (open) -menuWidth() else 0, 0)
            invalidate()
        }

        override fun onViewDragStateChanged(newState: Int) {
            state = newState
        }
    })

    /**
     * With fewer than two children both content and menu are null, so dragging, open and close do
     * nothing.
     */
    private fun content(): View? = if (childCount > 1) getChildAt(1) else null

    private fun menu(): View? = if (childCount > 1) getChildAt(0) else null

    private fun menuWidth() = menu()?.width ?: 0

    fun open() = smoothTo(-menuWidth())

    fun close() = smoothTo(0)

    private fun smoothTo(left: Int) {
        val content = content() ?: return
        if (dragHelper.smoothSlideViewTo(content, left, content.top)) invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The superclass layout puts the content back at 0, so its offset is saved first and
        // reapplied after, keeping an open row open.
        val offset = content()?.left ?: 0
        super.onLayout(changed, l, t, r, b)
        menu()?.let {
            it.layout(width - it.measuredWidth, it.top, width, it.bottom)
            menuRect.set(it.left, it.top, it.right, it.bottom)
        }
        content()?.offsetLeftAndRight(offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Consuming every event keeps the following MOVE and UP events coming here so the helper
        // can track the drag.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) invalidate()
    }
}
