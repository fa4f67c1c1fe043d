/*
 * Plain JSON model that pairs a uid with its metaData text, its push info and a VIP flag, and is
 * parsed and written with BaseModel's Gson helpers. Unset strings stay null and vip defaults to
 * false.
 */
package com.landaria.echatsdk.model;

/**
 * The VIP identity of one uid: its metaData, push token and VIP flag.
 */
public class MetaDataBind extends BaseModel {
    private String uid;
    private String metaData;
    private String pushInfo;
    private boolean vip;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
