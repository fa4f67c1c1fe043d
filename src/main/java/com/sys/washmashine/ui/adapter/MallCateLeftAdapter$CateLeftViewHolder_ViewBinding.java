/*
 * Binds the root LinearLayout and the name TextView of a MallCateLeftAdapter row, and clears them
 * on unbind. Each view is looked up by id through ButterKnife's Utils, which throws when a view is
 * missing or has another type. unbind nulls target and both fields, and a second call throws
 * IllegalStateException.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MallCateLeftAdapter$CateLeftViewHolder_ViewBinding implements Unbinder {
    public MallCateLeftAdapter.CateLeftViewHolder target;

    @UiThread
    public MallCateLeftAdapter$CateLeftViewHolder_ViewBinding(MallCateLeftAdapter.CateLeftViewHolder cateLeftViewHolder, View view) {
        this.target = cateLeftViewHolder;
        cateLeftViewHolder.mLinRootLayout = Utils.findRequiredViewAsType(view, R.id.mLinRootLayout, "field 'mLinRootLayout'", LinearLayout.class);
        cateLeftViewHolder.mTvCateLeftName = Utils.findRequiredViewAsType(view, R.id.mTvCateLeftName, "field 'mTvCateLeftName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MallCateLeftAdapter.CateLeftViewHolder cateLeftViewHolder = this.target;
        // A null target means the bindings were already cleared.
        if (cateLeftViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        cateLeftViewHolder.mLinRootLayout = null;
        cateLeftViewHolder.mTvCateLeftName = null;
    }
}
