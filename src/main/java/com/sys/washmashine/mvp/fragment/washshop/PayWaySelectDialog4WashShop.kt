/*
 * Shows a bottom sheet with the amount due and two fixed pay-way entries, then reports what the
 * user picks. onCreateView inflates the layout. onViewCreated writes the price and adds one
 * PayWayItemView per entry into payway_container. Tapping an entry passes its payWay code and ico
 * string to payCallback, sets selected and dismisses the sheet, and every dismissal fires
 * dismissCallback. Both callbacks are cleared in onDestroy.
 */
package com.sys.washmashine.mvp.fragment.washshop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvinor.ui.ktx.formatDecimal
import com.sys.washmashine.R
import com.sys.washmashine.core.ktx.children
import com.sys.washmashine.core.ktx.dp2px
import com.sys.washmashine.core.ktx.logError
import com.sys.washmashine.core.repository.entity.dto.rx.RNewPayWayEntity
import com.sys.washmashine.ui.view.universal.PayWayItemView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * price is read only in onViewCreated, so it must be set before the view is created; left at its
 * default, the sheet shows a zero amount.
 */
class PayWaySelectDialog4WashShop(var price: Double = 0.00)
    : BottomSheetDialogFragment() {
    /**
     * Gets the tapped entry's payWay (1 or 2 here) and ico; if it is null, a tap only sets
     * selected and dismisses.
     */
    var payCallback: ((payWay: Int, ico: String?) -> Unit)? = null
    /**
     * Becomes true only when an entry is tapped, and is set before dismiss, so dismissCallback can
     * tell a choice from a plain close.
     */
    var selected = false
    var dismissCallback: (() -> Unit)? = null

    override fun onDestroy() {
        payCallback = null
        dismissCallback = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for both an entry tap and the close button.
        dismissCallback?.invoke()
    }

    private val payWayTag = "payway"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure while building entries, such as a null payWay reaching the !! in
        // addPayWayItem, is only logged, and the close button is still wired below.
        try {
            view.findViewById<TextView>(R.id.payway_v3_price).text = "需支付￥${formatDecimal(price, 2)}"
            val payWayItems = arrayListOf<RNewPayWayEntity.Data>()
            payWayItems.add(RNewPayWayEntity.Data(wayName = "微信", payWay = 2,
                ico = "JD_WX"))
            payWayItems.add(RNewPayWayEntity.Data(wayName = "支付宝", payWay = 1,
                ico = "JD_ALIPAY"))
            for (item in payWayItems) {
                when (item.payWay) {
                    1 -> {
                        addPayWayItem(item, R.drawable.ic_alipay_3, "click_alipay")
                    }
                    2 -> {
                        addPayWayItem(item, R.drawable.ic_wechat_3, "click_wechat")
                    }
                }
            }
            // Must run after the loop, because it counts the children the loop added.
            adjustDividerMargin()
        } catch (e: Exception) {
            logError("初始化支付方式出错 $e")
        }
        val closeBtn = view.findViewById<ImageView>(R.id.payway_v3_close)
        closeBtn.setOnClickListener(object : View.OnClickListener {
            // guards against repeated clicks within 600ms
            var singleClickParam = false
            override fun onClick(v: View?) {
                // The flag is checked inside the coroutine, so for 600 ms after a handled click,
                // further clicks return early.
                MainScope().launch {
                    if (singleClickParam) return@launch
                    dismiss()
                    singleClickParam = true
                    delay(600)
                    singleClickParam = false
                }
            }
        })
    }

    private fun adjustDividerMargin() {
        try {
            val container = requireView().findViewById<LinearLayout>(R.id.payway_container)
            // Only a lone entry gets a 25 dp divider top margin; any exception here is swallowed.
            if (container?.childCount == 1) {//only one item
                (container.children.first() as PayWayItemView).setDividerTopMargin(context?.dp2px(25f))
            }
        } catch (e: Exception) {

        }
    }

    private fun addPayWayItem(data: RNewPayWayEntity.Data?, iconRes: Int,
                              eventName: String, amount: Double? = 0.0,
                              showExtra: Boolean = false) {
        val ctx = requireContext()
        val item = PayWayItemView(ctx)
        bindItem(item, data, showExtra)
        item.setIconResource(iconRes)
        // A null data or payWay throws here and stops the rest of the entry setup.
        setClickEvent(eventName, data?.payWay!!, item, data.ico)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        requireView().findViewById<LinearLayout>(R.id.payway_container)?.addView(item, params)
    }

    private fun setClickEvent(eventName: String, payWay: Int, item: PayWayItemView, ico: String?) {
        item.setOnClickListener(object : View.OnClickListener {
            // guards against repeated clicks within 600ms
            var singleClickParam = false
            override fun onClick(v: View?) {
                MainScope().launch {
                    if (singleClickParam) return@launch
                    payCallback?.invoke(payWay, ico)
                    // selected is set and the callback runs before dismiss, so both are done by
                    // the time onDismiss fires dismissCallback.
                    selected = true
                    dismiss()
                    singleClickParam = true
                    delay(600)
                    singleClickParam = false
                }
            }
        })
    }

    private fun bindItem(item: PayWayItemView, data: RNewPayWayEntity.Data?, showExtra: Boolean) {
        // A non-blank offerDesc shows the discount form with name and description; otherwise only
        // the name is shown, which is null when data is null.
        if (!data?.offerDesc.isNullOrBlank()) {
            item.setDiscount(data?.wayName, data?.offerDesc)
        } else {
            item.setPayWayName(data?.wayName)
        }
        // addPayWayItem is never given showExtra here, so every row hides its extra area.
        if (!showExtra) item.hideExtra()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.layout_pay_way_v3_dialog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
