/*
 * Shows short toasts with the application context stored by init, which must run first. log writes
 * a debug line, and getInstance returns this same object for Java callers.
 */
package com.sys.washmashine.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

object TipUtil {
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun showToast(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showTip(msg: String?) = showToast(msg)
}
