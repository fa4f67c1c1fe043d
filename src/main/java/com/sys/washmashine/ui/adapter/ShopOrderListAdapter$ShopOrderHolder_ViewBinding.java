/*
 * Looks up the nine views of one shop-order row by id in the given source view and stores them in
 * the holder's public fields, then clears those fields again on unbind. Each lookup fails with the
 * quoted field name if the id is missing or the view has the wrong type. A layout change therefore
 * shows up when the row is bound, not later as a null field.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class ShopOrderListAdapter$ShopOrderHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how a second unbind is detected.
     */
    public ShopOrderListAdapter.ShopOrderHolder target;

    @UiThread
    public ShopOrderListAdapter$ShopOrderHolder_ViewBinding(ShopOrderListAdapter.ShopOrderHolder target, View source) {
        this.target = target;

        // Ids must exist in the row layout passed as source, so the layout and this list change
        // together.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerView'", RecyclerView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_all_price, "field 'tvOrderAllPrice'", TextView.class);

        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        target.mBtnRePay = Utils.findRequiredViewAsType(source, R.id.btn_re_pay, "field 'mBtnRePay'", Button.class);
        target.mBtnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'mBtnLogistics'", Button.class);
        target.mBtnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'mBtnReceive'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read, checked and cleared before any field is nulled, so calling unbind twice
        // throws instead of silently doing nothing.
        ShopOrderListAdapter.ShopOrderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.tvOrderId = null;
        target.tvOrderStatus = null;
        target.tvOrderNum = null;
        target.tvOrderAllPrice = null;
        target.mBtnCancel = null;
        target.mBtnRePay = null;
        target.mBtnLogistics = null;
        target.mBtnReceive = null;
    }
}
