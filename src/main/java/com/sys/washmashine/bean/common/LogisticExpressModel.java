/*
 * Holds a parcel tracking result in plain strings com, message, nu, state and status, plus a data
 * list of LogisticContentBean entries. Each value is reached through a getter and setter pair.
 */
package com.sys.washmashine.bean.common;

import java.util.List;

public class LogisticExpressModel {
    private String com;
    private String message;
    private String nu;
    /**
     * Both codes are kept as strings, so compare them with equals against text such as "3", not as
     * numbers.
     */
    private String state;//1在途中  2派件中 3已签收 4派送失败  5疑难件    10待清空  11清空中  12 已清空
    private String status; //0正常 其他异常
    private List<LogisticContentBean> data;

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LogisticContentBean> getData() {
        return data;
    }

    public void setData(List<LogisticContentBean> data) {
        this.data = data;
    }
}
