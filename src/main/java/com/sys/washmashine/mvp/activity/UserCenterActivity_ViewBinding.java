/*
 * Connects UserCenterActivity's view fields and click handling to its layout. The constructor
 * finds each view by id under source and casts it to the field's type. For the nine clickable
 * views it also sets a debounced listener that calls onViewClicked. The binder keeps its own
 * reference to each clickable view so unbind can detach the listeners; unbind also nulls the
 * activity's fields and its own target, after which a second call throws.
 */
package com.sys.washmashine.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.sys.washmashine.R;
import com.sys.washmashine.ui.view.MenuItemLayout;

public class UserCenterActivity_ViewBinding<T extends UserCenterActivity> implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a repeated unbind is detected this way.
   */
  protected T target;

  /**
   * Each of these nine fields holds one clickable view so unbind can remove its listener. phoneTV
   * has no such field because it takes no clicks.
   */
  private View view2131296558;

  private View view2131296513;

  private View view2131296455;

  private View view2131296652;

  private View view2131296619;

  private View view2131296328;

  private View view2131296651;

  private View view2131296507;

  private View view2131296664;

  public UserCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not the field's type; the quoted text names the field and method in that error. A throw here
    // leaves the later fields unbound.
    view = Utils.findRequiredView(source, R.id.closeIV, "field 'closeIV' and method 'onViewClicked'");
    target.closeIV = Utils.castView(view, R.id.closeIV, "field 'closeIV'", ImageView.class);
    view2131296328 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // through such a listener is still being handled, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneTV is only displayed, so it is found and cast in one step and not kept for unbind.
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phoneTV, "field 'phoneTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userHeadImgIV, "field 'userHeadImgIV' and method 'onViewClicked'");
    target.userHeadImgIV = Utils.castView(view, R.id.userHeadImgIV, "field 'userHeadImgIV'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walletLayout, "field 'walletLayout' and method 'onViewClicked'");
    target.walletLayout = Utils.castView(view, R.id.walletLayout, "field 'walletLayout'", MenuItemLayout.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordLayout, "field 'recordLayout' and method 'onViewClicked'");
    target.recordLayout = Utils.castView(view, R.id.recordLayout, "field 'recordLayout'", MenuItemLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLayout, "field 'messageLayout' and method 'onViewClicked'");
    target.messageLayout = Utils.castView(view, R.id.messageLayout, "field 'messageLayout'", MenuItemLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userGuideLayout, "field 'userGuideLayout' and method 'onViewClicked'");
    target.userGuideLayout = Utils.castView(view, R.id.userGuideLayout, "field 'userGuideLayout'", MenuItemLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLayout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.settingLayout, "field 'settingLayout'", MenuItemLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topBgIV, "field 'topBgIV' and method 'onViewClicked'");
    target.topBgIV = Utils.castView(view, R.id.topBgIV, "field 'topBgIV'", KenBurnsView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // receiveAddress is bound even when initData later hides it, so the layout must contain it in
    // every case.
    view = Utils.findRequiredView(source, R.id.receiveAddress, "field 'receiveAddress' and method 'onViewClicked'");
    target.receiveAddress = Utils.castView(view, R.id.receiveAddress, "field 'receiveAddress'", MenuItemLayout.class);
    view2131296507 = view;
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
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the activity's view fields are null again, as they were before binding.
    target.closeIV = null;
    target.phoneTV = null;
    target.userHeadImgIV = null;
    target.walletLayout = null;
    target.recordLayout = null;
    target.messageLayout = null;
    target.userGuideLayout = null;
    target.settingLayout = null;
    target.topBgIV = null;
    target.receiveAddress = null;

    // The saved views are detached here so their listeners no longer reach the activity once it is
    // unbound.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;

    this.target = null;
  }
}
