/*
 * A centered text view whose background is a StateListDrawable over three GradientDrawables, one
 * per state, so setBgColor and setCorner restyle it in place without building a new background.
 */
package com.torvinor.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆角背景的小文本视图（红点、角标）
 */
class SimpleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val normal = GradientDrawable()
    private val pressed = GradientDrawable()
    private val disabled = GradientDrawable()

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
        // The first matching state set wins, so disabled is checked before pressed, and the empty
        // set added last is the fallback for every other state.
        background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            addState(intArrayOf(), normal)
        }
    }

    fun setBgColor(normalColor: Int, pressedColor: Int, disabledColor: Int) {
        normal.setColor(normalColor)
        pressed.setColor(pressedColor)
        disabled.setColor(disabledColor)
    }

    fun setCorner(radius: Float) {
        listOf(normal, pressed, disabled).forEach { it.cornerRadius = radius }
    }
}
