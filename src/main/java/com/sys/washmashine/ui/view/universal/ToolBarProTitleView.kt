/*
 * Creates the toolbar's title TextView. It fills the parent minus 56dp on each side, centers a
 * single line and ellipsizes overflow at the end.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.sys.washmashine.core.ktx.dpToPx

/**
 * titleView
 */
internal class ToolBarProTitleView(private val context: Context) : Function0<TextView> {
    override fun invoke(): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                leftMargin = context.dpToPx(56.0f)
                rightMargin = context.dpToPx(56.0f)
            }
            text = ""
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END

            // Size and color are applied only when ToolBarStyle provides them; otherwise the
            // TextView keeps its defaults. The textSize property takes scaled pixels.
            ToolBarPro.ToolBarStyle.titleTextSize?.toFloat()?.let {
                textSize = it
            }
            ToolBarPro.ToolBarStyle.titleTextColor?.toInt()?.let { setTextColor(it) }
        }
    }
}
