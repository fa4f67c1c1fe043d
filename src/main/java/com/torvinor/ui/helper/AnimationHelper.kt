/*
 * Fades a view to transparent over duration ms, then runs end through withEndAction.
 */
package com.torvinor.ui.helper

import android.view.View

object AnimationHelper {

    /**
     * 淡出 view，结束后调用 end
     */
    fun animateOut(view: View, duration: Long, end: () -> Unit) {
        view.animate().alpha(0f).setDuration(duration).withEndAction { end() }.start()
    }
}
