/*
 * Starts Alipay and WeChat payments and reports the outcome through one PayCallback held on a
 * shared instance. Callers set the activity and the callback first, and each pay method does
 * nothing when the activity is missing or has been collected. Alipay runs on a worker thread, and
 * its result returns through resultHandler to dispatchAlipayResult. WeChat requests go through a
 * lazily created IWXAPI, and on those paths this class calls only onStart. PayOrderParams is a
 * separate chained holder for order fields.
 */
package com.sys.washmashine.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.sys.AppState;
import com.sys.SingletonFactory;
import com.sys.washmashine.bean.common.AlipayResult;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import logging.LogUtil;

public class PayManager {
    public static SingletonFactory<PayManager> instanceHolder = new SingletonFactory<PayManager>() {
        @Override
        public PayManager instance() {
            return new PayManager();
        }
    };
    /**
     * Holds one callback at a time: setPayCallback replaces it, and each pay method calls it
     * without a null check, so it must be set before paying.
     */
    public PayCallback payCallback;
    /**
     * Created on the first payWx or payWxMiniProgram call and reused after that; the app id
     * registered then stays for later calls.
     */
    public IWXAPI wxApi;
    /**
     * A weak reference: once the activity is collected, get() returns null and the pay methods
     * skip their work.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * Returns the raw type, so callers cast get() to Activity.
     */
    public static WeakReference getActivityRef() {
        return activityRef;
    }

    public static PayManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Called once by AppData at start, on the main thread: the instance, and with it resultHandler,
     * is made there, so Alipay results come back on the main thread.
     */
    public static void init(Application application) {
        getInstance();
    }

    public PayCallback getCallback() {
        return payCallback;
    }

    /**
     * Returns this so the calls chain, e.g. setActivity(a).setPayCallback(cb).aliPay(order).
     */
    public PayManager setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }

    public PayManager setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
        return this;
    }

    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is the Alipay result sent by aliPay's worker thread; other values are
            // ignored.
            switch (msg.what) {
                case 1: {
                    // payCallback is read when the message is handled, so a callback replaced
                    // while the payment ran receives the result.
                    dispatchAlipayResult((String) msg.obj, payCallback);
                    break;
                }
                default:
            }
        }
    };

    /**
     * The Alipay result table: 9000 calls onSuccess and 6004 calls onCancel. 4000, 6001 and 6002
     * call onError with a message. 8000 and any other status produce no callback.
     */
    public static void dispatchAlipayResult(String rawResult, PayCallback payCallback) {
        // Parses the raw Alipay string with AlipayResult and compares its status as a string.
        AlipayResult payResult = new AlipayResult(rawResult);
        String resultStatus = payResult.getResultStatus();
        if (resultStatus.equals("9000")) {
            payCallback.onSuccess();
        } else if (resultStatus.equals("8000")) {
            // 支付结果确认中，不做处理
        } else if (resultStatus.equals("4000")) {
            payCallback.onError("订单支付失败，请重新发起订单");
        } else if (resultStatus.equals("6001")) {
            payCallback.onError("支付失败,请重试");
        } else if (resultStatus.equals("6002")) {
            payCallback.onError("请检查网络连接状况后重新购买");
        } else if (resultStatus.equals("6004")) {
            payCallback.onCancel();
        }
    }

    public void aliPay(@NonNull final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked on the worker thread; if the activity is gone, nothing is called, not
                // even onStart, and no result message is sent.
                if (getActivityRef() != null && getActivityRef().get() != null) {
                    // onStart runs on this worker thread, not the main thread.
                    payCallback.onStart();
                    PayTask aliPay = new PayTask((Activity) getActivityRef().get());
                    // PayTask.pay blocks until the Alipay flow ends, which is why it runs here;
                    // true asks the SDK to show its loading UI.
                    String result = aliPay.pay(orderInfo, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    // The result goes to resultHandler in a new Message so it is handled on the
                    // handler's thread.
                    resultHandler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Uses wxApi directly, so payWx or payWxMiniProgram must have created it before any direct
     * call.
     */
    public final void sendWxPay(String prepayId, String nonceStr, String timeStamp, String sign, String appid, String partnerId) {
        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        // packageValue is fixed; the other fields are copied unchanged from the arguments.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        // The log line leaves out prepayId, nonceStr and sign.
        LogUtil.log("payReq:" + payReq.appId + ";" + payReq.partnerId + ";" + payReq.packageValue + ";" + payReq.timeStamp);
        wxApi.sendReq(payReq);
    }


    /**
     * 微信小程序支付
     *
     * @param userName 原始id
     * @param path     指定打开的小程序页面路径
     */
    public final void launchWxMiniProgram(String userName, String path) {
        AppState.setMiniProgramLaunchFlag(1);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName 为小程序的原始id，而非小程序的appId
        req.userName = userName;
        req.path = path;
        // Asks for the released mini program rather than a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    public void payWxMiniProgram(String userName, String path) {
        if (getActivityRef() != null && getActivityRef().get() != null) {
            // Registers with a fixed id only when no IWXAPI exists yet; if payWx created it first,
            // that app id stays.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI((Activity) getActivityRef().get(), null);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
            payCallback.onStart();
            launchWxMiniProgram(userName, path);
        }
    }

    public void payWx(String prepayId, String nonceStr, String timeStamp, String sign, String appid, String partnerId) {
        if (getActivityRef() != null && getActivityRef().get() != null) {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI((Activity) getActivityRef().get(), null);
                // Registered with the appid of the first payWx call; later calls with another
                // appid reuse this registration.
                wxApi.registerApp(appid);
            }
            payCallback.onStart();
            sendWxPay(prepayId, nonceStr, timeStamp, sign, appid, partnerId);
        }
    }


    /**
     * Alipay results reach onSuccess, onCancel or onError through dispatchAlipayResult; the WeChat
     * paths here call only onStart.
     */
    public interface PayCallback {
        void onStart();

        void onCancel();

        void onSuccess();

        void onError(String message);
    }

    /**
     * Plain order holder with chained setters; extraText has no setter and is assigned directly.
     */
    public static class PayOrderParams {
        public String orderId;   // OrderID
        public double price;     //总价
        public double discount;  //订单优惠
        public int count;

        public int extraA;
        public int extraB;
        public int payType;      // 支付方式

        public int quantity;
        public String extraText;

        public PayOrderParams setDiscount(double discount) {
            this.discount = discount;
            return this;
        }

        public PayOrderParams setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public PayOrderParams setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public PayOrderParams setPrice(double price) {
            this.price = price;
            return this;
        }

        public PayOrderParams setCount(int count) {
            this.count = count;
            return this;
        }

        public PayOrderParams setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public PayOrderParams setExtraB(int extraB) {
            this.extraB = extraB;
            return this;
        }

        public PayOrderParams setExtraA(int extraA) {
            this.extraA = extraA;
            return this;
        }

    }
}
