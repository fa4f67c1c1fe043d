/*
 * Lists payment methods as selectable rows, with one item_recharge layout per PayType.
 * RechargeHolder.bindData sets each row's icon, label and recommend tag from its own PayType.
 * onBindViewHolder then marks the row whose method code equals selectedMethod. Callers change the
 * selection with setSelectedMethod, and the rows must be bound again for the change to show, since
 * the adapter keeps only the int.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.echatsdk.core.utils.StringUtils;
import com.sys.washmashine.bean.common.PayType;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

public class RechargeAdapter extends BaseRecyclerAdapter<PayType> {

    /**
     * Method code of the chosen row. It starts at 0, so before any setSelectedMethod call the row
     * with method 0 shows as selected.
     */
    public int selectedMethod;
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new RechargeHolder(view);
    }

    /**
     * Only stores the code; rows already on screen keep their old mark until they are bound again.
     */
    public void setSelectedMethod(int method) {
        selectedMethod = method;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        RechargeHolder rh = (RechargeHolder) holder;
        // The selection icon is set here, not in bindData, because it depends on this adapter's
        // selectedMethod rather than on the PayType alone. For example, with selectedMethod 1 the
        // row whose method is 1 gets the first drawable and every other row gets the second. Both
        // branches set an icon so a recycled row never keeps a stale mark.
        if(rh.getData().getMethod() == selectedMethod){
            rh.ivRechargeSelect.setImageResource(R.drawable.drawable_2131231555);
        }else {
            rh.ivRechargeSelect.setImageResource(R.drawable.drawable_2131231556);
        }
    }

    public class RechargeHolder extends ViewHolder{

        @BindView(R.id.ll_recharge)
        public LinearLayout llRecharge;
        @BindView(R.id.id_2131297367)
        public ImageView ivRecharge;
        @BindView(R.id.id_2131299617)
        public TextView tvRecharge;
        @BindView(R.id.id_2131297368)
        public ImageView ivRechargeSelect;
        @BindView(R.id.id_2131299620)
        public TextView tvRechargeRecommend;

        public RechargeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(PayType data) {
            // Maps each known method code to an icon and a built-in label, and a name from the
            // PayType replaces that label unless it counts as empty. Codes 0, 12 and 16 share one
            // icon, and codes 1 and 13 share another. Codes not listed, such as 4, 10, 11 or 15,
            // leave the icon and text untouched.
            switch (data.getMethod()) {
                case 0:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231220);
                    // When getName() counts as empty the fixed label is shown; otherwise the given
                    // name is shown as is, so a name "X" displays "X".
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"支付宝支付":data.getName());
                    break;
                case 1:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231528);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"微信支付":data.getName());
                    break;
                case 2:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231536);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"银联支付":data.getName());
                    break;
                case 3:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231224);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"余额":data.getName());
                    break;
                case 5:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231288);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"建行龙支付":data.getName());
                    break;
                case 6:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231361);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"京东支付":data.getName());
                    break;
                case 7:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231260);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"一网通支付":data.getName());
                    break;
                case 8:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231244);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"一卡通支付":data.getName());
                    break;
                case 9:
                    ivRecharge.setImageResource(R.drawable.drawable_2131232778);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"翼支付":data.getName());
                    break;
                case 12:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231220);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"支付宝":data.getName());
                    break;
                case 13:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231528);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"微信":data.getName());
                    break;
                case 14:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231304);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"数字人民币":data.getName());
                    break;
                case 16:
                    ivRecharge.setImageResource(R.drawable.drawable_2131231220);
                    tvRecharge.setText(StringUtils.isEmpty(data.getName())?"支付宝聚合支付":data.getName());
                    break;
                default:
                    break;
            }

            // Visibility is set in both branches because a recycled row would otherwise keep the
            // tag of an earlier PayType.
            if (data.isRecommend()) {
                tvRechargeRecommend.setVisibility(View.VISIBLE);
            } else {
                tvRechargeRecommend.setVisibility(View.GONE);
            }
        }
    }


}
