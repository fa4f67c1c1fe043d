/*
 * Lists shopping cart entries and lets the user change quantities and select entries, handing
 * those actions to a ShopCarFragment. The adapter passes two layout ids to its base adapter and
 * returns a ShopCartHolder or an EmptyHolder for the rows it is given. ShopCartHolder.bind greys
 * out entries whose goods are off the shelf or have stock "0", and unless
 * AppState.canSelectUnavailable() is true it shows them unchecked. onClick applies the same rule
 * when the checkbox is tapped, writes the choice back into the ShopCart, and asks the fragment to
 * update the select-all state and the total.
 */
package com.sys.washmashine.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kwad.sdk.R;
import com.sys.AppState;
import com.sys.washmashine.bean.common.Good;
import com.sys.washmashine.bean.common.ShopCart;
import com.sys.washmashine.mvp.fragment.shop.ShopCarFragment;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;
import com.sys.washmashine.ui.view.RoundRadiusImageView;
import com.sys.washmashine.utils.StringUtils2;

/**
 * 购物车适配器
 */
public class ShopCartAdapter extends LoadMoreRecyclerAdapter {

    /**
     * This is null when the adapter is built with the no-argument constructor; onClick then
     * returns at once, so the row's clicks change neither the model nor the fragment.
     */
    private ShopCarFragment fragment;

    public ShopCartAdapter() {
        super(2131493355, 2131493332);
    }

    public ShopCartAdapter(ShopCarFragment fragment) {
        super(2131493355, 2131493332);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ShopCartHolder(view);
    }

    @Override
    public ViewHolder createLoadMoreViewHolder(View view) {
        // Load-more rows use EmptyHolder, whose bind does nothing.
        return new EmptyHolder(view);
    }

    public class ShopCartHolder extends ViewHolder {

        @BindView(2131297331)
        public RoundRadiusImageView ivGoodItem;
        @BindView(2131299522)
        public TextView tvGoodPrice;
        @BindView(2131299523)
        public TextView tvGoodTitle;
        @BindView(2131299521)
        public TextView tvGoodNum;

        @BindView(2131296787)
        public CheckBox chkGoodCheck;
        @BindView(2131298500)
        public TextView mTvShopName;
        @BindView(2131298480)
        public LinearLayout mRootLayout;
        @BindView(2131299651)
        public TextView mTvSockStatus;

        public ShopCartHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item) {
            // The item must be a ShopCart. Title, price, quantity and cover all come from its
            // goods, and the availability styling below depends on isShelve and getStockNum.
            ShopCart cart = (ShopCart)item;
            Good good = cart.getGoods();
            tvGoodTitle.setText(good.getName());
            tvGoodPrice.setText("¥" + cart.getPrice());
            tvGoodNum.setText(String.valueOf(cart.getNum()));
            if (cart.getGoods()!=null){
                Good goods = cart.getGoods();
                // Off-shelf goods show a status label and a different text colour and row
                // background. The checkbox keeps the saved selection only when
                // AppState.canSelectUnavailable() is true.
                if (!goods.isShelve()){
                    //未上架
                    mTvSockStatus.setText("已下架");
                    if (AppState.canSelectUnavailable()){
                        chkGoodCheck.setChecked(cart.isSelected());
                    }else {
                        chkGoodCheck.setChecked(false);
                    }
                    mTvSockStatus.setVisibility(View.VISIBLE);
                    tvGoodTitle.setTextColor(getContext().getResources().getColor(2131100138));
                    tvGoodPrice.setTextColor(getContext().getResources().getColor(2131100138));
                    mRootLayout.setBackgroundColor(setStateReceived(2131099858));
                }else {
                    //上架
                    if (!StringUtils2.isEmpty(goods.getStockNum())){
                        // Stock is compared as text, so only exactly "0" counts as out of stock;
                        // for example, "00" or "-1" falls to the in-stock branch.
                        if (TextUtils.equals("0",goods.getStockNum())){
                            //无库存
                            if (AppState.canSelectUnavailable()){
                                chkGoodCheck.setChecked(cart.isSelected());
                            }else {
                                chkGoodCheck.setChecked(false);
                            }
                            mTvSockStatus.setVisibility(View.VISIBLE);
                            mTvSockStatus.setText("无库存");
                            tvGoodTitle.setTextColor(getContext().getResources().getColor(2131100138));
                            tvGoodPrice.setTextColor(getContext().getResources().getColor(2131100138));
                            mRootLayout.setBackgroundColor(setStateReceived(2131099858));
                        }else {
                            // In stock: the checkbox always mirrors cart.isSelected(), and the
                            // status label is hidden.
                            chkGoodCheck.setChecked(cart.isSelected());
                            mTvSockStatus.setVisibility(View.GONE);
                            // R here is the imported com.kwad.sdk.R, so R.color.black and
                            // R.color.white resolve against that class.
                            tvGoodTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                            tvGoodPrice.setTextColor(getContext().getResources().getColor(2131100984));
                            mRootLayout.setBackgroundColor(setStateReceived(R.color.white));
                        }
                    }
                }
            }
            // The cover loads with no request options, so no crop or placeholder is applied,
            // unlike in ShopBuyAdapter.
            Glide.with(getContext()).load(good.getCover()).into(ivGoodItem);
            if (!StringUtils2.isEmpty(cart.getStoreName())) {
                mTvShopName.setText(cart.getStoreName());
            }
        }

