/*
 * Resolves the colorPrimary resource to a color int via colorRes on every invoke.
 */
package com.torvinor.ui.widget

import android.content.Context

import com.torvinor.ui.R
import com.torvinor.ui.ktx.colorRes

internal class ToolBarProColorPrimary(private val context: Context) : () -> Int {

    override fun invoke(): Int = colorRes(context, R.color.colorPrimary)

}
