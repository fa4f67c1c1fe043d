/*
 * Drives the order detail screen: it loads one order, deletes it, requests a refund or confirms
 * receipt, and obtains and launches payment. Each server call composes the WashApi observable with
 * the result and scheduler transformers and routes next and error to matching OrderDetailView
 * callbacks. Payment takes two steps. First, payOrder fetches the payment data chosen by the
 * order's pay mode. Then payWithAlipay or payWithWechat hand such data to the PayManager instance.
 * The class holds no fields; all state travels through parameters and view callbacks.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppState;
import com.sys.washmashine.bean.common.OrderContentBean;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.PayManager;

import java.util.Map;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.OrderDetailView;

/**
 * 订单详情 Model。
 *
 * <ul>
 *   <li>{@link #loadOrderDetail} — 加载订单详情</li>
 *   <li>{@link #deleteOrder} — 删除订单</li>
 *   <li>{@link #refundOrder} — 发起退款申请</li>
 *   <li>{@link #confirmDelivery} — 确认收货</li>
 *   <li>{@link #payOrder} — 按支付方式获取支付信息</li>
 * </ul>
 */
public class OrderDetailModel extends BasePresenter<OrderDetailView> {

    /**
     * 删除订单。
     *
     * @param orderId 订单 ID
     */
    public void deleteOrder(long orderId) {
        // Every method reads the activity through getView() first, so none of them may run after
        // the view is detached.
        FragmentActivity activity = getView().getFragment().getActivity();
        // The delete goes through the cancelOrder endpoint, and only the order id is sent.
        WashApi.washApi.cancelOrder(orderId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Object>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    // The failure callback takes no arguments, so the server message is never
                    // shown for a failed delete.
                    getView().onDeleteFailed();
                }

                @Override
                public void next(Object o) {
                    // The response body is ignored; any successful emission counts as deleted.
                    getView().onDeleted();
                }
            });
    }

    /**
     * 申请退款，附带当前用户 ID。
     */
    public void refundOrder(long orderId) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The refund sends the user id from AppState, so that id must already be set when this is
        // called.
        WashApi.washApi.refundOrder(AppState.getUserId(), orderId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Object>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    getView().onRefundFailed(message);
                }

                @Override
                public void next(Object o) {
                    getView().onRefunded();
                }
            });
    }

    /**
     * 加载订单详情。
     */
    public void loadOrderDetail(long orderId) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getOrderContent(orderId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<OrderContentBean>(activity) {
                @Override
                public void next(OrderContentBean bean) {
                    getView().onOrderDetailLoaded(bean);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onOrderDetailFailed(message);
                }
            });
    }

    /**
     * 确认收货。
     */
    public void confirmDelivery(long orderId) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // receiptOrder takes only the order id, and the response body is ignored on success.
        WashApi.washApi.receiptOrder(orderId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Object>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    getView().onConfirmDeliveryFailed(message);
                }

                @Override
                public void next(Object o) {
                    getView().onDeliveryConfirmed();
                }
            });
    }

    /**
     * 支付订单。
     * <br>
     * 根据 OrderContentBean.getPayMode() 选择：
     * <ul>
     *   <li>payMode == 3 → 支付宝</li>
     *   <li>其他 → 微信</li>
     * </ul>
     *
     * @param order 订单内容（含 payMode 和 id）
     */
    public void payOrder(OrderContentBean order) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Only payMode 3 takes the Alipay branch. Every other value takes the WeChat branch,
        // including 0 or an unknown mode; for example, payMode 2 goes to repayOrderInfo.
        if (order.getPayMode() == 3) {
            // 支付宝
            WashApi.washApi.repayOrder(String.valueOf(order.getId()))
                .compose(ApiResultHelper.resultTransformer(activity))
                .compose(SchedulerHelper.schedulersTransformer())
                .subscribe(new ApiSubscriber<String>(activity) {
                    @Override
                    public void next(String responseMsg) {
                        // The raw string is handed to the view, which can pass it on to
                        // payWithAlipay.
                        getView().onAlipayInfoLoaded(responseMsg);
                    }

                    @Override
                    public void error(int code, String message, Object data) {
                        getView().onPayInfoFailed(message);
                    }
                });
        } else {
            // 微信
            WashApi.washApi.repayOrderInfo(String.valueOf(order.getId()))
                .compose(ApiResultHelper.resultTransformer(activity))
                .compose(SchedulerHelper.schedulersTransformer())
                .subscribe(new ApiSubscriber<Map<String, String>>(activity) {
                    @Override
                    public void next(Map<String, String> resultMap) {
                        // The pay mode is returned with the map so the view knows which order it
                        // came from; the map's keys are not checked here.
                        getView().onWechatPayInfoLoaded(resultMap, order.getPayMode());
                    }

                    @Override
                    public void error(int code, String message, Object data) {
                        getView().onPayInfoFailed(message);
                    }
                });
        }
    }

    /**
     * 支付宝支付。
     *
     * @param responseMsg 支付参数
     */
    public void payWithAlipay(String responseMsg) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // setActivity and setPayCallback are called on the getInstance() object, in that order,
        // before aliPay runs, so the callback is in place when payment starts.
        PayManager.getInstance()
            .setActivity(activity)
            .setPayCallback(new PayManager.PayCallback() {
                // The four PayManager events map one to one onto view callbacks, and onError
                // passes its text through unchanged.
                @Override
                public void onStart() { getView().onPayStart(); }
                @Override
                public void onSuccess() { getView().onPaySuccess(); }
                @Override
                public void onError(String what) { getView().onPayError(what); }
                @Override
                public void onCancel() { getView().onPayCancel(); }
            })
            .aliPay(responseMsg);
    }

    /**
     * 微信支付。
     */
    public void payWithWechat(String appid, String partnerid, String prepayid,
                              String pkg, String noncestr, String timestamp) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Uses the same setup as the Alipay path. Note that payWx takes its arguments in a
        // different order from this method's parameters: prepayid, noncestr, timestamp, pkg,
        // appid, partnerid.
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
            .payWx(prepayid, noncestr, timestamp, pkg, appid, partnerid);
    }
}
