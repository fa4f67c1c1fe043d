/*
 * Lists shoe-wash orders in a load-more list, using item_shoes_order for entries and item_footer
 * for the footer, with the layouts and most view IDs taken from the com.landaria.echatsdk R class.
 * OrderHolder.bindData shows each ShoesOrder's type name, fee, first picture and status. It also
 * wires the detail button to open HostActivity with that order. The Activity passed to the
 * constructor serves both as the Glide load context and as the context that launches HostActivity.
 */
package com.sys.washmashine.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.sys.washmashine.bean.common.ShoesOrder;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;

/**
 * Although the class is generic, bindData casts each entry to ShoesOrder, so the list must hold
 * ShoesOrder items or binding throws ClassCastException.
 */
public class ShoesWashAdapter<T> extends LoadMoreRecyclerAdapter<T> {

    public Activity activity;

    public ShoesWashAdapter(Activity activity) {
        super(R.layout.item_shoes_order, R.layout.item_footer);
        this.activity = activity;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createViewHolder(View view) {
        return new OrderHolder(view);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder createEmptyViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    public class EmptyViewHolder extends BaseRecyclerAdapter.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object o) {

        }
    }

    public class OrderHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.id_2131297367)
        public ImageView ivRecharge;
        @BindView(R.id.id_2131299591)
        public TextView tvOrderTitle;
        @BindView(R.id.id_2131299589)
        public TextView tvOrderStatus;
        @BindView(R.id.layout_title)
        public RelativeLayout layoutTitle;
        @BindView(R.id.id_2131299629)
        public TextView tvRemind;
        @BindView(R.id.id_2131299608)
        public TextView tvPrice;
        @BindView(R.id.btn_detail)
        public Button btnDetail;
        @BindView(com.sys.washmashine.R.id.layout_bottom)
        public RelativeLayout layoutBottom;
        @BindView(R.id.ll_recharge)
        public LinearLayout llRecharge;

        public OrderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data) {
            ShoesOrder order = (ShoesOrder) data;
            tvOrderTitle.setText(order.getOrderTypeName());
            tvPrice.setText("订单金额：" + order.getFee() + "元");
            // The first picture list wins, and the second is tried only when the first is empty.
            // Each list is comma-separated and only its first entry is loaded, so "a.jpg,b.jpg"
            // loads a.jpg.
            if (!StringUtils.isEmpty(order.getFirstShoesPics())) {
                String arr[] = order.getFirstShoesPics().split(",");
                Glide.with(activity).load(arr[0]).into(ivRecharge);
            } else if (!StringUtils.isEmpty(order.getSecondShoesPics())) {
                String arr[] = order.getSecondShoesPics().split(",");
                Glide.with(activity).load(arr[0]).into(ivRecharge);
            }
            // getStatusText also writes tvRemind, so this one call fills both the status and the
            // reminder text.
            tvOrderStatus.setText(getStatusText(order.getSpeedType()));
            // A new listener is set on every bind, so a recycled holder opens the order it now
            // shows; order is the local captured from this call.
            btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", order);
                    // HostActivity.start receives the bundle with the keys "order" and "id", and
                    // id is always the fixed value 138.
                    bundle.putInt("id",138);
                    HostActivity.start(activity, bundle);
                }
            });

        }

        /**
         * Maps the code to a status label and, as a side effect, writes the matching reminder into
         * tvRemind. Codes 1 and 2 each have their own texts, and any other value, including 0 or a
         * negative number, gets the third pair.
         */
        public String getStatusText(int sendType){
            if (sendType == 1){
                tvRemind.setText("快递员将会联系您上门取货，请注意接听电话！");
                return "已下单";
            }else if (sendType == 2){
                tvRemind.setText("您的鞋子厂家已收到，将进行专业精洗！");
                return "厂家已收到";
            }else {
                tvRemind.setText("您的鞋子厂家已寄回，请注意查收快递！");
                return "厂家已寄回";
            }
        }
    }
}
