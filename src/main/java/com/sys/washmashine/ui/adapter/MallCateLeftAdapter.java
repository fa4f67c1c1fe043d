/*
 * Lists categories in a left-hand column. Each row casts its item to MallHomeCateBean, paints
 * itself white when isLabelSelect is true and in the background colour otherwise, then shows the
 * name. Selection is held only in the beans, so code that changes isLabelSelect must refresh the
 * adapter before the colours change.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.StringUtils2;

@SuppressLint("NonConstantResourceId")
public class MallCateLeftAdapter<T> extends BaseRecyclerAdapter<T> {


    public MallCateLeftAdapter() {
        super(R.layout.mall_cate_left_item_layout);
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

        @BindView(R.id.mLinRootLayout)
        public LinearLayout mLinRootLayout;
        @BindView(R.id.mTvCateLeftName)
        public TextView mTvCateLeftName;

        public CateLeftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(T t) {
            // Items must be MallHomeCateBean; any other T throws ClassCastException.
            MallHomeCateBean cateLeft = (MallHomeCateBean) t;
            // Both branches set a colour, so a recycled row never keeps the highlight of the item
            // it showed before.
            if (cateLeft.isLabelSelect()) {
                mLinRootLayout.setBackgroundColor(MallCateLeftAdapter.this.getResColor(R.color.white));
            } else {
                mLinRootLayout.setBackgroundColor(MallCateLeftAdapter.this.getResColor(R.color.background));
            }

            // An empty or missing name clears the text, so a recycled row does not keep the
            // previous category's name.
            if (!StringUtils2.isEmpty(cateLeft.getName())) {
                mTvCateLeftName.setText(cateLeft.getName());
            } else {
                mTvCateLeftName.setText("");
            }
        }
    }
}
