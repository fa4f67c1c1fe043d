/*
 * Wraps the washer API's phone-binding calls, each returned as an RxJava Observable of
 * ServerResult that sends nothing until a presenter subscribes to it through
 * BasePresenter.request.
 */
package com.sys.washmashine.mvp.model;

import android.os.Build;

import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.common.WXUserinfo;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.Map;

import rx.Observable;

/** The server side of binding a phone to a WeChat account: the SMS or voice code, then the binding. */
public class BindPhoneModel extends BaseModel {

    /**
     * uuid identifies the picture code on the form, and captcha is the text the user typed for it.
     */
    public Observable<ServerResult<Map<String, Object>>> sendSmsCode(String phone, String uuid, String captcha) {
        return WashApi.washApi.getValidCode(phone, uuid, captcha);
    }

    public Observable<ServerResult<Map<String, Object>>> sendVoiceCode(String phone, String uuid, String captcha) {
        return WashApi.washApi.getValidCodeVoice(phone, uuid, captcha);
    }

    /**
     * A null openId or head image URL is sent as an empty string, but the nickname is read
     * straight from user, so user must not be null; the phone model and Android release go along
     * with the binding.
     */
    public Observable<ServerResult<Userinfo>> bindPhone(String openId, WXUserinfo user, String phone, String code, String uuid) {
        return WashApi.washApi.wechatBind("", openId == null ? "" : openId, uuid, code, phone, user.getNickname(),
                user.getHeadimgurl() == null ? "" : user.getHeadimgurl(), Build.MODEL, Build.VERSION.RELEASE);
    }
}
