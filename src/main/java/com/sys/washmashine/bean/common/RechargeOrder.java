/*
 * Carries the result of a recharge order as a Serializable bean: amounts, counts and codes set one
 * by one through setters and read back unchanged, with no derived values. The amounts totalFee,
 * deposit, fee and walletMoney are not summed or checked against one another here. Several values
 * are strings where a number or boolean might be expected, such as isRefund, refundFee and the
 * times, so callers must parse them.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

/**
 * 充值生成的订单结果类
 */
public class RechargeOrder implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class's shape, so adding,
     * removing or retyping a field changes it and data serialized before the change will not read
     * back.
     */
    private String orderNumber;         //订单编号
    private double totalFee;            //订单总金额
    private double deposit;             //押金总额
    private double fee;                 //服务费总额
    private double walletMoney;         //钱包余额总额
    private String deviceName;          //设备名称
    private String createTime;          //创建时间
    private String orderSubject;        //订单主题
    /**
     * orderType, payType, count and flag are ints that read 0 when never set, which cannot be told
     * apart from a set 0.
     */
    private int orderType;              //订单类型
    private int count;                  //充值的次数
    private String buyTime;             //购买的时间
    /**
     * Kept as a String rather than a boolean, so any test of it compares text, and null means it
     * was never set.
     */
    private String isRefund;            //是否允许退款
    /**
     * A String while the other amounts are doubles, so it must be parsed before being added to or
     * compared with totalFee.
     */
    private String refundFee;           //退款金额
    private String refundTime;          //退款时间
    private int payType;                //支付方式
    private int flag;                   //订单状态

    public String getBuyTime() {
        return buyTime;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getFee() {
        return fee;
    }

    public int getFlag() {
        return flag;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderSubject() {
        return orderSubject;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayType() {
        return payType;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderSubject(String orderSubject) {
        this.orderSubject = orderSubject;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setWalletMoney(double walletMoney) {
        this.walletMoney = walletMoney;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields; refundFee is the one String printed without quotes.
        return "RechargeOrder{" +
                "orderNumber='" + orderNumber + '\'' +
                ", totalFee=" + totalFee +
                ", deposit=" + deposit +
                ", fee=" + fee +
                ", walletMoney=" + walletMoney +
                ", deviceName='" + deviceName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderSubject='" + orderSubject + '\'' +
                ", orderType=" + orderType +
                ", count=" + count +
                ", buyTime='" + buyTime + '\'' +
                ", isRefund='" + isRefund + '\'' +
                ", refundFee=" + refundFee +
                ", refundTime='" + refundTime + '\'' +
                ", payType=" + payType +
                ", flag=" + flag +
                '}';
    }
}
