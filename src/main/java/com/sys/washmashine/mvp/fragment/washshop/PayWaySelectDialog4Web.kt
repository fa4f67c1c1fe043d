/*
 * Bottom sheet that shows the amount due and lets the user pick one of two fixed payment ways
 * (codes 2 and 1). onViewCreated writes the title, builds the two entries and passes each through
 * addPayWayItem, which binds its text, attaches a click handler and appends it to contentLayout;
 * adjustDividerMargin then runs over the finished list. A row tap sends its code and ico to
 * onPaySelected, sets isPaySelected and dismisses, and onDismiss then calls onDismissCallback.
 * Both callbacks are cleared in onDestroy.
 */
package com.sys.washmashine.mvp.fragment.washshop

import com.sys.washmashine.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvinor.ui.ktx.formatMoney
import com.sys.washmashine.core.ktx.children
import com.sys.washmashine.core.ktx.dpToPx
import com.sys.washmashine.core.repository.entity.dto.rx.RNewPayWayEntity
import com.sys.washmashine.databinding.BusinessDialogPayWayV3Binding
import com.sys.washmashine.ui.view.universal.PayWayItemView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.logError

/**
 * 支付方式选择弹窗
 */
class PayWaySelectDialog4Web(
    private var amount: Double=0.0,
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; every later method reads it, so none may run before the view
     * exists.
     */
    private lateinit var vb: BusinessDialogPayWayV3Binding

    /**
     * 点击确定支付的回调
     */
    var onPaySelected: ((payWayInt: Int, ico: String?) -> Unit)? = null

    /**
     * 弹窗关闭的回调
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * 是否点击了支付选项
     */
    var isPaySelected = false

    private val payWayTag = "payway"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = BusinessDialogPayWayV3Binding.inflate(inflater, container, false)
        return vb.root
    }

    /**
     * Drops the host's lambdas so the destroyed fragment no longer holds them.
     */
    override fun onDestroy() {
        onPaySelected = null
        onDismissCallback = null
        super.onDestroy()
    }

    /**
     * Fires on every close, whether from a row, the close icon or a swipe; the host can read
     * isPaySelected to tell a selection apart.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            vb.titleText.text = "需支付￥" + amount.formatMoney(2)

            // Each entry's payWay is the seventh argument and its wayName the last; the when below
            // adds a row only for payWay 2 or 1, and any other value is skipped.
            val datas = mutableListOf(
                RNewPayWayEntity.Data(null,"JD_WX",null,null
                    ,null,null,2,null,null,null,"微信")
                ,RNewPayWayEntity.Data(null,"JD_ALIPAY",null,null
                    ,null,null,1,null,null,null,"支付宝")
            )
            for (data in datas){
                when (data.payWay) {
                    2 -> {
                        // 微信
                        addPayWayItem(
                            data, R.drawable.ic_wechat_3, "click_wechat"
                        )
                    }

                    1 -> {
                        // 支付宝
                        addPayWayItem(
                            data, R.drawable.ic_alipay_3, "click_alipay"
                        )
                    }
                }
            }
            // Runs after the loop so childCount counts the added rows.
            adjustDividerMargin()
        } catch (e: Exception) {
            logError("初始化支付方式出错 $e")
        }

        // Local to this listener: repeat taps within 600 ms of the first are ignored.
        var isSingleClick = false
        vb.iconImage.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                dismiss()
                isSingleClick = true
                // 短暂延迟重置点击状态
                delay(600L)
                isSingleClick = false
            }
        }
    }

    fun adjustDividerMargin() {
        try {
            // Only a list of exactly one row gets the 25 dp divider margin; with zero or two rows
            // nothing changes, and any exception, such as a child that is not a PayWayItemView, is
            // silently swallowed.
            if (vb.contentLayout.childCount == 1) {
                (vb.contentLayout.children.first() as PayWayItemView).setDividerTopMargin(
                    context?.dpToPx(25f)
                )
            }
        } catch (e: Exception) {

        }
    }

    fun addPayWayItem(
        data: RNewPayWayEntity.Data?,
        iconRes: Int,
        clickTag: String,
        discountAmount: Double? = 0.0,
        isBoth: Boolean = false
    ) {
        val payWayView = PayWayItemView(requireContext())
        bindPayWayText(payWayView,data,isBoth)
        payWayView.setIconResource(iconRes)
        // A null data or payWay makes !! throw here; onViewCreated catches and logs it, and no
        // later rows are added.
        setClickEvent(
            clickTag, data?.payWay!!, payWayView,data?.ico
        )
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        vb.contentLayout.addView(payWayView, params)
    }

    fun bindPayWayText(
        payWayView: PayWayItemView, data: RNewPayWayEntity.Data?,isBoth: Boolean
    ) {
        // A non-blank offerDesc shows the name with the discount text; otherwise only the name is
        // shown.
        if (data?.offerDesc.isNullOrBlank().not()) {
            payWayView.setDiscount(data?.wayName, data?.offerDesc)
        } else {
            payWayView.setPayWayName(data?.wayName)
        }
        // addPayWayItem's callers pass no isBoth, so it stays false and every row gets the
        // single-way style.
        if (!isBoth) {
            payWayView.applySingleWayStyle()
        }
    }

    fun setClickEvent(
        tag: String,
        payWay: Int,
        payWayView: PayWayItemView,
        ico:String?
    ) {
        // Each row has its own flag, so a second tap on the same row within 600 ms is ignored.
        var isSingleClick = false
        payWayView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                onPaySelected?.invoke(payWay,ico)
                // Set before dismiss, so it is already true when onDismissCallback reads it.
                isPaySelected = true
                dismiss()
                isSingleClick = true
                // 短暂延迟重置点击状态
                delay(600L)
                isSingleClick = false
            }
        }
    }

}
