/*
 * Builds the back button: an ImageView with a ripple foreground and the theme's navigation icon,
 * inset by the toolbar's left padding and 6 dp top and bottom. A click calls onBackPressed on the
 * activity in the toolbar's activityRef, if that is still present. Further clicks are then ignored
 * for 600 ms.
 */
package com.torvinor.ui.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.torvinor.ui.ktx.dp
import com.torvinor.ui.ktx.rippleForeground

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 后退按钮
 */
internal class ToolBarProNavigation(private val context: Context,
                                    private val toolBar: ToolBarPro) : () -> ImageView {

    override fun invoke(): ImageView {
        val ivNavigation = ImageView(context)

        ivNavigation.apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                leftMargin = toolBar.toolBarPaddingLeft
                topMargin = dp(context, 6f)
                bottomMargin = dp(context, 6f)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            foreground = rippleForeground(context)

            setImageDrawable(ToolBarPro.Theme.navigationIcon())

            // The click listener captures this flag, so it persists across clicks of this button
            // and blocks repeats while the 600 ms window runs.
            var isSingleClick = false

            setOnClickListener {
                @Suppress("DeferredResultUnused")
                MainScope().async {
                    if (isSingleClick) {
                        return@async
                    }

                    toolBar.activityRef?.get()?.onBackPressed()

                    isSingleClick = true
                    delay(600L)
                    isSingleClick = false
                }
            }
        }

        return ivNavigation
    }

}
