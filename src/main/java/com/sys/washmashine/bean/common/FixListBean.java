/*
 * Holds the short form of a repair order for a list, in seven String fields. They are the order
 * number, creation time, device, fault text, status text, button text and a separate id. The class
 * is Serializable, every field is null until set, and toString quotes each one.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

public class FixListBean implements Serializable {
    private String fixOrderNo;/*     订单*/
    private String createTime;/*申请时间*/
    private String deviceNo;/*  设备ID*/
    private String fixDesc;/* 故障描述*/
    private String statusMsg;/*提示符号*/
    private String btnMsg;/* 按钮的提示*/
    /**
     * Kept apart from fixOrderNo, so the two must not be assumed to be equal.
     */
    private String id ;/*  详情的Id*/

    public String getBtnMsg() {
        return btnMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getFixDesc() {
        return fixDesc;
    }

    public String getFixOrderNo() {
        return fixOrderNo;
    }

    public String getId() {
        return id;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setBtnMsg(String btnMsg) {
        this.btnMsg = btnMsg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setFixDesc(String fixDesc) {
        this.fixDesc = fixDesc;
    }

    public void setFixOrderNo(String fixOrderNo) {
        this.fixOrderNo = fixOrderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    @Override
    public String toString() {
        // Every value is single-quoted, so a null field prints as 'null', the same as the text
        // "null".
        return "FixListBean{" +
                "fixOrderNo='" + fixOrderNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", fixDesc='" + fixDesc + '\'' +
                ", statusMsg='" + statusMsg + '\'' +
                ", btnMsg='" + btnMsg + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
