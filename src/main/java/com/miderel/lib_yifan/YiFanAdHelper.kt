package com.miderel.lib_yifan

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The banner slot that UniversalAdHelper places for the YiFan SDK: the caller's view that holds the
 * banner, with its size and position. The ad config (YiFanAdDTO) names no banner placement, so no
 * banner ad is loaded into it.
 */
object YiFanAdHelper {
    private var slot: WeakReference<ViewGroup>? = null

    fun initBannerAd(activity: Activity, viewParent: ViewGroup) {
        slot = WeakReference(viewParent)
    }

    fun setWidthHeight(w: Int, h: Int) {
        slot?.get()?.let { it.layoutParams = it.layoutParams.apply { width = w; height = h } }
    }

    fun setLeftTop(left: Int, top: Int) {
        slot?.get()?.let { it.x = left.toFloat(); it.y = top.toFloat() }
    }

    fun onActivityResume() {
        slot?.get()?.requestLayout()
    }
}
