/*
 * Connects an OrderHolder to the nine views of one shoe-wash order row. The constructor looks up
 * each view in source and stores it in the holder, and unbind nulls the same fields. Most IDs come
 * from the com.landaria.echatsdk R class imported above, and only layoutBottom uses
 * com.sys.washmashine.R.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaria.echatsdk.R;

public class ShoesWashAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null means the bindings are already cleared.
   */
  public ShoesWashAdapter.OrderHolder target;

  @UiThread
  public ShoesWashAdapter$OrderHolder_ViewBinding(ShoesWashAdapter.OrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the stated class, and the quoted field
    // name appears in that message.
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.id_2131297367, "field 'ivRecharge'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.id_2131299591, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.id_2131299589, "field 'tvOrderStatus'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.id_2131299629, "field 'tvRemind'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.id_2131299608, "field 'tvPrice'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
    // The same ID that OrderHolder's @BindView names.
    target.layoutBottom = Utils.findRequiredViewAsType(source, com.sys.washmashine.R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoesWashAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind call throws at the null check.
    this.target = null;

    target.ivRecharge = null;
    target.tvOrderTitle = null;
    target.tvOrderStatus = null;
    target.layoutTitle = null;
    target.tvRemind = null;
    target.tvPrice = null;
    target.btnDetail = null;
    target.layoutBottom = null;
    target.llRecharge = null;
  }
}
