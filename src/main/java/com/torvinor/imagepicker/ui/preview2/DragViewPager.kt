/*
 * Runs the pager's interception and turns an IllegalArgumentException from it into false, so the
 * event is left to the child views instead of reaching the caller.
 */
package com.torvinor.imagepicker.ui.preview2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 大图预览的 ViewPager，多指缩放时的越界异常不向外抛。
 */
class DragViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
