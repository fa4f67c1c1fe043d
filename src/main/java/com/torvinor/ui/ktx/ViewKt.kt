/*
 * Kotlin helpers that toggle a view's visibility and enabled state, read an EditText's text,
 * resolve touch-feedback drawables and load images into an ImageView with Glide. hide uses GONE,
 * so the view also gives up its layout space, and hideView does nothing for a null view.
 */
package com.torvinor.ui.ktx

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

// View相关扩展函数

fun View.show() {
  visibility = View.VISIBLE
}

fun View.hide() {
  visibility = View.GONE
}

fun View.enable() {
  isEnabled = true
}

fun View.disable() {
  isEnabled = false
}

fun View.showView() = show()

fun hideView(view: View?) = view?.hide()

/**
 * With a null root the inflated view's layout_ attributes are not applied, so it has no layout
 * params until a parent gives it some.
 */
fun inflate(context: Context, layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, null)

fun EditText.textString(): String = text.toString()

/**
 * 主题中的 selectableItemBackground
 */
val Context.selectableForeground: Drawable?
  get() {
    val value = TypedValue()
    theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // A resourceId of 0 means the attribute did not resolve to a resource, and the getter then
    // yields null.
    return if (value.resourceId != 0) getDrawableRes(value.resourceId) else null
  }

fun rippleForeground(context: Context): Drawable =
  RippleDrawable(ColorStateList.valueOf(Color.parseColor("#33000000")), null, null)

fun ImageView.loadImage(uri: Uri) {
  Glide.with(this).load(uri).into(this)
}

fun ImageView.loadUrl(url: String) {
  Glide.with(this).load(url).into(this)
}

fun ImageView.loadFile(file: File) {
  Glide.with(this).load(file).into(this)
}
