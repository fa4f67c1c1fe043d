package com.pribefen.android.model;

import org.json.JSONObject;

/**
 * One channel (adn) that may serve a placement, as the placement strategy names it: which adn,
 * its app and placement ids, its price and how long its load may take.
 */
public class SdkSupplier {
    public int adnId;
    public String adId = "";
    public String appId = "";
    public String appKey = "";
    public String potId = "";
    public String wxAppId = "";
    public long requestTimeout;
    public double ecpm;
    public boolean mute = true;
    public boolean bidding;
    public boolean isNative;
    private final TemplateConf templateConf = new TemplateConf();

    public static class TemplateConf {
        /** 1: a click on the ad also closes it */
        public int jc;
    }

    public static SdkSupplier parse(JSONObject o) {
        SdkSupplier s = new SdkSupplier();
        s.adnId = o.optInt("adnId");
        s.adId = o.optString("adId");
        s.appId = o.optString("appId");
        s.appKey = o.optString("appKey");
        s.potId = o.optString("potId");
        s.wxAppId = o.optString("wxAppId");
        s.requestTimeout = o.optLong("timeout");
        s.ecpm = o.optDouble("ecpm", 0);
        s.mute = o.optBoolean("mute", true);
        s.bidding = o.optBoolean("bidding");
        s.isNative = o.optBoolean("native");
        s.templateConf.jc = o.optInt("jc");
        return s;
    }

    public String getAdId() { return adId; }

    public String getPotId() { return potId; }

    public String getWxAppId() { return wxAppId; }

    public boolean isMute() { return mute; }

    public TemplateConf getTemplateConf() { return templateConf; }

    public String toShortString() {
        return "adn=" + adnId + " pot=" + potId + " ecpm=" + ecpm;
    }
}
