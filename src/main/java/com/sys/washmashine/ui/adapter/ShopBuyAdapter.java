/*
 * Shows the goods of a purchase confirmation list, one row per item, with title, description, unit
 * price, cover, quantity and line total. The mode given at construction decides how each item is
 * read: mode 1 treats items as ShopCart entries whose price is a string, and any other mode treats
 * them as OrderGoodsBean entries whose price is used as a number. createViewHolder supplies a
 * ShopBuyHolder for each row view, and its bind fills that row's views from one item.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sys.washmashine.bean.common.Good;
import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.bean.common.OrderGoodsBean;
import com.sys.washmashine.bean.common.ShopCart;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.view.RoundCornerImageView;
import com.sys.washmashine.utils.StringUtils2;
import com.sys.washmashine.R;

/**
 * 购物车购买确认
 */
public class ShopBuyAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * 1 means items are ShopCart objects; any other value means OrderGoodsBean objects. bind casts
     * each item by this value, so the list given to the adapter must hold the matching type or the
     * cast throws ClassCastException.
     */
    private final int mode; //通过购物车购买，或者直接购买（订单中）
    public ShopBuyAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
        setStep(false);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ShopBuyHolder(view);
    }


    /**
     * Its fields are filled by ShopBuyAdapter$ShopBuyHolder_ViewBinding using the same ids.
     */
    @SuppressLint("NonConstantResourceId")
    public class ShopBuyHolder extends ViewHolder {
        @BindView(R.id.id_2131297331)
        public RoundCornerImageView ivGoodItem;
        @BindView(R.id.id_2131299522)
        public TextView tvGoodPrice;
        @BindView(R.id.id_2131299523)
        public TextView tvGoodTitle;
        @BindView(R.id.id_2131299519)
        public TextView tvGoodDescription;
        @BindView(R.id.id_2131299521)
        public TextView tvGoodNum;
        @BindView(R.id.id_2131299517)
        public TextView tvGoodAllPrice;

        public ShopBuyHolder(View view) {
            super(view);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object item) {
            // A null item returns before any view is touched.
            if (item == null) {
                return;
            }
            if (mode == 1) {
                ShopCart cart = (ShopCart) item;
                // Entries without goods return without setting any view.
                if (cart.getGoods() != null) {
                    Good good = cart.getGoods();
                    if (good == null) {
                        return;
                    }
                    //标题
                    if (!StringUtils2.isEmpty(good.getName())) {
                        // An empty name skips the setter, so the view keeps whatever text it
                        // already holds; description, unit price and cover follow the same rule.
                        tvGoodTitle.setText(good.getName());
                    }
                    //详情
                    if (!StringUtils2.isEmpty(good.getDescription())) {
                        tvGoodDescription.setText(good.getDescription());
                    }
                    //单价
                    if (!StringUtils2.isEmpty(cart.getPrice())) {
                        // The price string is shown as is after the currency sign, with no parsing
                        // or formatting.
                        tvGoodPrice.setText("¥"+cart.getPrice());
                    }
                    //封面
                    if (!StringUtils2.isEmpty(good.getCover())) {
                        // The cover is cropped to fill the image view, and the launcher icon shows
                        // until the image has loaded.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_launcher_round);
                        Glide.with(getContext()).load(good.getCover()).apply(options).into(ivGoodItem);
                    }
                    //数量
                    tvGoodNum.setText("x" + cart.getNum());
                    if (!StringUtils2.isEmpty(cart.getPrice())) {
                        // The total is the quantity times the parsed unit price. For example, num
                        // 3 and price "2.5" give 7.5, shown as "¥7.5". A non-empty price that is
                        // not a number makes parseDouble throw NumberFormatException.
                        tvGoodAllPrice.setText("¥"+ (double)cart.getNum() * Double.parseDouble(cart.getPrice()));
                    }
                }
            } else {
                // In this branch the price is used without any emptiness check. The total is
                // getNum() times getPrice(), multiplied directly with no string parsing.
                OrderGoodsBean cart = (OrderGoodsBean)item;
                if (cart.getGoods() != null) {
                    Goods goods = cart.getGoods();
                    if (goods == null) {
                        return;
                    }
                    //标题
                    if (!StringUtils2.isEmpty(goods.getName())) {
                        tvGoodTitle.setText(goods.getName());
                    }
                    //详情
                    if(!StringUtils2.isEmpty(goods.getDescription())){
                        tvGoodDescription.setText(goods.getDescription());
                    }
                    // Unlike the ShopCart branch, the unit price is always written here.
                    tvGoodPrice.setText("¥"+cart.getPrice());
                    //封面
                    if (!StringUtils2.isEmpty(goods.getCover())) {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_launcher_round);
                        Glide.with(getContext()).load(goods.getCover()).apply(options).into(ivGoodItem);
                    }
                    //数量
                    tvGoodNum.setText("x" + cart.getNum());
                    //总价格
                    tvGoodAllPrice.setText("¥"+ cart.getNum()*cart.getPrice());

                }
            }
        }
    }
}
