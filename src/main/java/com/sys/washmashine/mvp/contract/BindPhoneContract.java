package com.sys.washmashine.mvp.contract;

import com.sys.washmashine.bean.common.WXUserinfo;

/** Binding a phone to a WeChat sign-in: the WeChat user shown, the code sent, the binding done. */
public interface BindPhoneContract {
    interface View {
        void onVerifyCodeSent();

        void showUserInfo(WXUserinfo userInfo);

        void setVerifyCodeEnabled(boolean canSend);

        void onBindSuccess();

        void setBindButtonEnabled(boolean canBind);

        void showError(String msg);
    }
}
