/*
 * Holds the full detail of one repair order. It covers identifiers and times, the fault
 * description and location, the device category, and ready-made status and button texts. It also
 * carries four maps of string pairs for the distribution, completion, assessment and follow-up
 * assessment stages. All fields go through plain accessors with no checks. Because the fields are
 * typed as the Map interface, serializing an instance works only if the maps it holds at run time
 * are themselves Serializable.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;
import java.util.Map;

public class FixDetailBean implements Serializable {
    private String fixOrderNo;/*    订单*/
    private String createTime;/*   创建的时间*/
    private String deviceNo;/*  设备的id */
    private String fixDesc;/*   描述*/
    private String fixAddress;/*   创建的地址*/
    private String dormName;/*  宿舍楼*/
    /**
     * Each stage map is null until set, so callers must null-check it before calling get; a key
     * missing from a present map also gives null.
     */
    private Map<String, String> distributionMap;/*分发*/
    private Map<String, String> finishedMap;/*   完成*/
    private Map<String, String> assessMap; /*  评价*/
    /**
     * The follow-up assessment is kept apart from assessMap, so both can be filled for the same
     * order.
     */
    private Map<String, String> addAssessMap; /*  追加评价*/
    /**
     * Stored as free text; this class never checks it against a set of allowed methods.
     */
    private String fixMethod;/* 故障方式*/
    /**
     * An id kept as text, with categoryString carrying the name alongside it; nothing here keeps
     * the two consistent.
     */
    private String categoryId;/* 设备类型*/
    private String categoryString;/*  设备名称*/
    private String statusString;/*按钮的提示*/
    /**
     * A single String that this class neither splits nor validates.
     */
    private String offlineImages; /* 线下的图片*/
    /**
     * statusMsg and btnMsg are passed through unchanged, with no mapping from any status code.
     */
    private String statusMsg;/* 结束状态图*/
    private String btnMsg;/* 按钮的状态*/
    private String useTime; /*使用时间*/

    /**
     * Returns the map the bean holds, not a copy, so changes made through it alter this order's
     * data.
     */
    public Map<String, String> getAddAssessMap() {
        return addAssessMap;
    }

    public Map<String, String> getAssessMap() {
        return assessMap;
    }

    public String getBtnMsg() {
        return btnMsg;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryString() {
        return categoryString;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Map<String, String> getDistributionMap() {
        return distributionMap;
    }

    public String getDormName() {
        return dormName;
    }

    public Map<String, String> getFinishedMap() {
        return finishedMap;
    }

    public String getFixAddress() {
        return fixAddress;
    }

    public String getFixDesc() {
        return fixDesc;
    }

    public String getFixMethod() {
        return fixMethod;
    }

    public String getFixOrderNo() {
        return fixOrderNo;
    }

    public String getOfflineImages() {
        return offlineImages;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setAddAssessMap(Map<String, String> addAssessMap) {
        this.addAssessMap = addAssessMap;
    }

    public void setAssessMap(Map<String, String> assessMap) {
        this.assessMap = assessMap;
    }

    public void setBtnMsg(String btnMsg) {
        this.btnMsg = btnMsg;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryString(String categoryString) {
        this.categoryString = categoryString;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDistributionMap(Map<String, String> distributionMap) {
        this.distributionMap = distributionMap;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public void setFinishedMap(Map<String, String> finishedMap) {
        this.finishedMap = finishedMap;
    }

    public void setFixAddress(String fixAddress) {
        this.fixAddress = fixAddress;
    }

    public void setFixDesc(String fixDesc) {
        this.fixDesc = fixDesc;
    }

    public void setFixMethod(String fixMethod) {
        this.fixMethod = fixMethod;
    }

    public void setFixOrderNo(String fixOrderNo) {
        this.fixOrderNo = fixOrderNo;
    }

    public void setOfflineImages(String offlineImages) {
        this.offlineImages = offlineImages;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    @Override
    public String toString() {
        // The first six string fields are wrapped in single quotes and the rest print bare, so a
        // null reads as 'null' in the former and as null in the latter.
        return "FixDetailBean{" +
                "fixOrderNo='" + fixOrderNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", fixDesc='" + fixDesc + '\'' +
                ", fixAddress='" + fixAddress + '\'' +
                ", dormName='" + dormName + '\'' +
                ", distributionMap=" + distributionMap +
                ", finishedMap=" + finishedMap +
                ", assessMap=" + assessMap +
                ", addAssessMap=" + addAssessMap +
                ", fixMethod=" + fixMethod +
                ", categoryId=" + categoryId +
                ", categoryString=" + categoryString +
                ", statusString=" + statusString +
                ", offlineImages=" + offlineImages +
                ", statusMsg=" + statusMsg +
                ", btnMsg=" + btnMsg +
                '}';
    }
}
