/*
 * Requests recharge payment parameters, loads the user profile, and launches Alipay or WeChat
 * payment through PayManager, reporting every outcome to PaymentView. submitPayParams returns the
 * server map to the view. payWithAlipay and payWithWechat take payment strings as arguments; this
 * class does not pass data between these calls itself. Network calls use the shared result and
 * scheduler transformers.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.PayManager;

import java.util.Map;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.PaymentView;

/**
 * 支付 Model。
 *
 * <ul>
 *   <li>{@link #submitPayParams} — 向服务端请求支付参数</li>
 *   <li>{@link #fetchUserProfile} — 获取用户资料</li>
 *   <li>{@link #payWithAlipay} / {@link #payWithWechat} — 通过 PayManager 发起支付</li>
 * </ul>
 */
public class PaymentModel extends BasePresenter<PaymentView> {

    /**
     * 提交支付参数，获取服务端返回的支付参数 Map。
     *
     * @param areaCode 区域码
     */
    public void submitPayParams(String areaCode, PayManager.PayOrderParams params) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // All nine values go to getRechargeOrderNo in a fixed order: the area code, then count,
        // price, orderId, discount, quantity, payType, extraA and extraB from params.
        WashApi.washApi.getRechargeOrderNo(areaCode, params.count, params.price, params.orderId,
                params.discount, params.quantity, params.payType, params.extraA, params.extraB)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, String>>(activity, true) {
                @Override
                public void next(Map<String, String> resultMap) {
                    // params.quantity is captured from the request and returned with the map, so
                    // the view can pair the result with the quantity it requested.
                    getView().onPayParamsLoaded(resultMap, params.quantity);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onPayParamsFailed(message);
                }
            });
    }

    /**
     * 获取用户资料。name 和 badge 参数未被使用。
     */
    public void fetchUserProfile(String userInfo, String name, String badge) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getUserInfo(userInfo)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    // Unlike the pay parameter request, this subscriber uses the one-argument
                    // ApiSubscriber constructor.
                    getView().onUserProfileFailed(message);
                }

                @Override
                public void next(Userinfo userinfo) {
                    getView().onUserProfileLoaded(userinfo);
                }
            });
    }

    /**
     * 支付宝支付。
     *
     * @param payParam 支付参数
     */
    public void payWithAlipay(String payParam) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The activity and callback are set on the getInstance() object before aliPay is called,
        // so the callback is already registered when payment begins.
        PayManager.getInstance()
            .setActivity(activity)
            .setPayCallback(new PayManager.PayCallback() {
                @Override
                public void onStart() { getView().onPayStart(); }
                @Override
                public void onSuccess() { getView().onPaySuccess(); }
                @Override
                public void onError(String what) { getView().onPayError(what); }
                @Override
                public void onCancel() { getView().onPayCancel(); }
            })
            .aliPay(payParam);
    }

    /**
     * 微信支付。
     */
    public void payWithWechat(String appid, String partnerid, String prepayid,
                              String pkg, String noncestr, String timestamp) {
        FragmentActivity activity = getView().getFragment().getActivity();
        PayManager.getInstance()
            .setActivity(activity)                  // 设置宿主 Activity
            .setPayCallback(new PayManager.PayCallback() {  // 注册支付回调
                // Each PayManager event is relayed to the view with no extra handling, and
                // onError's text is passed through unchanged.
                @Override public void onStart() { getView().onPayStart(); }
                @Override public void onSuccess() { getView().onPaySuccess(); }
                @Override public void onError(String what) { 
                    getView().onPayError(what); }
                @Override public void onCancel() { getView().onPayCancel(); }
            })
            .payWx(prepayid, noncestr, timestamp, pkg, appid, partnerid);
    }
}
