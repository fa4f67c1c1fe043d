/*
 * Connects a RechargeHolder to the five views of one payment-method row. The constructor finds
 * each view by ID in source and stores it in the holder, and unbind nulls the same fields.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RechargeAdapter$RechargeHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null means the bindings were already cleared.
   */
  public RechargeAdapter.RechargeHolder target;

  @UiThread
  public RechargeAdapter$RechargeHolder_ViewBinding(RechargeAdapter.RechargeHolder target,
      View source) {
    this.target = target;

    // Throws if a view is missing or is of another class; the quoted text is the field name used
    // in that message.
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.id_2131297367, "field 'ivRecharge'", ImageView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.id_2131299617, "field 'tvRecharge'", TextView.class);
    target.ivRechargeSelect = Utils.findRequiredViewAsType(source, R.id.id_2131297368, "field 'ivRechargeSelect'", ImageView.class);
    target.tvRechargeRecommend = Utils.findRequiredViewAsType(source, R.id.id_2131299620, "field 'tvRechargeRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call throws at the check above.
    this.target = null;

    target.llRecharge = null;
    target.ivRecharge = null;
    target.tvRecharge = null;
    target.ivRechargeSelect = null;
    target.tvRechargeRecommend = null;
  }
}
