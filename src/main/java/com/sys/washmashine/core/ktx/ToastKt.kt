/*
 * Shows a short toast with the given message from any context.
 */
@file:JvmName("ToastKt")

package com.sys.washmashine.core.ktx

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
