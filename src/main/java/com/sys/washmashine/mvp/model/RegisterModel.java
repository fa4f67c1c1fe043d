/*
 * Supports sign-up and code login: it loads a captcha image, requests an SMS code, registers an
 * account and logs in through WeChatHelper, reporting each result to RegisterView. A failed SMS
 * request or registration calls loadCaptchaImage again, so the view receives a new captcha after
 * the failure message. A successful registration or login sets the logged-in flag in AppState
 * before the view is told.
 */
package com.sys.washmashine.mvp.model;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppState;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.ImageLoader2;
import com.sys.washmashine.utils.StringUtil2;
import com.sys.DeviceInfo;
import com.sys.washmashine.utils.WeChatHelper;

import java.util.Map;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.RegisterView;

/**
 * 注册 Model。
 *
 * <ul>
 *   <li>{@link #loadCaptchaImage} — 加载图形验证码</li>
 *   <li>{@link #sendVerifyCode} — 发送短信验证码</li>
 *   <li>{@link #register} — 注册，附带设备 ID 和设备名称</li>
 *   <li>{@link #verifyAndLogin} — 通过 WeChatHelper 登录</li>
 * </ul>
 */
public class RegisterModel extends BasePresenter<RegisterView> {

    /**
     * 加载图形验证码。
     */
    public void loadCaptchaImage(String uuid) {
        // The image comes from ImageLoader2, not WashApi, so no activity or transformer is
        // involved.
        String url = "https://washer.example/api/ImageServlet/getImg?uuid=" + uuid;
        ImageLoader2.getInstance().loadBitmap(url, new ImageLoader2.ImageCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                getView().onCaptchaLoaded(bitmap);
            }

            @Override
            public void onFailed(String errorMsg) {
                // The error text is logged at debug level and also sent to the view, unlike
                // OrderModel's captcha path, which ignores failures.
                Log.d("信息不对：", errorMsg);
                getView().onRequestFailed(errorMsg);
            }
        });
    }

    /**
     * 发送短信验证码，失败时刷新图形验证码。
     *
     * @param uuid  验证码图片 uuid
     * @param phone 手机号
     * @param code  用户输入的图形验证码
     */
    public void sendVerifyCode(String uuid, String phone, String code) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getValidCode(phone, uuid, code)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, Object>>(activity, true) {
                @Override
                public void next(Map<String, Object> resultMap) {
                    // The response map is unused; only the phone number is returned to the view.
                    getView().onVerifyCodeSent(phone);
                }

                @Override
                public void error(int code, String message, Object data) {
                    // The failure message is shown first, and then the captcha is reloaded with
                    // the same uuid.
                    getView().onRequestFailed(message);
                    loadCaptchaImage(uuid);
                }
            });
    }

    /**
     * 注册。
     * <br>
     * 密码经 StringUtil2.md5 处理后提交，并附带设备 ID 和设备名称；失败时用第三个参数刷新图形验证码。
     */
    public void register(String phoneOrCName, String password, String areaCode, String verifyCode) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Only the password is hashed before sending. The phone, area code and verify code go
        // unchanged, followed by the device id and device name.
        WashApi.washApi.register(phoneOrCName, StringUtil2.md5(password), areaCode, verifyCode,
                DeviceInfo.getDeviceId(), DeviceInfo.getDeviceName())
                .compose(ApiResultHelper.resultTransformer(activity))
                .compose(SchedulerHelper.schedulersTransformer())
                .subscribe(new ApiSubscriber<Userinfo>(activity, true) {
                    @Override
                    public void next(Userinfo resultNetInfo) {
                        // The flag is set before onRegisterSuccess, so the view already sees a
                        // logged-in state in its callback.
                        AppState.setLoggedIn(true);
                        getView().onRegisterSuccess(resultNetInfo);
                    }

                    @Override
                    public void error(int code, String message, Object data) {
                        getView().onRequestFailed(message);
                        loadCaptchaImage(areaCode);
                    }
                });
    }

    /**
     * 通过 WeChatHelper 登录，成功后标记为已登录。
     *
     * @param areaCode 区域码
     * @param phone    手机号
     */
    public void verifyAndLogin(String areaCode, String phone) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Login goes through WeChatHelper rather than WashApi, so no transformers are applied
        // here; the activity is passed to the helper.
        WeChatHelper.getInstance().login(areaCode, phone, activity,
                new WeChatHelper.LoginCallback() {
                    @Override
                    public void onSuccess(Userinfo userInfo) {
                        AppState.setLoggedIn(true);
                        getView().onLoginSuccess(userInfo);
                    }

                    @Override
                    public void onError(int httpCode, String message, Object data) {
                        // The HTTP code, message and data are forwarded intact, leaving the view
                        // to decide how to react.
                        getView().onLoginFailed(httpCode, message, data);
                    }
                });
    }
}
