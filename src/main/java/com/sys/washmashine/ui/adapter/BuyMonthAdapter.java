/*
 * Lists monthly package prices as rows, of which only one can be selected at a time. Each row
 * draws its price, unit and optional bonus days from a BuyMonthPrice, and colours itself by the
 * item's selected flag. A click on an unselected row rewrites the flags of every item in the
 * adapter's list, redraws the whole list and posts the clicked price through EventBusUtil.
 */
package com.sys.washmashine.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.BuyMonthPrice;
import com.sys.washmashine.ui.adapter.base.SingleTypeRecyclerAdapter;
import com.sys.washmashine.utils.EventBusUtil;
import com.sys.washmashine.utils.StringUtil2;

import java.util.List;

/**
 * 购买套餐月份的价格适配器
 */
public class BuyMonthAdapter extends SingleTypeRecyclerAdapter<BuyMonthPrice> {

    public BuyMonthAdapter() {
        super(R.layout.item_buy_month);
    }

    @Override
    public SingleTypeRecyclerAdapter<BuyMonthPrice>.ItemHolder createViewHolder(View view) {
        return new BuyMonthHolder(view);
    }

    public class BuyMonthHolder extends SingleTypeRecyclerAdapter<BuyMonthPrice>.ItemHolder {

        @BindView(R.id.priceItemLayout)
        LinearLayout priceItemLayout;
        @BindView(R.id.moneyTV)
        TextView moneyTV;
        @BindView(R.id.discountTV)
        TextView discountTV;
        @BindView(R.id.unitTV)
        TextView unitTV;

        public BuyMonthHolder(View view) {
            super(view);
        }

        /**
         * Varargs helper that gives all three texts the same colour in one call.
         */
        private void setTextColors(int color, TextView... views) {
            for (TextView view : views) {
                view.setTextColor(color);
            }
        }

        /**
         * Uses the holder's position as the index into the adapter's data, so the list order must
         * match the displayed order. For example, clicking the third row marks index 2 selected
         * and clears all the others. notifyDataSetChanged then rebinds every visible row, not just
         * the two that changed.
         */
        private void selectPrice() {
            int selectIndex = getItemPosition();
            List<BuyMonthPrice> buyMonthPrices = BuyMonthAdapter.this.getData();
            for (int i = 0, size = buyMonthPrices.size(); i < size; i++) {
                buyMonthPrices.get(i).setSelected(selectIndex == i);
            }
            BuyMonthAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void bind(BuyMonthPrice item) {
            moneyTV.setText(StringUtil2.formatPrice(item.getTotalMoney()));
            // The unit reads as yuan per N months; a monthNum of 3 gives 元/3个月.
            unitTV.setText("元/" + item.getMonthNum() + "个月");

            if (item.isDiscount()) {
                discountTV.setVisibility(View.VISIBLE);
                // Bonus days scale with the package length: 3 months with 5 send days shows 15
                // days.
                discountTV.setText("额外赠送：" + item.getMonthNum() * item.getSendDays() + "天");
            } else {
                discountTV.setVisibility(View.GONE);
            }

            // Both branches set the background and the colours, because a recycled holder may
            // still carry the other state from a previous item.
            if (item.isSelected()) {
                priceItemLayout.setBackground(BuyMonthAdapter.this.getDrawable(R.drawable.shape_recharge_price_selected));
                setTextColors(Color.WHITE, moneyTV, discountTV, unitTV);
            } else {
                priceItemLayout.setBackground(BuyMonthAdapter.this.getDrawable(R.drawable.shape_recharge_price_normal));
                setTextColors(Color.BLACK, moneyTV, discountTV, unitTV);
            }
        }

        @OnClick(R.id.priceItemLayout)
        public void onViewClicked() {
            BuyMonthPrice price = (BuyMonthPrice) getItem();
            // Clicking the price that is already selected does nothing and posts no event. The
            // list is updated before the event is posted.
            if (!price.isSelected()) {//点击的价格尚未被选中
                selectPrice();
                EventBusUtil.postEvent(false, getItem());
            }
        }

    }

}
