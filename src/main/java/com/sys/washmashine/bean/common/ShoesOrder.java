/*
 * Carries one shoe order as a Serializable bean: order ids and codes, a fee, status and type
 * codes, payment and refund data, two picture fields, a delivery address and courier tracking
 * details. Every value is set and read back as given, with no checks or derived values, so fields
 * that describe the same thing, such as orderType and orderTypeName, stay in step only if the code
 * filling the bean keeps them so. toString reads all twenty-four fields.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

/**
 * 鞋子的订单
 */
public class ShoesOrder implements Serializable {

    /**
     * With no serialVersionUID declared, Java derives one from the class's shape, so changing the
     * field list breaks reading data serialized before the change. id and userId are strings here,
     * where OrderContentBean keeps them as longs.
     */
    private String id;                  //id
    private String orderNumber;         //订单编号
    private String orderSubject;        //订单主题
    private String orderInfo;           //订单信息
    private int orderType;              //订单类型
    private String userId;              //用户id
    private String deviceId;            //设备编号
    /**
     * The only amount field, a double, so a value such as 19.9 is stored as the nearest binary
     * value; round before display or exact comparison.
     */
    private double fee;                 //订单总金额
    /**
     * flag, orderType, payType and speedType read 0 when never set, the same as a set 0.
     */
    private int flag;                   //订单状态
    private String createTime;          //创建时间
    private String buyTime;             //支付时间
    private String areaCode;            //地区Code
    private int payType;                //支付方式
    /**
     * Accessed through isRefund() and setRefund(), which name the bean property refund while the
     * field is isRefund, so field-based and accessor-based mappers see different names. Defaults
     * to false.
     */
    private boolean isRefund;           //是否可以退款
    /**
     * Each picture field is one String; this class does not split or parse it.
     */
    private String firstShoesPics;      //第一双鞋子的照片
    private String secondShoesPics;     //第二双鞋子的照片
    private String userDesc;            //用户的描述
    private String shoesAddress;        //寄鞋子快递的送达地址
    private int speedType;              //快递类型
    /**
     * receiveTime, trackingTime, createTime and buyTime are strings, so ordering by them compares
     * text and only matches time order if every value uses the same fixed-width format.
     */
    private String receiveTime;         //收到鞋子的时间
    /**
     * trackingNumber, trackingName and trackingTime are independent fields; nothing requires them
     * to be set together.
     */
    private String trackingNumber;      //寄件快递的单号
    private String trackingName;        //寄件快递的名称
    private String trackingTime;        //寄件快递的时间
    private String orderTypeName;       //订单类型名称

    public String getAreaCode() {
        return areaCode;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public double getFee() {
        return fee;
    }

    public String getFirstShoesPics() {
        return firstShoesPics;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getOrderInfo() {
        return orderInfo;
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

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public int getPayType() {
        return payType;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSecondShoesPics() {
        return secondShoesPics;
    }

    public String getShoesAddress() {
        return shoesAddress;
    }

    public int getSpeedType() {
        return speedType;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getTrackingTime() {
        return trackingTime;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFirstShoesPics(String firstShoesPics) {
        this.firstShoesPics = firstShoesPics;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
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

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setSecondShoesPics(String secondShoesPics) {
        this.secondShoesPics = secondShoesPics;
    }

    public void setShoesAddress(String shoesAddress) {
        this.shoesAddress = shoesAddress;
    }

    public void setSpeedType(int speedType) {
        this.speedType = speedType;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setTrackingTime(String trackingTime) {
        this.trackingTime = trackingTime;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Quotes each String field and leaves numbers and isRefund bare, so a null String prints
        // as 'null' and a fee set to 12 prints as 12.0.
        return "ShoesOrder{" +
                "id='" + id + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", orderSubject='" + orderSubject + '\'' +
                ", orderInfo='" + orderInfo + '\'' +
                ", orderType=" + orderType +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", fee=" + fee +
                ", flag=" + flag +
                ", createTime='" + createTime + '\'' +
                ", buyTime='" + buyTime + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", payType=" + payType +
                ", isRefund=" + isRefund +
                ", firstShoesPics='" + firstShoesPics + '\'' +
                ", secondShoesPics='" + secondShoesPics + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", shoesAddress='" + shoesAddress + '\'' +
                ", speedType=" + speedType +
                ", receiveTime='" + receiveTime + '\'' +
                ", trackingNumber='" + trackingNumber + '\'' +
                ", trackingName='" + trackingName + '\'' +
                ", trackingTime='" + trackingTime + '\'' +
                ", orderTypeName='" + orderTypeName + '\'' +
                '}';
    }
}
