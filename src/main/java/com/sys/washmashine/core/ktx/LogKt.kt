/*
 * Thin wrappers over android.util.Log at info, debug and error levels, plus a lazy sequence over a
 * ViewGroup's children.
 */
@file:JvmName("LogKt")

package com.sys.washmashine.core.ktx

import android.util.Log
import android.view.View
import android.view.ViewGroup

fun log(msg: String, tag: String) {
    Log.i(tag, msg)
}

fun debugLog(msg: String, tag: String = "debug") {
    Log.d(tag, msg)
}

fun logError(msg: String) {
    Log.e("error", msg)
}

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
