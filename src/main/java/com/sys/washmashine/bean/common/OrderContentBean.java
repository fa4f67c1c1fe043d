/*
 * Carries one order as a mutable bean: order-level ids, prices, times and contact fields, plus a
 * list of OrderGoodsBean line items in cartgoods. Setters store values as given and getters hand
 * them back. No method computes a price, count or status from other fields, so goodsPrice,
 * totalPrice, goodNum and cartgoods can disagree unless the code filling the bean keeps them in
 * step. toString is the only method that reads several fields together.
 */
package com.sys.washmashine.bean.common;

import java.util.List;

public class OrderContentBean {
    /**
     * Ids mix widths: id and userId are long, while addressId, areaId and storeId are int and only
     * hold values up to 2147483647.
     */
    private long id;
    private String code;
    /**
     * carts is a String while cartgoods is a typed list; the two are set separately and nothing
     * here converts one into the other.
     */
    private String carts;
    private int payMode;
    private String tradeNo;
    private String payTime;
    private String oldcards;
    /**
     * An unset int or double field reads 0, so a status of 0 looks the same as one never set; only
     * reference fields such as the strings and the list can be null.
     */
    private int status;
    /**
     * Prices are split across types: goodsPrice and totalPrice are doubles, while discount and
     * sendFee are strings, so combining them needs a parse first.
     */
    private double goodsPrice;
    private String discount;
    private String sendFee;
    /**
     * Holds whatever was set; it is not computed from goodsPrice, discount or sendFee. Doubles
     * cannot hold most decimal fractions exactly, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalPrice;
    private int addressId;
    private String washSendTime;
    private String remark;
    private int sendMode;
    private String senderId;
    private String sendTime;
    private String receiveTime;
    private long userId;
    private int areaId;
    private int storeId;
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    private String address;
    private String phone;
    private String realname;
    /**
     * Null, not empty, until something sets it, so callers that loop over getCartgoods() must
     * check for null.
     */
    private List<OrderGoodsBean> cartgoods;
    private int goodNum;
    private int sendCardNum;
    private String expressNumber;

    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getAreaId() {
        return areaId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this order's
     * line items.
     */
    public List<OrderGoodsBean> getCartgoods() {
        return cartgoods;
    }

    public String getCarts() {
        return carts;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public long getId() {
        return id;
    }

    public String getOldcards() {
        return oldcards;
    }

    public int getPayMode() {
        return payMode;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getSendCardNum() {
        return sendCardNum;
    }

    public String getSendFee() {
        return sendFee;
    }

    public int getSendMode() {
        return sendMode;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreId() {
        return storeId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    public String getWashSendTime() {
        return washSendTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Keeps the reference it is given, so later changes to the caller's list show up here too.
     */
    public void setCartgoods(List<OrderGoodsBean> cartgoods) {
        this.cartgoods = cartgoods;
    }

    public void setCarts(String carts) {
        this.carts = carts;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOldcards(String oldcards) {
        this.oldcards = oldcards;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendCardNum(int sendCardNum) {
        this.sendCardNum = sendCardNum;
    }

    public void setSendFee(String sendFee) {
        this.sendFee = sendFee;
    }

    public void setSendMode(int sendMode) {
        this.sendMode = sendMode;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWashSendTime(String washSendTime) {
        this.washSendTime = washSendTime;
    }

    @Override
    public String toString() {
        // phone and realname are left out, and address and expressNumber print without the single
        // quotes used for the other strings. cartgoods prints through List.toString, which calls
        // each OrderGoodsBean's toString; that class has no override, so each item shows as its
        // class name and hash code. A double such as totalPrice 25 prints as 25.0.
        return "OrderContentBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", carts='" + carts + '\'' +
                ", payMode=" + payMode +
                ", tradeNo='" + tradeNo + '\'' +
                ", payTime='" + payTime + '\'' +
                ", oldcards='" + oldcards + '\'' +
                ", status=" + status +
                ", goodsPrice=" + goodsPrice +
                ", discount='" + discount + '\'' +
                ", sendFee='" + sendFee + '\'' +
                ", totalPrice=" + totalPrice +
                ", addressId=" + addressId +
                ", washSendTime='" + washSendTime + '\'' +
                ", remark='" + remark + '\'' +
                ", sendMode=" + sendMode +
                ", senderId='" + senderId + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", userId=" + userId +
                ", areaId=" + areaId +
                ", storeId=" + storeId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", address=" + address +
                ", cartgoods=" + cartgoods +
                ", goodNum=" + goodNum +
                ", sendCardNum=" + sendCardNum +
                ", expressNumber=" + expressNumber +
                '}';
    }
}
