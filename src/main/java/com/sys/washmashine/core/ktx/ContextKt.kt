/*
 * Context helpers shared across the app: an application context for code that holds none, toasts,
 * a plain alert dialog, dp conversion, theme colours and drawables, the network state and a WeChat
 * install check.
 */
@file:JvmName("ContextKt")

package com.sys.washmashine.core.ktx

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.TypedValue
import android.widget.Toast

/**
 * Unset until initContext runs; reading appContext before then throws
 * UninitializedPropertyAccessException.
 */
private lateinit var context: Context

/** Stores the application context that [appContext] hands out; AppData calls it first. */
fun initContext(application: Application) {
    context = application
}

val appContext: Context
    get() = context

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** A plain AlertDialog; the negative button is shown only with showCancel and a text. */
fun Context.showDialog(
    title: String?,
    msg: String?,
    showCancel: Boolean,
    isCancelable: Boolean,
    positiveText: String,
    onPositiveClick: () -> Unit,
    negativeText: String?,
    onNegativeClick: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(isCancelable)
        .setPositiveButton(positiveText) { _, _ -> onPositiveClick() }
    // Both conditions are needed: with showCancel true but no text, the dialog shows only the
    // positive button.
    if (showCancel && negativeText != null) {
        builder.setNegativeButton(negativeText) { _, _ -> onNegativeClick() }
    }
    builder.show()
}

/**
 * Scales by the screen density and truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.dp2px(dp: Float): Int = dpToPx(dp)

fun Context.getColorCompat(id: Int): Int = resources.getColor(id, theme)

val Context.selectableForeground: Drawable?
    get() {
        val value = TypedValue()
        // With resolveRefs true the attribute is followed to its drawable resource, whose id
        // getDrawable then loads.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return getDrawable(value.resourceId)
    }

/**
 * Null when the device has no active network.
 */
@Suppress("DEPRECATION")
fun activeNetworkInfo(context: Context): NetworkInfo? =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

/**
 * getPackageInfo throws NameNotFoundException when WeChat's package is absent, which maps to
 * false.
 */
fun isWeChatInstalled(activity: Activity): Boolean = try {
    activity.packageManager.getPackageInfo("com.tencent.mm", 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
