/*
 * Binds ShopCartHolder's eight view fields and sends clicks on three views to the holder's single
 * onClick method. chkGoodCheck is both a field and a click source. The other two click sources are
 * kept only in private fields, so that unbind can detach their listeners. Each listener is a
 * DebouncingOnClickListener, which suppresses rapid repeated clicks before it forwards a click.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.ui.view.RoundRadiusImageView;

public class ShopCartAdapter$ShopCartHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which also marks the bindings as cleared.
   */
  private ShopCartAdapter.ShopCartHolder target;

  /**
   * Kept so unbind can remove its click listener; the same view is also stored in
   * target.chkGoodCheck.
   */
  private View viewChkGoodCheck;

  /**
   * Bound only for clicks; the holder has no field for this view or for viewSub.
   */
  private View viewAdd;

  private View viewSub;

  @UiThread
  public ShopCartAdapter$ShopCartHolder_ViewBinding(final ShopCartAdapter.ShopCartHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivGoodItem = Utils.findRequiredViewAsType(source, 2131297331, "field 'ivGoodItem'", RoundRadiusImageView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, 2131299522, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, 2131299523, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, 2131299521, "field 'tvGoodNum'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, 2131296787, "field 'chkGoodCheck' and method 'onClick'");
    target.chkGoodCheck = Utils.castView(view, 2131296787, "field 'chkGoodCheck'", CheckBox.class);
    viewChkGoodCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same onClick, which branches on the view's
        // id.
        target.onClick(v);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, 2131298500, "field 'mTvShopName'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, 2131298480, "field 'mRootLayout'", LinearLayout.class);
    target.mTvSockStatus = Utils.findRequiredViewAsType(source, 2131299651, "field 'mTvSockStatus'", TextView.class);
    view = Utils.findRequiredView(source, 2131296688, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296689, "method 'onClick'");
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.ShopCartHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields below makes a second unbind throw at the check above,
    // rather than fail on the listener fields that are already null.
    this.target = null;

    target.ivGoodItem = null;
    target.tvGoodPrice = null;
    target.tvGoodTitle = null;
    target.tvGoodNum = null;
    target.chkGoodCheck = null;
    target.mTvShopName = null;
    target.mRootLayout = null;
    target.mTvSockStatus = null;

    // Removing the listeners stops later clicks from calling onClick on a holder whose fields are
    // now null.
    viewChkGoodCheck.setOnClickListener(null);
    viewChkGoodCheck = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
  }
}
