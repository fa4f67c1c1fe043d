/*
 * Lists recharge prices. Selection is stored on each RechargePrice item and mirrored in AppState
 * as the chosen price id, an any-selected flag and a minus-money flag that selecting clears. A tap
 * on the UnionPay entry posts socket event 107 instead of selecting. A tap on any other entry
 * toggles between it being the only selected item and nothing being selected, then posts the
 * tapped item on the event bus. clearSelection performs the same reset from outside a row.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.RechargePrice;
import com.sys.washmashine.utils.EventBusUtil;
import com.sys.washmashine.utils.StringUtil2;

import adapter.SelectableAdapter;

import java.util.List;

public class WalletRechargeAdapter extends SelectableAdapter<RechargePrice> {

    public WalletRechargeAdapter() {
        super(R.layout.item_recharge_price);
    }

    @Override
    public SelectableAdapter<RechargePrice>.SelectableHolder createViewHolder(View view) {
        return new RechargePriceHolder(view);
    }

    /**
     * Unselects every item, sets the AppState flag to false and redraws, so every non-UnionPay row
     * shows the plain background.
     */
    public void clearSelection() {
        List<RechargePrice> items = getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        AppState.setRechargeSelected(false);
        notifyDataSetChanged();
    }

    public class RechargePriceHolder extends SelectableAdapter<RechargePrice>.SelectableHolder {

        @BindView(R.id.ll_price_item)
        public LinearLayout llPriceItem;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.tv_unit)
        public TextView tvUnit;

        public RechargePriceHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RechargePrice item) {
            // The UnionPay entry shows fixed text with no unit or discount and its own background.
            // Its selected flag is not shown.
            if (item.isUnionPay()) {//银联支付
                tvMoney.setText("一毛洗衣");
                tvUnit.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
                llPriceItem.setBackground(WalletRechargeAdapter.this.getDrawable(R.drawable.drawable_2131232290));
            } else {
                tvMoney.setText(StringUtil2.doubleToString(item.getMoney()));
                tvUnit.setVisibility(View.VISIBLE);
                // Discount text appears only for discounted prices. For example, sendMoney 10
                // gives "额外赠送：¥10".
                if (item.isDiscount()) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText("额外赠送：" + "¥" + item.getSendMoney());
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }
                llPriceItem.setBackground(WalletRechargeAdapter.this.getDrawable(R.drawable.drawable_2131232289));
                // Selected prices get the highlighted background and all others the plain one.
                if (item.isSelected()) {
                    llPriceItem.setBackground(WalletRechargeAdapter.this.getDrawable(R.drawable.drawable_2131232291));
                } else {
                    llPriceItem.setBackground(WalletRechargeAdapter.this.getDrawable(R.drawable.drawable_2131232289));
                }
            }

        }

        /**
         * 不选择任何充值金额
         */
        public final void deselectAll() {
            // Same reset as clearSelection, followed by setState(0).
            List<RechargePrice> items = WalletRechargeAdapter.this.getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            AppState.setRechargeSelected(false);
            setState(0);
            notifyDataSetChanged();
        }

        /**
         * 选择充值金额
         */
        public final void selectPrice() {
            int position = getItemIndex();
            List<RechargePrice> items = WalletRechargeAdapter.this.getData();
            RechargePrice rechargePrice = getItem();
            // The price id is stored before the empty-list check, so AppState receives it even
            // when the method returns early.
            AppState.setRechargePriceId(rechargePrice.getId());
            if (items.size() == 0) {
                return;
            }
            // Only the tapped index ends up selected. For example, tapping index 2 of 4 leaves
            // only items[2] selected.
            for (int i = 0, size = items.size(); i < size; i++) {
                RechargePrice item = items.get(i);
                item.setSelected(position == i);
            }
            AppState.setRechargeSelected(true);
            // Choosing a price also sets the minus-money flag to false.
            AppState.setMinusMoney(false);
            notifyDataSetChanged();

        }


        @OnClick(R.id.ll_price_item)
        public void onViewClicked() {
            if (getItem().isUnionPay()) {
                EventBusUtil.postSocketEvent(107, "跳转银联支付");
            } else {
                // Toggle: an unselected price becomes the only selection, and tapping the selected
                // price clears all.
                if (!getItem().isSelected()) {

                    selectPrice();
                    // The posted item already carries its new selected flag, so a receiver can
                    // read isSelected to tell a select from a deselect.
                    EventBusUtil.postEvent(false, getItem());
                } else {

                    deselectAll();
                    EventBusUtil.postEvent(false, getItem());
                }
            }

        }
    }
}
