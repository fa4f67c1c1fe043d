/*
 * Builds a pay-way row in code: a 1px divider on top, then a 56dp-high row holding a 24dp icon,
 * the name and the extra text. The setters only change the text, icon, visibility or divider
 * margin of these views.
 */
package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sys.washmashine.core.ktx.dpToPx

/**
 * One pay-way row of the pay-way dialogs: icon, name, discount text (extra), and a divider on top.
 */
class PayWayItemView(context: Context) : LinearLayout(context) {
    private val divider = View(context)
    private val icon = ImageView(context)
    private val name = TextView(context)
    private val extra = TextView(context)

    init {
        orientation = VERTICAL
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        val size = context.dpToPx(24f)
        row.addView(icon, LayoutParams(size, size))
        // Width 0 with weight 1 gives the name all the width the icon and extra text leave, which
        // pushes extra to the end.
        row.addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(extra)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, context.dpToPx(56f)))
    }

    fun setIconResource(res: Int) = icon.setImageResource(res)

    fun setPayWayName(wayName: String?) {
        name.text = wayName
    }

    fun setDiscount(wayName: String?, discount: String?) {
        name.text = wayName
        extra.text = discount
    }

    fun setDividerTopMargin(margin: Int?) {
        (divider.layoutParams as LayoutParams).topMargin = margin ?: 0
        divider.requestLayout()
    }

    fun hideExtra() {
        extra.visibility = GONE
    }

    fun applySingleWayStyle() = hideExtra()

}
