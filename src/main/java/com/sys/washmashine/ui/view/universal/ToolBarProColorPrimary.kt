/*
 * Supplies the colorPrimary resource color, resolved through getColorCompat against the held
 * Context on each invocation.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import com.landaria.echatsdk.R
import com.sys.washmashine.core.ktx.getColorCompat

/**
 * colorPrimary
 */
internal class ToolBarProColorPrimary(private val context: Context) : Function0<Int> {
    override fun invoke(): Int = context.getColorCompat(R.color.colorPrimary)
}
