/*
 * Binds a recharge-amount row. The container view is looked up once and serves both as the
 * llPriceItem field and as the tap target that calls onViewClicked. The money, discount and unit
 * text views are bound after it. unbind nulls those fields and removes the listener, and a second
 * call throws.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class WalletRechargeAdapter$RechargePriceHolder_ViewBinding implements Unbinder {
    public WalletRechargeAdapter.RechargePriceHolder target;

    /**
     * Same view as llPriceItem, kept so unbind can detach its listener.
     */
    public View clickView;

    @UiThread
    public WalletRechargeAdapter$RechargePriceHolder_ViewBinding(final WalletRechargeAdapter.RechargePriceHolder target,
                                                                 View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error about a missing view
        // points to both uses.
        view = Utils.findRequiredView(source, R.id.ll_price_item, "field 'llPriceItem' and method 'onViewClicked'");
        // castView checks that the view found above is a LinearLayout and fails with the field
        // name if it is not.
        target.llPriceItem = Utils.castView(view, R.id.ll_price_item, "field 'llPriceItem'", LinearLayout.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletRechargeAdapter.RechargePriceHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, which makes a repeated unbind throw.
        this.target = null;

        target.llPriceItem = null;
        target.tvMoney = null;
        target.tvDiscount = null;
        target.tvUnit = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
