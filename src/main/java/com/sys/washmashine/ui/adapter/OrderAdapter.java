/*
 * Lists order records through LoadMoreRecyclerAdapter, using an order row layout and a second
 * layout. One holder class fills every order row. The viewType fixed at construction decides how
 * the untyped item is cast and shown: 1 and 3 treat it as RechargeOrder, and 2 as WashOrder. For
 * types 2 and 3, binding also sets the adapter's item click listener, which opens HostActivity
 * with the clicked order in a Bundle. getOrderTitle turns a recharge order's numeric type into the
 * title used by type 3.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.RechargeOrder;
import com.sys.washmashine.bean.common.WashOrder;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;
import com.sys.washmashine.utils.StringUtils2;

public class OrderAdapter<T> extends LoadMoreRecyclerAdapter<T> {
    /**
     * Set once in the constructor. Any value other than 1, 2 or 3 makes bind leave the row's views
     * as they were, apart from capturing the default time colors.
     */
    public int viewType;
    /**
     * Passed to HostActivity.start when a type 2 or type 3 row is clicked.
     */
    public Activity activity;

    public OrderAdapter(int viewType, Activity activity) {
        super(R.layout.item_order, R.layout.item_header_order);
        this.viewType = viewType;
        this.activity = activity;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createItemHolder(View view) {
        return new OrderHolder(view);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createLoadMoreHolder(final View view) {
        // The load-more row gets a holder whose bind does nothing, so that row shows its layout
        // exactly as inflated.
        return new DefaultOrderHolder(view);
    }

    public class DefaultOrderHolder extends BaseRecyclerAdapter.ViewHolder {
        public DefaultOrderHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object item) {
        }
    }

    public class OrderHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_order_title)
        public TextView tvOrderTitle;
        @BindView(R.id.tv_order_money)
        public TextView tvOrderMoney;
        @BindView(R.id.tv_order_info)
        public TextView tvOrderInfo;
        @BindView(R.id.tv_order_time)
        public TextView tvOrderTime;
        @BindView(R.id.layout_order)
        public LinearLayout layoutOrder;

        /**
         * Text colors of tvOrderTime as first seen by this holder. Type 3 rows use them to undo a
         * red color left from an earlier bind.
         */
        private ColorStateList defaultTimeColors;

        public OrderHolder(View view) {
            super(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item) {
            // Read only once per holder. Reading again after a type 2 or type 3 bind could capture
            // a recolored value instead of the layout's own colors.
            if (defaultTimeColors == null) {
                defaultTimeColors = tvOrderTime.getTextColors();
            }
            if (viewType == 1) {
                RechargeOrder order = (RechargeOrder) item;
                tvOrderTitle.setText(order.getOrderSubject());
                tvOrderMoney.setText("- " + (order.getTotalFee() + order.getWalletMoney()) +" 元");
                tvOrderInfo.setText("单号 " + order.getOrderNumber());
                tvOrderTime.setText(order.getCreateTime());
            } else if (viewType == 2) {
                WashOrder order = (WashOrder) item;
                // The title is set only when both parts are non-empty; otherwise the title is
                // cleared.
                if (!StringUtils2.isEmpty(order.getWashDetail()) && !StringUtils2.isEmpty(order.getDefineUseType())) {
                    // Example: a use type of "A" and a wash detail of "B" give the title "A(B)".
                    tvOrderTitle.setText(order.getDefineUseType() + "(" + order.getWashDetail() + ")");
                } else {
                    tvOrderTitle.setText("");
                }
                tvOrderMoney.setText("- " + order.getRealPayPrice() + " 元");
                tvOrderMoney.setTextColor(OrderAdapter.this.getColor(com.landaria.echatsdk.R.color.colorAccent));

                // When the status is empty, tvOrderTime keeps whatever text this holder showed
                // before, because no branch here sets it.
                if (!StringUtils2.isEmpty(order.getDefineUseStatus())) {
                    tvOrderTime.setText(order.getDefineUseStatus());
                }
                // Red is used when a return id is present, or when both begin and end times are
                // empty; otherwise the main color is used. The return id is checked first, so it
                // gives red even when times are set.
                if (!TextUtils.isEmpty(order.getReturnId())) {
                    tvOrderTime.setTextColor(OrderAdapter.this.getColor(com.galtaria.lib_safakeyboard.R.color.red));
                } else if (TextUtils.isEmpty(order.getBegTime()) && TextUtils.isEmpty(order.getEndTime())) {
                    tvOrderTime.setTextColor(OrderAdapter.this.getColor(com.galtaria.lib_safakeyboard.R.color.red));
                } else {
                    tvOrderTime.setTextColor(OrderAdapter.this.getColor(R.color.main_color));
                }

                tvOrderInfo.setText("设备 " + order.getDeviceName());
                // The listener is set again on every type 2 bind. It casts the clicked item passed
                // to onItemClick, not the item being bound, to WashOrder. The Bundle carries the
                // int 139 under "id" and the order under "order".
                setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", 139);
                        bundle.putSerializable("order", (WashOrder) item);
                        HostActivity.start(activity, bundle);
                    }
                });
            } else if (viewType == 3) {
                RechargeOrder order = (RechargeOrder) item;
                tvOrderTitle.setText(getOrderTitle(order));
                tvOrderInfo.setText("单号 " + order.getOrderNumber());
                // Restoring the saved colors first, on every type 3 bind, means only the refunded
                // branch below ends up red.
                tvOrderTime.setTextColor(defaultTimeColors);
                // Flag 0 puts a fixed not-finished text in the amount field and shows the creation
                // time. Any other flag shows the total fee, plus either the refunded text or the
                // creation time.
                if(order.getFlag()==0) {
                    tvOrderMoney.setText("订单未完成");
                    tvOrderTime.setText(order.getCreateTime());
                }else {
                    // getIsRefund is compared with the string "true", so null or any other text
                    // counts as not refunded.
                    if ("true".equals(order.getIsRefund())) {
                        tvOrderTime.setText("已退款");
                        // Red is set only in this branch; other rows show the default text
                        // color.
                        tvOrderTime.setTextColor(OrderAdapter.this.getColor(com.galtaria.lib_safakeyboard.R.color.red));
                    } else {
                        tvOrderTime.setText(order.getCreateTime());
                    }
                    tvOrderMoney.setText("- " + order.getTotalFee() + " 元");
                }
                // Works like the type 2 listener, but puts 140 under "id" and casts the clicked
                // item to RechargeOrder.
                setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object item, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", 140);
                        bundle.putSerializable("order", (RechargeOrder) item);
                        HostActivity.start(activity, bundle);
                    }
                });

            }
        }
    }

    /**
     * Maps an order type to a fixed title, and several types share the same title. Types 0, 6, 8
     * and 10 append count divided by 30 in integer division, so count 90 gives x3 and count 45
     * gives x1. Types 15, 18, 19, 20 and 22 append the count unchanged.
     */
    public String getOrderTitle(RechargeOrder order) {
        if (order.getOrderType() == 0) {
            return "包月卡购买x" + order.getCount() / 30;
        } else if (order.getOrderType() == 1) {
            return "账户余额充值";
        } else if (order.getOrderType() == 2) {
            return "押金充值";
        } else if (order.getOrderType() == 3) {
            return "押金充值";
        } else if (order.getOrderType() == 4) {
            return "账户余额+押金充值";
        } else if (order.getOrderType() == 5) {
            return "账户余额+押金充值";
        } else if (order.getOrderType() == 6) {
            return "包月卡购买x" + order.getCount() / 30;
        } else if (order.getOrderType() == 7) {
            return "包月卡+押金充值";
        } else if (order.getOrderType() == 8) {
            return "包月卡购买x" + order.getCount() / 30;
        } else if (order.getOrderType() == 9) {
            return "账户余额充值";
        } else if (order.getOrderType() == 10) {
            return "包月卡购买x" + order.getCount() / 30;
        } else if (order.getOrderType() == 15) {
            return "洗衣券购买x" + order.getCount();
        } else if (order.getOrderType() == 16) {
            return "银联扫码充值";
        } else if (order.getOrderType() == 17) {
            return "银联网页充值";
        } else if (order.getOrderType() == 18) {
            return "洗衣券购买x" + order.getCount();
        } else if (order.getOrderType() == 19) {
            return "洗衣券购买x" + order.getCount();
        } else if (order.getOrderType() == 20) {
            return "洗衣券购买x" + order.getCount();
        } else if (order.getOrderType() == 21) {
            return "账户余额充值";
        } else if (order.getOrderType() == 22) {
            return "洗衣券购买x" + order.getCount();
        } else if (order.getOrderType() == 31) {
            return "银联网页洗衣";
        }
        // Reached for any type without a branch, such as 11 to 14, 23 to 30, values above 31 or
        // negatives.
        return order.getOrderSubject();
    }

}
