/*
 * Binds the six views of a goods grid cell into GoodHolder's fields and sets them back to null on
 * unbind. If a view is missing or has the wrong type, the constructor stops with an error that
 * names the field. Unbind may run once; the target is cleared first so a repeat is detected.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class GoodsAdapter$GoodHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.GoodHolder target;

  @UiThread
  public GoodsAdapter$GoodHolder_ViewBinding(GoodsAdapter.GoodHolder target, View source) {
    this.target = target;

    target.ivGoodsItem = Utils.findRequiredViewAsType(source, R.id.iv_goods_item, "field 'ivGoodsItem'", ImageView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodDescription = Utils.findRequiredViewAsType(source, R.id.tv_good_description, "field 'tvGoodDescription'", TextView.class);
    // These two ids match their field names exactly, unlike the snake_case ids above.
    target.mTvCouponsNum = Utils.findRequiredViewAsType(source, R.id.mTvCouponsNum, "field 'mTvCouponsNum'", TextView.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.mItemLayout, "field 'mItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.GoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind finds null and throws.
    this.target = null;

    target.ivGoodsItem = null;
    target.tvGoodPrice = null;
    target.tvGoodTitle = null;
    target.tvGoodDescription = null;
    target.mTvCouponsNum = null;
    target.mItemLayout = null;
  }
}
