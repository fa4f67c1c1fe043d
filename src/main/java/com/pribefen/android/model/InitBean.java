package com.pribefen.android.model;

/** The app id and key a channel SDK is initialised with. */
public class InitBean {
    public String appId;
    public String addKey;

    public InitBean(String appId, String addKey) {
        this.appId = appId;
        this.addKey = addKey;
    }
}
