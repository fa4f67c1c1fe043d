package com.sys.washmashine.bean.common;

/**
 * The author of a news item.
 */
public class SysUser {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
