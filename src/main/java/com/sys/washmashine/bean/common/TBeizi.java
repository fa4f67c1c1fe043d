/*
 * Holds one TBeizi record as a plain mutable bean: an id, a name, an app id and three unit ids for
 * each of Android and iOS, and four Boolean flags. Callers fill it through setters and read it
 * back through getters; no method checks, converts or combines values, so any rule linking a flag
 * to its unit ids lives outside this class.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

/**
 * Every field is a Long, String or Boolean, all serializable types, so a whole instance can go
 * through Java serialization.
 */
public class TBeizi implements Serializable{

    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;

    private String name;

    private String androidAppid;

    /**
     * This flag, like splashStatus and paidStatus, is not split by platform: one value sits beside
     * both the Android and the iOS unit id of the same kind.
     */
    private Boolean interstitialStatus;

    private String androidInterstitialUnitid;

    private Boolean splashStatus;

    private String androidSplashUnitid;

    private Boolean paidStatus;

    private String androidPaidUnitid;

    private String iosAppid;

    private String iosInterstitialUnitid;

    private String iosSplashUnitid;

    private String iosPaidUnitid;

    /**
     * Kept apart from the three per-kind flags; nothing here derives it from them or them from it.
     */
    private Boolean status;

    public String getAndroidAppid() {
        return androidAppid;
    }

    public String getAndroidInterstitialUnitid() {
        return androidInterstitialUnitid;
    }

    public String getAndroidPaidUnitid() {
        return androidPaidUnitid;
    }

    public String getAndroidSplashUnitid() {
        return androidSplashUnitid;
    }

    public Long getId() {
        return id;
    }

    /**
     * Boolean getters can return null, so unboxing the result into a boolean, as in if
     * (getInterstitialStatus()), throws NullPointerException on an unset record.
     */
    public Boolean getInterstitialStatus() {
        return interstitialStatus;
    }

    public String getIosAppid() {
        return iosAppid;
    }

    public String getIosInterstitialUnitid() {
        return iosInterstitialUnitid;
    }

    public String getIosPaidUnitid() {
        return iosPaidUnitid;
    }

    public String getIosSplashUnitid() {
        return iosSplashUnitid;
    }

    public String getName() {
        return name;
    }

    public Boolean getPaidStatus() {
        return paidStatus;
    }

    public Boolean getSplashStatus() {
        return splashStatus;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Setters store the argument as given, null or empty included.
     */
    public void setAndroidAppid(String androidAppid) {
        this.androidAppid = androidAppid;
    }

    public void setAndroidInterstitialUnitid(String androidInterstitialUnitid) {
        this.androidInterstitialUnitid = androidInterstitialUnitid;
    }

    public void setAndroidPaidUnitid(String androidPaidUnitid) {
        this.androidPaidUnitid = androidPaidUnitid;
    }

    public void setAndroidSplashUnitid(String androidSplashUnitid) {
        this.androidSplashUnitid = androidSplashUnitid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInterstitialStatus(Boolean interstitialStatus) {
        this.interstitialStatus = interstitialStatus;
    }

    public void setIosAppid(String iosAppid) {
        this.iosAppid = iosAppid;
    }

    public void setIosInterstitialUnitid(String iosInterstitialUnitid) {
        this.iosInterstitialUnitid = iosInterstitialUnitid;
    }

    public void setIosPaidUnitid(String iosPaidUnitid) {
        this.iosPaidUnitid = iosPaidUnitid;
    }

    public void setIosSplashUnitid(String iosSplashUnitid) {
        this.iosSplashUnitid = iosSplashUnitid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidStatus(Boolean paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setSplashStatus(Boolean splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
