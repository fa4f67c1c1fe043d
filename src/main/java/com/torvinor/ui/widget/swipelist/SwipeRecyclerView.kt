/*
 * Extends RecyclerView to coordinate SwipeItemLayout rows. dispatchTouchEvent records where each
 * gesture starts. If any row is open and the touch is not on an open row, it closes every open row
 * and drops the gesture. onInterceptTouchEvent leaves horizontal drags to the rows. On release
 * over an open row, it closes that row after a tap and intercepts the event unless the press began
 * inside the row's menu. The down position, deltas, swiping flag and touched row are written at
 * ACTION_DOWN and read by later events.
 */
package com.torvinor.ui.widget.swipelist

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SwipeRecyclerView : RecyclerView {

    private var downX = 0f
    private var downY = 0f
    /**
     * Set once a move counts as a swipe, or at down when an open row is touched; after that, moves
     * are not intercepted.
     */
    private var swiping = false
    /**
     * Row under the down position, or null when none is hit.
     */
    private var touchedItem: View? = null
    private var deltaX = 0f
    private var deltaY = 0f

    /**
     * Distance in pixels a touch must move before it is treated as a swipe.
     */
    private var touchSlop = 0

    /**
     * Created lazily and reused by every hit test.
     */
    private var hitRect: Rect? = null

    constructor(context: Context) : super(context) {
        val res: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = res.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val res: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = res.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val res: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = res.scaledTouchSlop
    }

    /**
     * Walks the attached children and closes each SwipeItemLayout, skipping other child types.
     */
    fun closeOpenItems() {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is SwipeItemLayout) {
                child.close()
            }
        }
    }

    fun hasOpenItem(): Boolean {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is SwipeItemLayout && child.isOpen) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the index of the first visible child whose hit rect contains the point, or -1 if
     * none; invisible and gone children never match.
     */
    fun findChildIndexAt(x: Int, y: Int): Int {
        if (hitRect == null) {
            hitRect = Rect()
        }
        val rect = hitRect
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                child.getHitRect(rect)
                if (rect != null) {
                    if (rect.contains(x, y)) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swiping = false

                downY = e.y
                downX = e.x

                deltaX = 0f
                deltaY = 0f

                // With index -1, getChildAt returns null, so touching empty space leaves
                // touchedItem null.
                touchedItem = getChildAt(findChildIndexAt(downX.toInt(), downY.toInt()))
                if (hasOpenItem()) {
                    if (touchedItem == null
                            || touchedItem !is SwipeItemLayout
                            || !(touchedItem as SwipeItemLayout).isOpen) {   //触摸的不是已打开的条目，关闭所有打开的条目并返回false
                        closeOpenItems()
                        return false
                    }
                    swiping = true
                }
            }
            // A second finger's down is not dispatched to the list or its rows.
            MotionEvent.ACTION_POINTER_DOWN -> return false
        }
        return super.dispatchTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val moveY = e.y
                deltaX = abs(e.x - downX)
                deltaY = abs(moveY - downY)
                // Once swiping, moves stay with the row. Otherwise a mostly horizontal move past
                // touchSlop starts swiping: with dx 20, dy 5 and slop 8, swiping begins.
                if (swiping) return false
                if (deltaX > touchSlop && deltaX > deltaY) {
                    swiping = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (touchedItem != null && touchedItem is SwipeItemLayout) {
                    // Applies only to an open row whose state is not 1.
                    if ((touchedItem as SwipeItemLayout).isOpen
                            && (touchedItem as SwipeItemLayout).state != 1) {
                        // A tap that barely moved closes the open item.
                        if (deltaX < touchSlop && deltaY < touchSlop) {
                            (touchedItem as SwipeItemLayout).close()
                        }
                        /**
                         * User taps the Item open menu. Do nothing to allow the motion event to bubble up inside
                         * the menu and let the hosted buttons click listeners to be triggered.
                         */
                        val menuRect = (touchedItem as SwipeItemLayout).menuRect
                        // A release that started inside the menu's horizontal bounds and the row's
                        // vertical bounds gets the default handling, so menu buttons still get
                        // their clicks; anywhere else on the open row it is intercepted.
                        if (downX > menuRect.left && downX < menuRect.right
                                && (downY > touchedItem!!.top && downY < touchedItem!!.bottom)) {
                            return super.onInterceptTouchEvent(e)
                        }
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

}
