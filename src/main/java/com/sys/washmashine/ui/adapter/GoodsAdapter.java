/*
 * Shows goods in grid cells whose width is computed from the screen width at holder creation.
 * Items are Goods wrappers; bind reads the inner Good for title, description, a price with a ¥
 * prefix, a cover loaded through Glide and a coupon count line. Sizing happens once per holder in
 * the constructor, so rebinding never changes a cell's width.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Good;
import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.ScreenUtils2;

@SuppressLint("NonConstantResourceId")
public class GoodsAdapter<T> extends BaseRecyclerAdapter<T> {
    public GoodsAdapter() {
        super(R.layout.item_goods_grid);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder createHolder(View view) {
        return new GoodHolder(view);
    }

    public class GoodHolder extends ViewHolder {

        @BindView(R.id.iv_goods_item)
        ImageView ivGoodsItem;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_title)
        TextView tvGoodTitle;
        @BindView(R.id.tv_good_description)
        TextView tvGoodDescription;
        @BindView(R.id.mTvCouponsNum)
        TextView mTvCouponsNum;
        @BindView(R.id.mItemLayout)
        LinearLayout mItemLayout;

        public GoodHolder(View view) {
            super(view);


            // Width is half the screen after three paddings, in the units getScreenWidth returns.
            // A 1080-wide screen gives (1080 - 48) / 2 = 516. Integer division drops any
            // remainder.
            int padding = 16;
            int px = (ScreenUtils2.getScreenWidth(view.getContext()) - padding * 3) / 2;


            // This relies on mItemLayout and ivGoodsItem being set by the time super(view)
            // returns. Otherwise these lines fail with NullPointerException.
            ViewGroup.LayoutParams layoutParams = mItemLayout.getLayoutParams();
            layoutParams.width = px;

            mItemLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams_1 = ivGoodsItem.getLayoutParams();

            // The image gets the same width as the cell, so it spans the full column.
            layoutParams_1.width = px;

            // 设置修改后的参数
            ivGoodsItem.setLayoutParams(layoutParams_1);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o) {
            final Goods goods = (Goods) o;
            final Good good = goods.getGood();
            tvGoodTitle.setText(good.getName());
            tvGoodDescription.setText(good.getDescription());
            // The price is appended as text after the ¥ sign, so a price of 9.9 shows as ¥9.9.
            tvGoodPrice.setText("¥" + good.getPrice());
            // Glide loads the cover asynchronously and fills ivGoodsItem when done.
            Glide.with(getContext()).load(good.getCover()).into(ivGoodsItem);
            // Builds the coupon line around the count from getSendCardNum; a count of 3 reads
            // 送3张洗衣券.
            mTvCouponsNum.setText("送" + good.getSendCardNum() + "张洗衣券");
        }


    }
}
