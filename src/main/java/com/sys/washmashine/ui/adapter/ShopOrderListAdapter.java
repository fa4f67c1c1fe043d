/*
 * Lists shop orders with load-more paging and a footer row. Each order row shows its store name,
 * status, item count and total price, plus a nested list of its goods. Binding maps the numeric
 * order status to a status label and decides which of the four action buttons are shown. Button
 * presses reach the OnOrderActionListener as the order plus an action code (1 cancel, 2 re-pay, 3
 * logistics, 4 receive). A tap on a goods row stores the order id in AppState and then calls
 * onItemSelected.
 */
package com.sys.washmashine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.ShopOrder;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;
import com.sys.washmashine.utils.StringUtils2;

public class ShopOrderListAdapter extends LoadMoreRecyclerAdapter<ShopOrder> {

    /**
     * 上下文对象
     */
    public Context mContext;
    /**
     * Receives button and goods-row taps. Every call site checks it for null, so leaving it unset
     * only makes taps do nothing.
     */
    public OnOrderActionListener listener;

    /**
     * Leaves mContext and listener null.
     */
    public ShopOrderListAdapter() {
        super(R.layout.item_shop_order, R.layout.item_footer);
    }

    public ShopOrderListAdapter(Context context,OnOrderActionListener listener) {
        super(R.layout.item_shop_order, R.layout.item_footer);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createOrderHolder(View view) {
        return new ShopOrderHolder(view);
    }

    /**
     * Footer rows use a holder that binds nothing.
     */
    @Override
    public BaseRecyclerAdapter.ViewHolder createPlaceholderHolder(View view) {
        return new PlaceholderHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public class ShopOrderHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.recycler_product)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_order_id)
        public TextView tvOrderId;
        @BindView(R.id.tv_order_status)
        public TextView tvOrderStatus;
        @BindView(R.id.tv_order_num)
        public TextView tvOrderNum;
        @BindView(R.id.tv_order_all_price)
        public TextView tvOrderAllPrice;
        @BindView(R.id.btn_cancel)
        public Button mBtnCancel;
        @BindView(R.id.btn_re_pay)
        public Button mBtnRePay;
        @BindView(R.id.btn_logistics)
        public Button mBtnLogistics;
        @BindView(R.id.btn_receive)
        public Button mBtnReceive;


        /**
         * Replaced on every bind, so a recycled row never keeps the goods adapter or click
         * listener of the order it showed before.
         */
        public ShopBuyAdapter goodsAdapter;


        public ShopOrderHolder(View itemView) {
            super(itemView);
            // Uses the outer adapter's mContext, which only the two-argument constructor sets.
            // recyclerView must already be bound when this line runs.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        public void bind(final Object item) {
            goodsAdapter = new ShopBuyAdapter(R.layout.item_order_good_layout, 1);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int position) {
                    // Captures the bound item, so the id stored is that of the order this row
                    // shows. onItemSelected takes no argument, so AppState is the only route by
                    // which the order id is passed on.
                    AppState.setOrderId(((ShopOrder) item).getId());
                    if (listener!=null){
                        listener.onItemSelected();
                    }
                }
            });
            final ShopOrder order = (ShopOrder) item;

            // An empty store name leaves whatever text the recycled view already showed.
            if (!StringUtils2.isEmpty(order.getStoreName())) {
                tvOrderId.setText(order.getStoreName());
            }
            String statusStr = new String();
            String status = order.getStatus();
            // Status is a numeric string, and a null or non-numeric value makes parseInt throw.
            // Codes not handled here, such as 0, leave statusStr empty and keep the button
            // visibility that a previously bound order set.
            switch (Integer.parseInt(status)) {
                case -2:

                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRePay.setVisibility(View.GONE);
                    mBtnLogistics.setVisibility(View.GONE);
                    mBtnReceive.setVisibility(View.GONE);
                    statusStr = "已退款";
                    break;
                case -1:
                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRePay.setVisibility(View.GONE);
                    mBtnLogistics.setVisibility(View.GONE);
                    mBtnReceive.setVisibility(View.GONE);
                    statusStr = "已取消";
                    break;
                // Awaiting payment is the only status that offers cancel and re-pay.
                case 1:
                    mBtnCancel.setVisibility(View.VISIBLE);
                    mBtnRePay.setVisibility(View.VISIBLE);
                    mBtnLogistics.setVisibility(View.GONE);
                    mBtnReceive.setVisibility(View.GONE);
                    statusStr = "待付款";
                    break;
                case 2:
                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRePay.setVisibility(View.GONE);
                    mBtnLogistics.setVisibility(View.GONE);
                    mBtnReceive.setVisibility(View.GONE);
                    statusStr = "待发货";
                    break;
                case 3:
                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRePay.setVisibility(View.GONE);
                    // Send mode chooses the delivery branch. Mode 1 shows logistics and receive
                    // with "awaiting receipt", mode 0 hides both with "awaiting verification", and
                    // any other number shows receive but not logistics. An empty send mode skips
                    // the branch, leaving the status blank and those two buttons as they were.
                    if (!StringUtils2.isEmpty(order.getSendMode())) {
                        int sendMode = Integer.parseInt(order.getSendMode());
                        if (sendMode == 1) {
                            mBtnLogistics.setVisibility(View.VISIBLE);
                        } else {
                            mBtnLogistics.setVisibility(View.GONE);
                        }
                        if (sendMode == 0) {
                            mBtnReceive.setVisibility(View.GONE);
                            statusStr = "待核销";
                        } else {
                            mBtnReceive.setVisibility(View.VISIBLE);
                            statusStr = "待收货";
                        }

                    }


                    break;
                case 4:
                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRePay.setVisibility(View.GONE);
                    mBtnLogistics.setVisibility(View.GONE);
                    mBtnReceive.setVisibility(View.GONE);
                    statusStr = "已完成";
                    break;
            }
            // For example, status "4", goodNum 3 and totalPrice 25.5 give "状态：已完成", "共：3件" and
            // "合计：¥25.5".
            tvOrderStatus.setText("状态：" + statusStr);
            tvOrderNum.setText("共：" + order.getGoodNum() + "件");
            tvOrderAllPrice.setText("合计：" + "¥" + order.getTotalPrice());

            goodsAdapter.clear();

            // Goods are optional; a null list leaves the nested list empty.
            if (order.getCartgoods() != null) {
                goodsAdapter.addAll(order.getCartgoods());
            }

            // Listeners are set again on every bind and close over this order, so a recycled row
            // always reports the order it currently shows. Buttons set to GONE keep their
            // listeners but take no taps.
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onOrderAction(order,1);
                    }
                }
            });

            mBtnRePay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onOrderAction(order,2);
                    }
                }
            });

            mBtnLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onOrderAction(order,3);
                    }
                }
            });

            mBtnReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onOrderAction(order,4);
                    }
                }
            });

        }
    }


    /**
     * Footer holder with nothing to bind.
     */
    public class PlaceholderHolder extends BaseRecyclerAdapter.ViewHolder {

        public PlaceholderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item) {

        }
    }

    /**
     * Callback for row actions. action is 1 cancel, 2 re-pay, 3 logistics or 4 receive, matching
     * the button that sends it.
     */
    public interface OnOrderActionListener{
        void onOrderAction(ShopOrder order,int action);
        void onItemSelected();
    }

}
