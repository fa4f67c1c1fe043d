/*
 * Wraps the WeChat SDK handle and the server login call. The IWXAPI is created and registered from
 * the application context the first time it is needed. login sends the WeChat ids, platform and
 * version to the API and reports the result to the caller's callback.
 */
package com.sys.washmashine.utils;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppContext;
import com.sys.SingletonFactory;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;

public class WeChatHelper {
    public IWXAPI wxApi;

    public static SingletonFactory<WeChatHelper> singleton = new SingletonFactory<WeChatHelper>() {
        @Override
        public WeChatHelper instance() {
            return new WeChatHelper();
        }
    };


    public static WeChatHelper getInstance() {
        return singleton.get();
    }

    public boolean isWxInstalled() {
        // Creates the handle first if needed so the installed check has a handle to ask.
        if (wxApi == null) {
            getWxApi();
        }
        return wxApi.isWXAppInstalled();
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            // The app is registered once, when the handle is created.
            wxApi = WXAPIFactory.createWXAPI(AppContext.getInstance().getContext(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wxApi;
    }

    public void login(String openId, String unionId,
                      FragmentActivity activity, LoginCallback callback) {

        // ApiResultHelper maps errors for the given activity, and scheduler switching is applied
        // before subscribing. next and error pass straight to the callback, which must be
        // non-null.
        WashApi.washApi.wechatLogin(openId, unionId, CommonParams.getPlatform(), CommonParams.getVersion())
                //添加对错误进行处理
                .compose(ApiResultHelper.resultTransformer(activity))
                //添加线程转化
                .compose(SchedulerHelper.schedulersTransformer())
                //数据处理完成之后触发下面next或者error
                .subscribe(new ApiSubscriber<Userinfo>(activity, true) {

                    @Override
                    public void next(Userinfo userinfo) {
                        callback.onSuccess(userinfo);
                    }

                    @Override
                    public void error(int status, String msg, Object resp) {
                        callback.onError(status, msg, resp);
                    }
                });
    }


    public interface LoginCallback {
        public void onSuccess(Userinfo userinfo);

        public void onError(int status, String msg, Object resp);
    }
}
