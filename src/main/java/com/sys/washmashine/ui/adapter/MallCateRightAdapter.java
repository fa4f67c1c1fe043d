/*
 * Shows the products of a category as a round image with a name. Items are MallHomeCateBean, as in
 * the left-hand column. The constructor passes the row layout id to BaseRecyclerAdapter,
 * onCreateHolder wraps each row in a holder, and bindData fills both views from getPicture and
 * getName.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.view.CircleImageView;
import com.sys.washmashine.utils.StringUtils2;

@SuppressLint("NonConstantResourceId")
public class MallCateRightAdapter<T> extends BaseRecyclerAdapter<T> {


    public MallCateRightAdapter() {
        super(R.layout.mall_cate_right_item_layout);
    }

    @Override
    public ViewHolder onCreateHolder(View view) {
        return new CateLeftViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public class CateLeftViewHolder extends ViewHolder {

        @BindView(R.id.mIvProduct)
        public CircleImageView mIvProduct;
        @BindView(R.id.mTvProductName)
        public TextView mTvProductName;

        public CateLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(T t) {
            // The cast is unchecked against T, so an item of another type throws
            // ClassCastException.
            MallHomeCateBean cateRight = (MallHomeCateBean) t;
            // An empty picture or name clears that view, so nothing from the previous binding
            // is left in it.
            if (!StringUtils2.isEmpty(cateRight.getPicture())){
                Glide.with(getContext()).load(cateRight.getPicture()).into(mIvProduct);
            } else {
                // A null model makes Glide treat the load as empty and clear the view. It also
                // replaces any request still pending on this view, so a slow load for the previous
                // item cannot land here.
                Glide.with(getContext()).load((String) null).into(mIvProduct);
            }

            if (!StringUtils2.isEmpty(cateRight.getName())) {
                mTvProductName.setText(cateRight.getName());
            } else {
                mTvProductName.setText("");
            }
        }
    }

}
