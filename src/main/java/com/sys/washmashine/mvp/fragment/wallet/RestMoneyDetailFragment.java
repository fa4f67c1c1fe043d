/*
 * Shows the logged-in user's balance split into total, recharged and bonus amounts, read from
 * AccountSession when the view is created. It also offers a recharge shortcut that works only once
 * a device is bound.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;
import com.sys.washmashine.utils.StringUtil2;

public class RestMoneyDetailFragment extends BaseFragment{

    @BindView(R.id.totalMoneyTV)
    TextView totalMoneyTV;
    @BindView(R.id.rechargeMoneyTV)
    TextView rechargeMoneyTV;
    @BindView(R.id.sendMoneyTV)
    TextView sendMoneyTV;

    /**
     * Returns without touching the views when no user is logged in, which leaves the layout's
     * default text. The recharged amount is derived, not read: remain 50.0 and return 10.0 show
     * 40.0 as recharged. Each amount goes through StringUtil2.formatPrice.
     */
    private void showMoneyDetails() {
        Userinfo userinfo = AccountSession.getUserinfo();
        if(userinfo == null) return;

        totalMoneyTV.setText(StringUtil2.formatPrice(userinfo.getRemainMoney().doubleValue()));
        sendMoneyTV.setText(StringUtil2.formatPrice(userinfo.getReturnMoney().doubleValue()));
        rechargeMoneyTV.setText(StringUtil2.formatPrice(userinfo.getRemainMoney().doubleValue() - userinfo.getReturnMoney().doubleValue()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rest_money_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle("余额详情");
        initToolbar();
        initContent();

        // Filled once per view creation, so the amounts do not refresh while the screen stays
        // open.
        showMoneyDetails();
    }

    @OnClick(R.id.rechargeTV)
    public void onViewClicked() {
        // Without a bound device the user only sees a toast asking them to bind one first.
        // Otherwise a new host screen starts and this one finishes, so going back does not return
        // to the balance details.
        if(AccountSession.getBoundDevice() == null){
            showToast("请先绑定设备");
            return;
        }

        HostActivity.start(getHostActivity(), 106, 1);
        getHostActivity().finish();
    }
}
