/*
 * Builds a centered, single-line title TextView that fills the toolbar. It keeps 56 dp clear on
 * each side and ends with an ellipsis when the text is too long.
 */
package com.torvinor.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.torvinor.ui.ktx.dp

/**
 * 标题
 */
internal class ToolBarProTitle(private val context: Context) : () -> TextView {

    override fun invoke(): TextView {
        val tvTitle = TextView(context)

        tvTitle.apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                leftMargin = dp(context, 56f)
                rightMargin = dp(context, 56f)
            }
            // Starts empty, so nothing shows until a title is assigned.
            text = ""
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END

            val theme = ToolBarPro.Theme

            // Size and color are applied only when the theme returns non-null values; otherwise
            // the TextView keeps its defaults.
            theme.titleSize()?.also {
                textSize = it.toFloat()
            }

            theme.titleColor()?.also {
                setTextColor(it.toInt())
            }
        }

        return tvTitle
    }

}
