/*
 * Paged adapter that shows FixListBean cards plus a footer row, built on LoadMoreRecyclerAdapter
 * with separate item and footer layouts. Each card shows an order number, status, description,
 * creation time and a button label taken from its bean. Pressing the button starts HostActivity
 * with a Bundle holding the key id set to 142 and the item's id under fixId. The activity passed
 * to the constructor is the one used to start that screen.
 */
package com.sys.washmashine.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.FixListBean;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;

public class FixAdapter<T> extends LoadMoreRecyclerAdapter<T> {

    public int type;
    /**
     * Used as the starting context for HostActivity.start. The adapter holds it for as long as the
     * adapter lives.
     */
    public Activity activity;


    public FixAdapter(int type, Activity activity) {
        // The first layout is for cards, the second for the footer that createFooterHolder wraps.
        super(R.layout.item_fix, R.layout.item_footer);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public ViewHolder createHolder(View view) {
        return new CardHolder(view);
    }



    @Override
    public ViewHolder createFooterHolder(View view) {
        return new FixFooterHolder(view);
    }

    /**
     * The footer has no data to fill, so its layout is shown as inflated.
     */
    public class FixFooterHolder extends ViewHolder {
        public FixFooterHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object o) {

        }
    }

    public class CardHolder extends ViewHolder {


        @BindView(R.id.tv_fix_order_title)
        TextView tvFixOrderTitle;
        @BindView(R.id.tv_fix_order_status)
        TextView tvFixOrderStatus;
        @BindView(R.id.tv_fix_order_no)
        TextView tvFixOrderNo;
        @BindView(R.id.layout_top)
        RelativeLayout layoutTop;
        @BindView(R.id.tv_fix_order_content)
        TextView tvFixOrderContent;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_fix_title_time)
        TextView tvFixTitleTime;
        @BindView(R.id.btn_fix_forward)
        Button btnFixForward;
        @BindView(R.id.tv_fix_time)
        TextView tvFixTime;

        public CardHolder(View view) {
            super(view);

        }

        @Override
        public void bind(Object o) {
            // Items must be FixListBean; any other type fails here with ClassCastException.
            FixListBean c  = (FixListBean)o;
            tvFixOrderNo.setText(c.getFixOrderNo());
            tvFixOrderStatus.setText(c.getStatusMsg());
            tvFixOrderContent.setText(c.getFixDesc());
            tvFixTime.setText(c.getCreateTime());
            btnFixForward.setText(c.getBtnMsg());


            // Replaced on every bind and captures this bean c, so a reused holder opens the order
            // it currently shows.
            btnFixForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // This fixed id and the order's fixId are the only data HostActivity receives
                    // from this click.
                    bundle.putInt("id", 142);
                    bundle.putString("fixId",c.getId());
                    HostActivity.start(activity,bundle);
                }
            });
        }
    }
}
