/*
 * Supplies the colorAccent resource color, resolved through getColorCompat against the held
 * Context on each invocation.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import com.landaria.echatsdk.R
import com.sys.washmashine.core.ktx.getColorCompat

/**
 * colorAccent
 */
internal class ToolBarProColorAccent(private val context: Context) : Function0<Int> {
    override fun invoke(): Int = context.getColorCompat(R.color.colorAccent)
}
