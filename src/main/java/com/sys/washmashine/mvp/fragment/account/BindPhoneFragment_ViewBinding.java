/*
 * Connects BindPhoneFragment's view fields and its click handler to an inflated layout. The
 * constructor looks up each required view by id, casts it into the target's field, and routes
 * clicks on the bind button and the no-code text to onViewClicked. unbind reverses this exactly
 * once, clearing the fields and listeners.
 */
package com.sys.washmashine.mvp.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.view.AccountLayout;

public class BindPhoneFragment_ViewBinding<T extends BindPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View bindPhoneView;

  private View tvCodeView;

  public BindPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.headImgIV = Utils.findRequiredViewAsType(source, R.id.headImgIV, "field 'headImgIV'", ImageView.class);
    target.usernameTV = Utils.findRequiredViewAsType(source, R.id.usernameTV, "field 'usernameTV'", TextView.class);
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", AccountLayout.class);
    View view;
    // The lookup fails when the layout has no view with this id, and the error text names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.bindPhoneBtn, "field 'bindPhoneBtn' and method 'onViewClicked'");
    target.bindPhoneBtn = Utils.castView(view, R.id.bindPhoneBtn, "field 'bindPhoneBtn'", TextView.class);
    bindPhoneView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_no_receive, "field 'tvCodeNoReceive' and method 'onViewClicked'");
    target.tvCodeNoReceive = Utils.castView(view, R.id.tv_code_no_receive, "field 'tvCodeNoReceive'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than doing nothing, because the first one nulls target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImgIV = null;
    target.usernameTV = null;
    target.accountLayout = null;
    target.bindPhoneBtn = null;
    target.tvCodeNoReceive = null;

    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;

    this.target = null;
  }
}
