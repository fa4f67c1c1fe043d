/*
 * Pays a device's deposit in two stages: a server order through the model, then the Alipay or
 * WeChat SDK through PayManager. While a payment runs, the pay button stays disabled. Each
 * failure, cancel or error turns it back on, and a success finishes the page. Every answer is
 * dropped once the view has detached.
 */
package com.sys.washmashine.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sys.AccountSession;
import com.sys.washmashine.mvp.contract.PayDepositContract;
import com.sys.washmashine.mvp.model.PayDepositModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.utils.PayManager;
import com.sys.washmashine.utils.PayParamUtils;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.util.Map;

/**
 * The deposit page: loads the deposit of the bound device, then pays it with the chosen pay way
 * (1 Alipay, 2 WeChat): an order on the server, then the pay SDK with the order's data.
 */
public class PayDepositPresenter extends BasePresenter<PayDepositContract.View, PayDepositModel> {

    /**
     * Falls back to an empty name when no device is bound or the bound device has no name, so the
     * model never receives null.
     */
    private static String deviceName() {
        WashingDevice device = AccountSession.getBinding();
        return device == null || device.getName() == null ? "" : device.getName();
    }

    public void loadDeposit() {
        request(getModel().loadDeposit(deviceName()), deposit -> getView().showDepositInfo(deposit.get("deposit"),
                Integer.parseInt(deposit.get("dealType")), Integer.parseInt(deposit.get("dealTerm"))),
                msg -> getView().showError(msg));
    }

    /**
     * The button is disabled before the order is created, so a second tap can't create a second
     * order; only the failure paths turn it back on.
     */
    public void pay(final PayParamUtils.PayParamBuilder params) {
        getView().setPayEnabled(false);
        request(getModel().createOrder(deviceName(), params), order -> startPay(params.payType, order), msg -> {
            getView().showError(msg);
            getView().setPayEnabled(true);
        });
    }

    private void startPay(int payType, Map<String, String> order) {
        // The view must be a Fragment attached to an activity, since requireActivity throws
        // otherwise; the pay SDKs are started from that activity.
        Activity activity = ((Fragment) getView()).requireActivity();
        PayManager pay = PayManager.getInstance().setActivity(activity).setPayCallback(new PayManager.PayCallback() {
            @Override
            public void onStart() {
            }

            // The SDK may answer after the page is gone, so each callback checks that the view is
            // still attached before touching it.
            @Override
            public void onCancel() {
                if (isViewAttached()) getView().setPayEnabled(true);
            }

            @Override
            public void onSuccess() {
                if (isViewAttached()) getView().finishPay();
            }

            @Override
            public void onError(String message) {
                if (!isViewAttached()) return;
                getView().showError(message);
                getView().setPayEnabled(true);
            }
        });
        // Only payType 1 goes to Alipay, which takes the single payInfo string; any other value
        // goes to WeChat, which takes the six prepay fields from the order map.
        if (payType == 1) {
            pay.aliPay(order.get("payInfo"));
        } else {
            pay.payWx(order.get("prepayid"), order.get("noncestr"), order.get("timestamp"), order.get("sign"),
                    order.get("appid"), order.get("partnerid"));
        }
    }
}
