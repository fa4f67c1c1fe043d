/*
 * Binds a BuyMonthHolder to its row view. The price row layout is looked up once, stored as a
 * LinearLayout field and given a debounced listener that calls onViewClicked(); the three text
 * views are stored as fields. unbind clears the fields and the listener, and refuses to run twice.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class BuyMonthAdapter$BuyMonthHolder_ViewBinding<T extends BuyMonthAdapter.BuyMonthHolder> implements Unbinder {
  protected T target;

  private View priceItemLayoutView;

  public BuyMonthAdapter$BuyMonthHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // One lookup serves both the field and the click target. castView throws if the view with that
    // id is not a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.priceItemLayout, "field 'priceItemLayout' and method 'onViewClicked'");
    target.priceItemLayout = Utils.castView(view, R.id.priceItemLayout, "field 'priceItemLayout'", LinearLayout.class);
    priceItemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.moneyTV, "field 'moneyTV'", TextView.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.discountTV, "field 'discountTV'", TextView.class);
    target.unitTV = Utils.findRequiredViewAsType(source, R.id.unitTV, "field 'unitTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceItemLayout = null;
    target.moneyTV = null;
    target.discountTV = null;
    target.unitTV = null;

    // The listener captures the holder, so it is removed before the reference to the row is
    // dropped.
    priceItemLayoutView.setOnClickListener(null);
    priceItemLayoutView = null;

    this.target = null;
  }
}
