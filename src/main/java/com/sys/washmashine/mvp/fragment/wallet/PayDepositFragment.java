/*
 * Shows the deposit the user must pay, together with the billing prices, and starts the deposit
 * payment. initData asks the presenter to load the deposit. The contract call showDepositInfo
 * stores price, dealType and dealTerm, which pay() later puts into the order; these fields hold 0
 * until it arrives. The pay dialog supplies the chosen pay type and the presenter receives the
 * order. finishPay then closes the screen: it calls HostActivity.launch with 107 when the
 * launching intent set jumpToBuyMonth, and otherwise returns result code 1 with a success message.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import logging.Logger;
import com.sys.AccountSession;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.contract.PayDepositContract;
import com.sys.washmashine.mvp.fragment.base.MVPFragment;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.PayDepositPresenter;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;
import com.sys.washmashine.utils.ConfigUtils;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.PayParamUtils;
import com.sys.washmashine.utils.WebUtils;

import java.util.List;
import java.util.Map;

public class PayDepositFragment extends MVPFragment implements PayDepositContract.View {

    @BindView(R.id.depositTV)
    TextView depositTV;
    @BindView(R.id.payDepositBtn)
    TextView payDepositBtn;

    @BindView(R.id.originalPriceTV)
    TextView originalPriceTV;
    @BindView(R.id.currentPriceTV)
    TextView currentPriceTV;
    @BindView(R.id.monthDescLayout)
    RelativeLayout monthDescLayout;
    @BindView(R.id.monthPriceTV)
    TextView monthPriceTV;
    @BindView(R.id.onceMoreCheapDescLayout)
    RelativeLayout onceMoreCheapDescLayout;
    @BindView(R.id.onceDescLayout)
    RelativeLayout onceDescLayout;
    @BindView(R.id.oncePriceTV)
    TextView oncePriceTV;
    /**
     * Set only by showDepositInfo; they keep Java's default 0 until then.
     */
    private double price;
    private int dealType;
    private int dealTerm;

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public void finishPay() {
        // The config refresh runs before either exit path.
        ConfigUtils.refresh();
        // jumpToBuyMonth is read from the Intent that started the host activity; both branches end
        // by finishing the activity.
        if (getActivity().getIntent().getBooleanExtra("jumpToBuyMonth", false)) {
            HostActivity.launch(getActivity(), 107);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("info", "缴纳押金成功");
            // Result code 1 with an info extra tells the caller that the deposit was paid.
            getActivity().setResult(1, new Intent().putExtras(bundle));
        }
        getActivity().finish();
    }

    @Override
    public void showDepositInfo(String money, int dealType, int dealTerm) {
        // money must be a decimal string, or parseDouble throws NumberFormatException; for
        // example, "50" stores 50.0, while the label shows the original text.
        this.price = Double.parseDouble(money);
        this.dealType = dealType;
        this.dealTerm = dealTerm;
        Logger.log("需要缴纳押金:" + price + "" + this.dealType);
        depositTV.setText(money);
    }

    @Override
    public void setPayEnabled(final boolean enabled) {
        // Skipped once detached; otherwise the change is posted to the UI thread, so callers on
        // any thread can use this method.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payDepositBtn.setEnabled(enabled);
            }
        });
    }

    @Override
    public void initData() {
        setTitle("");
        initTitleBar();
        initBackButton();
        ((PayDepositPresenter) getPresenterInstance()).loadDeposit();
        // Prices come from the session, so they are drawn without waiting for the deposit request.
        refreshPriceView();

        // The same jumpToBuyMonth extra that finishPay checks also triggers a tip on entry.
        if (getActivity().getIntent().getBooleanExtra("jumpToBuyMonth", false)) {
            showTip("");
        }
    }

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    @Override
    protected BasePresenter createPresenter() {
        // getPresenterInstance is cast to PayDepositPresenter in this class, which holds only
        // because this returns newPresenter().
        return newPresenter();
    }

    protected com.sys.washmashine.mvp.model.PayDepositModel newModel() {
        return new com.sys.washmashine.mvp.model.PayDepositModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_deposit;
    }

    @OnClick({R.id.payDepositBtn, R.id.rechargeAgreementTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payDepositBtn:
                pay();
                break;
            case R.id.rechargeAgreementTV:
                String agreementUrl = "www.washer-service.example/ueditor/html/wallet_recharge.html";
                WebUtils.openUrl(agreementUrl);
                break;
        }
    }

    protected PayDepositPresenter newPresenter() {
        return new PayDepositPresenter();
    }

    public void pay() {
        // The dialog shows price, and its listener receives the chosen pay type as param[0], which
        // must be an Integer.
        DialogManager.DialogBuilder builder = new DialogManager.DialogBuilder<>().setContent("" + price + "").setSubContent("")
                .setButton("", new BaseDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(Object... param) {
                        // Only the deposit carries the amount: setDeposit gets price and setMoney
                        // gets 0.0. With price 50.0 and binding name N, the subject becomes
                        // "50.0N)". AccountSession.getBinding() must not be null here.
                        PayParamUtils.PayParamBuilder builder =
                                new PayParamUtils.PayParamBuilder().setPayType((Integer) param[0]).setDeposit(price).setCount(1)
                                        .setSubject("" + price + "" + AccountSession.getBinding().getName() + ")").setMoney(0.0)
                                        .setDealTerm(dealTerm).setStrategyId(-1).setDealType(dealType);
                        ((PayDepositPresenter) getPresenterInstance()).pay(builder);
                    }
                });
        DialogManager.getInstance().showPayDialog(builder, getFragmentManager());
    }

    public void refreshPriceView() {
        String key;
        // Bindings that qualify for the discount read the "price" entry; the others read
        // "priceStandard".
        if (ConfigUtils.useDiscountPrice(AccountSession.getBinding())) {
            key = "price";
        } else {
            key = "priceStandard";
        }
        Map<String, String> monthPrice = AccountSession.getMonthPrice();
        Map<String, String> oncePrice = AccountSession.getOncePrice();
        int payType = AccountSession.getPayType();
        // 按计费类型显示包月、按次或折上折价格
        switch (payType) {
            // 1 shows the monthly cashTotal. A missing map key shows the text "null", because null
            // + "" concatenates to that string.
            case 1:
                monthDescLayout.setVisibility(View.VISIBLE);
                monthPriceTV.setText(monthPrice.get("cashTotal") + "");
                break;
            case 2:
                onceDescLayout.setVisibility(View.VISIBLE);
                oncePriceTV.setText(oncePrice.get(key) + "");
                break;
            // 3 shows the monthly price plus the first two number strategies as the original and
            // current price, so getNumStrategy must hold at least two entries.
            case 3:
                monthDescLayout.setVisibility(View.VISIBLE);
                onceMoreCheapDescLayout.setVisibility(View.VISIBLE);
                List<Map<String, String>> priceStrategy = AccountSession.getPriceStrategy().getNumStrategy();
                monthPriceTV.setText(AccountSession.getMonthPrice().get("cashTotal") + "");
                originalPriceTV.setText(priceStrategy.get(0).get(key) + "");
                currentPriceTV.setText(priceStrategy.get(1).get(key) + "");
                break;
            // 5 shows both the per-use and the monthly price.
            case 5:
                onceDescLayout.setVisibility(View.VISIBLE);
                monthDescLayout.setVisibility(View.VISIBLE);
                oncePriceTV.setText(oncePrice.get(key) + "");
                monthPriceTV.setText(monthPrice.get("cashTotal") + "");
                break;
            // 0 shows freeDays from the month map in the monthly row; any payType without a case
            // changes nothing.
            case 0:
                monthDescLayout.setVisibility(View.VISIBLE);
                monthPriceTV.setText(monthPrice.get("freeDays") + "");
                break;
        }
    }
}
