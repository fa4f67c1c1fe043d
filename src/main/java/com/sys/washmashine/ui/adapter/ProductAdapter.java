/*
 * Shows goods as a grid of cards in a load-more list, using item_goods_grid for each entry and
 * item_footer for the footer. createViewHolder and createEmptyViewHolder give the base adapter a
 * ProductViewHolder or an EmptyViewHolder. Each ProductViewHolder sizes its card to half the
 * screen once, when it is created. Its bindData then fills the card from the Good inside each
 * Goods entry and greys out goods whose stock is zero.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;
import com.sys.washmashine.utils.ScreenUtils2;

public class ProductAdapter extends LoadMoreRecyclerAdapter<Goods> {

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public Context context;
    public ProductAdapter() {
        super(R.layout.item_goods_grid, R.layout.item_footer);
    }
    public ProductAdapter(Context context) {
        super(R.layout.item_goods_grid, R.layout.item_footer);
        this.context = context;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createViewHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createEmptyViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    /**
     * Holder for the empty state; bindData does nothing, so the empty layout shows exactly as
     * inflated.
     */
    public class EmptyViewHolder extends BaseRecyclerAdapter.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object o) {

        }
    }

    @SuppressLint("NonConstantResourceId")
    public class ProductViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.id_2131297331)
        public ImageView ivGoodsItem;

        @BindView(R.id.id_2131299522)
        public TextView tvGoodPrice;

        @BindView(R.id.id_2131299523)
        public TextView tvGoodTitle;

        @BindView(R.id.id_2131299519)
        public TextView tvGoodDescription;

        @BindView(R.id.id_2131299518)
        public TextView mTvCouponsNum;

        @BindView(R.id.mItemLayout)
        public LinearLayout mItemLayout;

        @BindView(R.id.id_2131299639)
        public TextView tvSaleNum;

        public ProductViewHolder(View itemView) {
            super(itemView);

            // Runs once per holder, so the width is fixed at creation. For example, a screen width
            // of 1080 gives (1080 - 48) / 2 = 516, and integer division drops the half of an odd
            // difference.
            int width = (ScreenUtils2.getScreenWidth(itemView.getContext()) - 48) / 2;
            // mItemLayout and ivGoodsItem must already be bound when super(itemView) returns,
            // because they are used here.
            ViewGroup.LayoutParams layoutParams = mItemLayout.getLayoutParams();
            layoutParams.width = width;
            mItemLayout.setLayoutParams(layoutParams);
            // The image gets the same value for width and height, so it stays square at the card's
            // width.
            ViewGroup.LayoutParams layoutParams2 = ivGoodsItem.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = width;
            ivGoodsItem.setLayoutParams(layoutParams2);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data) {
            // Each entry must be a Goods; any other type throws ClassCastException here.
            Goods goods = (Goods) data;
            Good good = goods.getGood();
            tvGoodTitle.setText(good.getName());
            tvGoodDescription.setText(good.getDescription());
            tvGoodPrice.setText("¥" + good.getPrice());

            Glide.with(getContext()).load(good.getCover()).into(ivGoodsItem);
            mTvCouponsNum.setText("送" + good.getSendCardNum() + "张洗衣券");
            tvSaleNum.setText("销量：" + good.getShowNum());
            // The stock number is a string, so only exactly "0" counts as sold out.
            // TextUtils.equals accepts null, which falls to the white branch.
            if (TextUtils.equals(good.getStockNum(),"0")) {
                mItemLayout.setBackgroundColor(ProductAdapter.this.getColor(R.color.bg_gray));
            } else {
                // Both branches set a color, because a recycled holder would otherwise keep the
                // gray of an earlier sold-out item.
                mItemLayout.setBackgroundColor(ProductAdapter.this.getColor(R.color.white));
            }
        }
    }
}
