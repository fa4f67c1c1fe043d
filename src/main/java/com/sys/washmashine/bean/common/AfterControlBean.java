/*
 * Carries four text settings through plain getters and setters: a jump URL, an image URL to show,
 * a type and a wash send mode. There is no constructor, so every field stays null until its setter
 * runs.
 */
package com.sys.washmashine.bean.common;

public class AfterControlBean {
    private String jumpUrl;
    private String shownImgUrl;
    private String type;
    private String washSendMode;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShownImgUrl() {
        return shownImgUrl;
    }

    public String getType() {
        return type;
    }

    public String getWashSendMode() {
        return washSendMode;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShownImgUrl(String shownImgUrl) {
        this.shownImgUrl = shownImgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWashSendMode(String washSendMode) {
        this.washSendMode = washSendMode;
    }
}
