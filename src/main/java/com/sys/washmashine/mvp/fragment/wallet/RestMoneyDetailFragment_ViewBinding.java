/*
 * Attaches RestMoneyDetailFragment to its layout. It fills the three amount text fields by id and
 * routes debounced clicks on the recharge text to onViewClicked(). unbind clears the fields and
 * that listener, and throws if it is called a second time.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class RestMoneyDetailFragment_ViewBinding<T extends RestMoneyDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The recharge text has no field in the fragment, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View rechargeView;

  public RestMoneyDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.totalMoneyTV = Utils.findRequiredViewAsType(source, R.id.totalMoneyTV, "field 'totalMoneyTV'", TextView.class);
    target.rechargeMoneyTV = Utils.findRequiredViewAsType(source, R.id.rechargeMoneyTV, "field 'rechargeMoneyTV'", TextView.class);
    target.sendMoneyTV = Utils.findRequiredViewAsType(source, R.id.sendMoneyTV, "field 'sendMoneyTV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rechargeTV, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.totalMoneyTV = null;
    target.rechargeMoneyTV = null;
    target.sendMoneyTV = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;

    this.target = null;
  }
}
