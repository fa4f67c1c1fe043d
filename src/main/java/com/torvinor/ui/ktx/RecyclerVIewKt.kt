/*
 * Slides a set of views by translationY as a RecyclerView scrolls, and applies a fixed animator
 * and layout setup. attachScrollAnimation keeps two flags in local variables that its nested
 * functions and scroll listener share. A fast scroll down the list slides the views out, and a
 * fast scroll back up slides them in. Each slide blocks further ones until its delayed reset runs.
 * initRecyclerView returns the same RecyclerView so calls can be chained.
 */
package com.torvinor.ui.ktx

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torvinor.ui.core.recyclerview.layoutmanager.LinearLayoutManagerPro

// RecyclerView相关扩展函数

/**
 * RecyclerView增加滚动动画
 * @param views 需要联动的View数组
 * @param scrollHeight 滚动时View需要移动的距离
 * @param animationTime 动画执行的时长
 */
fun RecyclerView.attachScrollAnimation(
  vararg views: View,
  scrollHeight: Float = 0f,
  animationTime: Long = 200
) {
  // Both flags start false, so the first move must be a slide out, and only the delayed resets
  // clear isAnimationRun.
  var isViewGone = false//View是否隐藏
  var isAnimationRun = false//动画是否在执行中

  fun slideOut() {
    if (!isAnimationRun && !isViewGone) {
      isAnimationRun = true
      for (view in views) {
        ObjectAnimator.ofFloat(view, "translationY", 0f, scrollHeight).setDuration(animationTime)
          .apply {
            interpolator = AccelerateInterpolator()
            start()
          }
      }
      // Handler() binds to the calling thread's looper, and after animationTime it marks the slide
      // as finished and the views as hidden.
      Handler().postDelayed({
        isAnimationRun = false
        isViewGone = true
      }, animationTime)
    }
  }

  fun slideIn() {
    if (!isAnimationRun && isViewGone) {
      isAnimationRun = true
      for (view in views) {
        ObjectAnimator.ofFloat(view, "translationY", scrollHeight, 0f).setDuration(animationTime)
          .apply {
            interpolator = AccelerateInterpolator()
            start()
          }
      }
      Handler().postDelayed({
        isAnimationRun = false
        isViewGone = false
      }, animationTime)
    }
  }

  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      // Steps of 20 px or less either way are ignored, so small moves do not toggle the views, and
      // a positive dy means scrolling further down the list.
      if (Math.abs(dy) <= 20) return
      if (dy > 0) slideOut()
      else slideIn()
    }
  })
}

fun RecyclerView.initRecyclerView(): RecyclerView {
  // Adds and removes animate over 300 ms, while change animations are switched off below so item
  // updates do not crossfade.
  itemAnimator = DefaultItemAnimator().apply {
    addDuration = 300
    removeDuration = 300
  }
  (itemAnimator as (SimpleItemAnimator)).supportsChangeAnimations = false
  (itemAnimator as (SimpleItemAnimator)).changeDuration = 0
  // A vertical list, not reversed.
  layoutManager = LinearLayoutManagerPro(this.context, RecyclerView.VERTICAL, false)
  // Lets items draw into the padding area while scrolling instead of being clipped at it.
  clipToPadding = false
  return this
}
