/*
 * Carries one wash order record: ids, begin, end and pay times, device and area names, listed and
 * paid prices, and use type and status texts. It is a mutable bean with a public no-argument
 * constructor. Primitive fields default to zero and String fields to null. Implementing
 * Serializable lets instances be written with Java serialization, and every field is included
 * because none is transient.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that value, and data serialized under
 * the old shape then fails to deserialize.
 */
public class WashOrder implements Serializable {
    private long id;
    /**
     * cardId is a double while id is a long. A whole-number card id still prints with a decimal
     * part, so 12 becomes 12.0 in toString.
     */
    private double cardId;
    private String begTime;
    private String endTime;
    private String payTime;
    private String deviceName;
    private String areaName;
    /**
     * price and realPayPrice are doubles, but realPrice is text, so comparing listed and actual
     * prices needs realPrice parsed first. The doubles carry binary rounding, so 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private String realPrice;
    private double realPayPrice;
    private String returnId;
    private String washDetail;
    private String defineUseType;
    private String defineUseStatus;
    private String defineUseStatusDetail;

    /**
     * Keep this explicit no-argument constructor if other constructors are added. Creating an
     * empty order and filling it through setters depends on it.
     */
    public WashOrder() {
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBegTime() {
        return begTime;
    }

    public double getCardId() {
        return cardId;
    }

    public String getDefineUseStatus() {
        return defineUseStatus;
    }

    public String getDefineUseStatusDetail() {
        return defineUseStatusDetail;
    }

    public String getDefineUseType() {
        return defineUseType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getPrice() {
        return price;
    }

    public double getRealPayPrice() {
        return realPayPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getReturnId() {
        return returnId;
    }

    public String getWashDetail() {
        return washDetail;
    }



    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBegTime(String begTime) {
        this.begTime = begTime;
    }

    public void setCardId(double cardId) {
        this.cardId = cardId;
    }

    public void setDefineUseStatus(String defineUseStatus) {
        this.defineUseStatus = defineUseStatus;
    }

    public void setDefineUseStatusDetail(String defineUseStatusDetail) {
        this.defineUseStatusDetail = defineUseStatusDetail;
    }

    public void setDefineUseType(String defineUseType) {
        this.defineUseType = defineUseType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRealPayPrice(double realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public void setWashDetail(String washDetail) {
        this.washDetail = washDetail;
    }

    /**
     * Numeric fields print bare and String fields in single quotes. For example, id 5 with a null
     * deviceName yields WashOrder{id=5, ... and later deviceName='null'.
     */
    @Override
    public String toString() {
        return "WashOrder{" +
                "id=" + id +
                ", cardId=" + cardId +
                ", begTime='" + begTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", payTime='" + payTime + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", price=" + price +
                ", realPrice='" + realPrice + '\'' +
                ", realPayPrice=" + realPayPrice +
                ", returnId='" + returnId + '\'' +
                ", washDetail='" + washDetail + '\'' +
                ", defineUseType='" + defineUseType + '\'' +
                ", defineUseStatus='" + defineUseStatus + '\'' +
                ", defineUseStatusDetail='" + defineUseStatusDetail + '\'' +
                '}';
    }
}
