/*
 * Small Context helpers for colors, drawables, dp to pixel conversion and toasts, built on
 * ContextCompat and Toast.
 */
package com.torvinor.ui.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

// Context相关扩展函数

fun colorRes(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun dp(context: Context, value: Float): Int = context.dpToPx(value)

/**
 * Adding 0.5 before toInt truncates rounds to the nearest pixel: 1.5dp at density 3 is 4.5, which
 * gives 5.
 */
fun Context.dpToPx(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/**
 * The !! throws if ContextCompat returns no drawable.
 */
fun Context.getDrawableRes(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Context.getThemeColor(@ColorRes id: Int): Int = colorRes(this, id)

fun Context.toast(msg: CharSequence?, isLong: Boolean = false) =
  Toast.makeText(this, msg, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

fun Context.showToast(msg: CharSequence?) = toast(msg)
