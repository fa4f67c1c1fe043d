/*
 * Connects a ProductViewHolder to the views of one goods grid item. The constructor looks up seven
 * child views of source by ID and stores them in the holder's fields, and unbind later sets those
 * same fields to null. The binder keeps the target between the two calls, so unbind can succeed
 * only once.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public ProductAdapter.ProductViewHolder target;

  @UiThread
  public ProductAdapter$ProductViewHolder_ViewBinding(ProductAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivGoodsItem = Utils.findRequiredViewAsType(source, R.id.id_2131297331, "field 'ivGoodsItem'", ImageView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.id_2131299522, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.id_2131299523, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodDescription = Utils.findRequiredViewAsType(source, R.id.id_2131299519, "field 'tvGoodDescription'", TextView.class);
    target.mTvCouponsNum = Utils.findRequiredViewAsType(source, R.id.id_2131299518, "field 'mTvCouponsNum'", TextView.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.mItemLayout, "field 'mItemLayout'", LinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.id_2131299639, "field 'tvSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the null check above and throws
    // instead of clearing twice.
    this.target = null;

    target.ivGoodsItem = null;
    target.tvGoodPrice = null;
    target.tvGoodTitle = null;
    target.tvGoodDescription = null;
    target.mTvCouponsNum = null;
    target.mItemLayout = null;
    target.tvSaleNum = null;
  }
}
