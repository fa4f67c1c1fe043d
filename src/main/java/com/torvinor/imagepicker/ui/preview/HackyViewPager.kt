/*
 * Lets the pager's own interception run. When that throws IllegalArgumentException, it reports the
 * event as not intercepted, so the event stays with the child views.
 */
package com.torvinor.imagepicker.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 缩放图片时多指手势可能让 ViewPager 抛出 IllegalArgumentException，这里吞掉。
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
