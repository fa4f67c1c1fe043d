package com.sys.washmashine.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sys.washmashine.mvp.contract.BuyUnionContract;
import com.sys.washmashine.mvp.model.BuyUnionModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.utils.PayParamUtils;

/**
 * Voucher purchase by UnionPay. The page is a Handler.Callback: the fresh user comes to it as a
 * message with arg1 2, the order's number (the UnionPay tn) with arg1 1, which starts the payment.
 */
public class BuyUnionPresenter extends BasePresenter<BuyUnionContract.View, BuyUnionModel> {

    private void send(int what, Object obj) {
        Message msg = Message.obtain();
        msg.arg1 = what;
        msg.obj = obj;
        new Handler(Looper.getMainLooper(), (Handler.Callback) getView()).sendMessage(msg);
    }

    /** phone and token name the session, which the server reads from its cookie. */
    public void loadUserInfo(String areaCode, String phone, String token) {
        request(getModel().loadUserInfo(areaCode), user -> send(2, user), msg -> getView().showError(msg));
    }

    public void pay(PayParamUtils.PayParamBuilder params) {
        request(getModel().createOrder(params), order -> send(1, order.get("orderNo")), msg -> {
            getView().showError(msg);
            getView().setBuyEnabled(true);
        });
    }
}
