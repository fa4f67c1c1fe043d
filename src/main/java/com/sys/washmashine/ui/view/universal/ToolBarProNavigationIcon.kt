/*
 * Creates the back-navigation ImageView. It is 20dp wide, uses the toolbar's left padding as its
 * left margin, has 6dp top and bottom margins and shows ToolBarStyle.navigationIcon. A click calls
 * onBackPressed on the activity held by toolBar.activityRef.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sys.washmashine.core.ktx.dpToPx
import com.sys.washmashine.core.ktx.selectableForeground
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * navigationIcon
 */
internal class ToolBarProNavigationIcon(
    private val context: Context,
    private val toolBar: ToolBarPro
) : Function0<ImageView> {

    override fun invoke(): ImageView {
        val view = ImageView(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(context.dpToPx(20.0f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = toolBar.toolBarPaddingLeft
            topMargin = context.dpToPx(6.0f)
            bottomMargin = context.dpToPx(6.0f)
        }
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.foreground = context.selectableForeground
        view.setImageDrawable(ToolBarPro.ToolBarStyle.navigationIcon)
        // ignores further clicks for 600 ms after a click
        var isSingleClick = false
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MainScope().launch {
                    // The flag is captured by this listener and is read and written only inside
                    // MainScope coroutines, which run on the main thread, so each check and update
                    // happens on the UI thread.
                    if (isSingleClick) return@launch
                    // When activityRef is null or its activity is gone, nothing happens, but the
                    // flag is still set for 600 ms.
                    toolBar.activityRef?.get()?.onBackPressed()
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        })
        return view
    }
}
