/*
 * Page-change listener with empty scroll callbacks, so subclasses need implement only
 * onPageSelected.
 */
package com.torvinor.ui.interfaces

import androidx.viewpager.widget.ViewPager

abstract class MyViewPagerChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

}
