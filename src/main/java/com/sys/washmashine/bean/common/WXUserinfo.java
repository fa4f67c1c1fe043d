/*
 * Read-only holder of the profile's nickname and head image URL; each is null on an instance built
 * with new.
 */
package com.sys.washmashine.bean.common;

/**
 * The WeChat user profile (sns/userinfo).
 */
public class WXUserinfo {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
