/*
 * Routes clicks on the nickname, sex and wechat layouts to the fragment's onViewClicked, each
 * through its own debouncing listener. The views are stored so unbind can detach them. The
 * constructor throws if any id is absent. unbind may be called once, since it throws
 * IllegalStateException after target has been cleared.
 */
package com.sys.washmashine.mvp.fragment.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class ShopFrontFragment_ViewBinding<T extends ShopFrontFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from each view and release it.
   */
  private View nicknameLayoutView;
  private View sexLayoutView;
  private View wechatLayoutView;

  public ShopFrontFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception findRequiredView throws when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.nicknameLayout, "method 'onViewClicked'");
    nicknameLayoutView = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexLayout, "method 'onViewClicked'");
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLayout, "method 'onViewClicked'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The check reads the field directly. Each listener is detached before its view reference is
    // nulled, and target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;

    this.target = null;
  }
}
