package com.sys.washmashine.mvp.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.sys.AppState;
import com.sys.washmashine.bean.common.WXUserinfo;
import com.sys.washmashine.mvp.contract.BindPhoneContract;
import com.sys.washmashine.mvp.model.BindPhoneModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.ui.view.AccountLayout;

/**
 * After a WeChat sign-in whose account has no phone yet: shows the WeChat user (intent extras
 * "openId" and "wxUserinfo", the user as JSON), sends the SMS or voice code for the phone typed in,
 * and binds the phone to the WeChat account; the server then signs the user in.
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View, BindPhoneModel>
        implements AccountLayout.VerifyCodeRequester {
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_WX_USERINFO = "wxUserinfo";

    private String openId;
    private AccountLayout form;

    public void handleIntent(Intent intent) {
        openId = intent.getStringExtra(EXTRA_OPEN_ID);
        String json = intent.getStringExtra(EXTRA_WX_USERINFO);
        if (json != null) getView().showUserInfo(new Gson().fromJson(json, WXUserinfo.class));
    }

    @Override
    public void requestVerifyCode(AccountLayout form) {
        this.form = form;
        getView().setVerifyCodeEnabled(false);
        request(getModel().sendSmsCode(form.getPhone(), form.getCaptchaUuid(), form.getCaptcha()),
                sent -> getView().onVerifyCodeSent(), this::codeFailed);
    }

    /** The voice call needs the picture code now on the form (the last one was used up). */
    public void requestVoiceCode(String phone) {
        if (form == null) return;
        request(getModel().sendVoiceCode(phone, form.getCaptchaUuid(), form.getCaptcha()),
                sent -> getView().onVerifyCodeSent(), this::codeFailed);
    }

    private void codeFailed(String msg) {
        getView().showError(msg);
        getView().setVerifyCodeEnabled(true);
        if (form != null) form.refreshCaptcha();
    }

    public void bindPhone(WXUserinfo userInfo, String phone, String code) {
        getView().setBindButtonEnabled(false);
        String uuid = form == null ? "" : form.getCaptchaUuid();
        request(getModel().bindPhone(openId, userInfo, phone, code, uuid), user -> {
            AppState.saveUserInfo(user);
            getView().onBindSuccess();
        }, msg -> {
            getView().showError(msg);
            getView().setBindButtonEnabled(true);
        });
    }
}
