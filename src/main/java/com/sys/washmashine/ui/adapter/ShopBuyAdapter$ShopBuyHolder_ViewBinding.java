/*
 * Connects a ShopBuyHolder's six view fields to views found in a row layout, and later clears
 * them. The constructor looks each view up by id in the source view, checks its type and stores it
 * on the holder. unbind drops the holder reference first and then nulls every field, so a second
 * unbind call throws instead of touching an already cleared holder.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.ui.view.RoundCornerImageView;

public class ShopBuyAdapter$ShopBuyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which also marks the bindings as cleared.
   */
  private ShopBuyAdapter.ShopBuyHolder target;

  @UiThread
  public ShopBuyAdapter$ShopBuyHolder_ViewBinding(ShopBuyAdapter.ShopBuyHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all six views.
    target.ivGoodItem = Utils.findRequiredViewAsType(source, R.id.id_2131297331, "field 'ivGoodItem'", RoundCornerImageView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.id_2131299522, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.id_2131299523, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodDescription = Utils.findRequiredViewAsType(source, R.id.id_2131299519, "field 'tvGoodDescription'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.id_2131299521, "field 'tvGoodNum'", TextView.class);
    target.tvGoodAllPrice = Utils.findRequiredViewAsType(source, R.id.id_2131299517, "field 'tvGoodAllPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBuyAdapter.ShopBuyHolder target = this.target;
    // Null here means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodItem = null;
    target.tvGoodPrice = null;
    target.tvGoodTitle = null;
    target.tvGoodDescription = null;
    target.tvGoodNum = null;
    target.tvGoodAllPrice = null;
  }
}
