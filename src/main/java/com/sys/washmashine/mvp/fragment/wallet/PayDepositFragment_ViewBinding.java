/*
 * Connects a PayDepositFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners to the
 * pay button and the recharge agreement text; unbind reverses all of it. Both listeners call the
 * same onViewClicked(View), so the fragment must tell the two clicks apart by the view it
 * receives. The constructor must run before the fragment touches any bound field, and unbind may
 * run only once.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class PayDepositFragment_ViewBinding<T extends PayDepositFragment> implements Unbinder {
  protected T target;

  /**
   * Held here so that unbind can still remove the click listener from the pay button.
   */
  private View payDepositBtnView;

  /**
   * The agreement text has no field in the fragment, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View rechargeAgreementView;

  public PayDepositFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.depositTV = Utils.findRequiredViewAsType(source, R.id.depositTV, "field 'depositTV'", TextView.class);
    // The pay button is both a field and a click target. It is found once as a plain View, cast to
    // TextView for the field and kept as a View for the listener. A missing id makes Butter Knife
    // throw, with the description string in the message.
    View view = Utils.findRequiredView(source, R.id.payDepositBtn, "field 'payDepositBtn' and method 'onViewClicked'");
    target.payDepositBtn = Utils.castView(view, R.id.payDepositBtn, "field 'payDepositBtn'", TextView.class);
    payDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.monthPriceTV = Utils.findRequiredViewAsType(source, R.id.monthPriceTV, "field 'monthPriceTV'", TextView.class);
    target.monthDescLayout = Utils.findRequiredViewAsType(source, R.id.monthDescLayout, "field 'monthDescLayout'", RelativeLayout.class);
    target.oncePriceTV = Utils.findRequiredViewAsType(source, R.id.oncePriceTV, "field 'oncePriceTV'", TextView.class);
    target.onceDescLayout = Utils.findRequiredViewAsType(source, R.id.onceDescLayout, "field 'onceDescLayout'", RelativeLayout.class);
    target.originalPriceTV = Utils.findRequiredViewAsType(source, R.id.originalPriceTV, "field 'originalPriceTV'", TextView.class);
    target.currentPriceTV = Utils.findRequiredViewAsType(source, R.id.currentPriceTV, "field 'currentPriceTV'", TextView.class);
    target.onceMoreCheapDescLayout = Utils.findRequiredViewAsType(source, R.id.onceMoreCheapDescLayout, "field 'onceMoreCheapDescLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rechargeAgreementTV, "method 'onViewClicked'");
    rechargeAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of nulling fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.depositTV = null;
    target.payDepositBtn = null;
    target.monthPriceTV = null;
    target.monthDescLayout = null;
    target.oncePriceTV = null;
    target.onceDescLayout = null;
    target.originalPriceTV = null;
    target.currentPriceTV = null;
    target.onceMoreCheapDescLayout = null;

    // The anonymous listeners capture the fragment. Removing them stops the views from keeping the
    // fragment reachable after unbind.
    payDepositBtnView.setOnClickListener(null);
    payDepositBtnView = null;
    rechargeAgreementView.setOnClickListener(null);
    rechargeAgreementView = null;

    this.target = null;
  }
}
