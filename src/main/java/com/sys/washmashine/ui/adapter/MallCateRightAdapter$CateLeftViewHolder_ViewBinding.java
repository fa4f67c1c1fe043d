/*
 * Binds the round product image and the name TextView of a MallCateRightAdapter row, and clears
 * them on unbind. Each lookup goes by id through ButterKnife's Utils, which throws when a view is
 * missing or has another type. unbind nulls target and both fields, and a second call throws.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.ui.view.CircleImageView;

public class MallCateRightAdapter$CateLeftViewHolder_ViewBinding implements Unbinder {
    public MallCateRightAdapter.CateLeftViewHolder target;

    @UiThread
    public MallCateRightAdapter$CateLeftViewHolder_ViewBinding(MallCateRightAdapter.CateLeftViewHolder cateLeftViewHolder, View view) {
        this.target = cateLeftViewHolder;
        cateLeftViewHolder.mIvProduct = Utils.findRequiredViewAsType(view, R.id.mIvProduct, "field 'mIvProduct'", CircleImageView.class);
        cateLeftViewHolder.mTvProductName = Utils.findRequiredViewAsType(view, R.id.mTvProductName, "field 'mTvProductName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran.
        MallCateRightAdapter.CateLeftViewHolder cateLeftViewHolder = this.target;
        if (cateLeftViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        cateLeftViewHolder.mIvProduct = null;
        cateLeftViewHolder.mTvProductName = null;
    }
}
