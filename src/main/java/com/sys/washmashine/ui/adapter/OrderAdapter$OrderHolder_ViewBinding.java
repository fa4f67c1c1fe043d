/*
 * Attaches an OrderAdapter.OrderHolder to the five views in its order row, and detaches them
 * again. The constructor resolves each id under source into the holder's fields. unbind nulls them
 * and may run only once.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
    public OrderAdapter.OrderHolder target;

    @UiThread
    public OrderAdapter$OrderHolder_ViewBinding(OrderAdapter.OrderHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing under source or the
        // view is of a different class.
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAdapter.OrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw rather than repeat the clearing.
        this.target = null;

        target.tvOrderTitle = null;
        target.tvOrderMoney = null;
        target.tvOrderInfo = null;
        target.tvOrderTime = null;
        target.layoutOrder = null;
    }
}
