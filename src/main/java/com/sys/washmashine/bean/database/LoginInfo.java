/*
 * Carries a login record: an int login type, a token and a phone string. Values come from the
 * three-argument constructor or the setters, and all three fields are marked @Expose for Gson.
 */
package com.sys.washmashine.bean.database;

import com.google.gson.annotations.Expose;

import base.BaseBean;

public class LoginInfo extends BaseBean {

    public LoginInfo(){}

    public LoginInfo(int loginType, String token, String phone) {
        LoginType = loginType;
        this.token = token;
        this.phone = phone;
    }

    /**
     * Starts with an uppercase letter, so Gson's default naming writes this field under the key
     * LoginType rather than loginType.
     */
    @Expose
    private int LoginType;

    @Expose
    private String token;

    @Expose
    private String phone;


    public int getLoginType() {
        return LoginType;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