        /**
         * 2131296688 sends "add", 2131296689 sends "sub", and 2131296787 is the checkbox; these
         * match the listeners set in the binding class.
         */
        @OnClick({2131296688, 2131296689, 2131296787})
        public void onClick(View view) {
            if (fragment == null) {
                return;
            }
            switch (view.getId()) {
                case 2131296688:
                    // Quantity changes go to the fragment as the item plus "add" or "sub"; this
                    // holder does not update the count itself.
                    fragment.changeNum(getItem(), "add");
                    break;
                case 2131296689:
                    fragment.changeNum(getItem(), "sub");
                    break;
                case 2131296787:
                    ShopCart cart = (ShopCart) getItem();
                    // This is read inside the click handler, so selected is the state the checkbox
                    // has after the tap.
                    boolean selected = chkGoodCheck.isChecked();
                    if (cart.getGoods()!=null){
                        Good goods = cart.getGoods();
                        // This mirrors bind: unavailable goods take the tapped state only when
                        // AppState.canSelectUnavailable() is true. Otherwise both the model and
                        // the checkbox are forced back to unchecked.
                        if (!goods.isShelve()){
                            //表示当前商品是没上架的
                            if (AppState.canSelectUnavailable()){
                                ((ShopCart) getItem()).setSelected(selected);
                            }else {
                                ((ShopCart) getItem()).setSelected(false);
                                chkGoodCheck.setChecked(false);
                            }
                        }else {
                            //表示已上架
                            if (!StringUtils2.isEmpty(goods.getStockNum())){
                                // Here stock of "0" and an empty stock string both count as
                                // unavailable; any other text counts as in stock.
                                if (!TextUtils.equals("0",goods.getStockNum())){
                                    //表示有库存
                                    ((ShopCart) getItem()).setSelected(selected);
                                }else {
                                    //表示无库存且上架
                                    if (AppState.canSelectUnavailable()){
                                        ((ShopCart) getItem()).setSelected(selected);
                                    }else {
                                        ((ShopCart) getItem()).setSelected(false);
                                        chkGoodCheck.setChecked(false);
                                    }
                                }
                            }else {
                                if (AppState.canSelectUnavailable()){
                                    ((ShopCart) getItem()).setSelected(selected);
                                }else {
                                    ((ShopCart) getItem()).setSelected(false);
                                    chkGoodCheck.setChecked(false);
                                }
                            }
                        }
                    }else {
                        //表示没有商品信息
                        ((ShopCart) getItem()).setSelected(chkGoodCheck.isChecked());
                    }

                    // Any unchecked result clears the select-all state, including one forced
                    // above. For example, tapping an out-of-stock entry while
                    // canSelectUnavailable() is false leaves it unchecked, so cancelSelectAll
                    // runs. Every checkbox tap then recomputes the total.
                    if (!chkGoodCheck.isChecked()) {
                        fragment.cancelSelectAll();
                    }
                    fragment.refreshTotal();
                    break;
            }
        }

    }

    public class EmptyHolder extends ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item) {
        }

    }

}
