package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sys.washmashine.databinding.BusinessViewPayWayBinding

/**
 * One pay-way row of the pay-way pickers (layout business_view_pay_way): icon, name, an optional
 * discount text beside the name, and a divider above the row.
 */
class PayWayItemView(context: Context) : FrameLayout(context) {

    private val vb = BusinessViewPayWayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIconResource(iconRes: Int) {
        vb.payWayIcon.setImageResource(iconRes)
    }

    fun setPayWayName(name: String?) {
        vb.payWayName.text = name
        vb.payWayDiscount.visibility = View.GONE
    }

    fun setDiscount(name: String?, discount: String?) {
        vb.payWayName.text = name
        vb.payWayDiscount.text = discount
        vb.payWayDiscount.visibility = View.VISIBLE
    }

    fun setDividerTopMargin(margin: Int?) {
        val params = vb.payWayDivider.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin ?: 0
        vb.payWayDivider.layoutParams = params
    }

    /** The wash-shop picker's rows show no extra text. */
    fun hideExtra() {
        vb.payWayExtra.visibility = View.GONE
    }

    /** With one way only (or none discounted) the row shows no extra text either. */
    fun applySingleWayStyle() {
        hideExtra()
    }
}
