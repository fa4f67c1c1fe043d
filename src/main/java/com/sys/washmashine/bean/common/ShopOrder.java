/*
 * Holds one shop order: order code, payment mode, status, totals, delivery fee, an address id,
 * delivery timing and mode, a remark, the sender id, timestamps kept as text, and the cart lines
 * as a list of ShopCart. Every accessor copies a field directly, and no totals are derived from
 * the cart lines. toString prints all fields, and for cartgoods it prints each cart line, which in
 * turn prints its embedded Good.
 */
package com.sys.washmashine.bean.common;

import java.math.BigInteger;
import java.util.List;

public class ShopOrder {
    private long id;
    private String code;
    /**
     * A single String beside the cartgoods list; this class never parses one into the other or
     * checks that they match.
     */
    private String carts;
    /**
     * Payment mode is an int code; this class gives no meaning to its values.
     */
    private int payMode;
    private String oldcards;
    /**
     * Status is free text, so comparisons must match the exact string stored.
     */
    private String status;
    /**
     * totalPrice, goodsPrice and sendFee are separate doubles; this class never checks that they
     * add up to one another.
     */
    private double totalPrice;
    /**
     * totalNum is a primitive int, while goodNum below is a String; both are set on their own, and
     * nothing here checks one against the other.
     */
    private int totalNum;
    private double goodsPrice;
    private double sendFee;
    /**
     * A BigInteger, while ShopAddress.id is a long, so matching the two needs a conversion such as
     * BigInteger.valueOf(address.getId()).equals(addressId); a bare equals between a BigInteger
     * and a Long is always false.
     */
    private BigInteger addressId;
    private String washSendTime;
    private String sendMode;
    private String remark;
    private String senderId;
    /**
     * Null until set; the getter returns the stored list reference, so changes a caller makes to
     * that list are visible through this order.
     */
    private List<ShopCart> cartgoods;
    /**
     * createdAt, payTime and sendTime are kept as strings with no parsing, so ordering them
     * requires a format both sides agree on.
     */
    private String createdAt;
    private String payTime;
    private String sendTime;
    /**
     * Text count kept beside the int totalNum; the two can differ, since this class sets each one
     * separately.
     */
    private String goodNum;
    private String storeName;

    /**
     * A null cartgoods prints as null. Otherwise the list prints in square brackets, with each
     * entry shown by ShopCart.toString, so the output grows with the number of cart lines.
     */
    @Override
    public String toString() {
        return "ShopOrder{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", carts='" + carts + '\'' +
                ", payMode=" + payMode +
                ", oldcards='" + oldcards + '\'' +
                ", status='" + status + '\'' +
                ", totalPrice=" + totalPrice +
                ", totalNum=" + totalNum +
                ", goodsPrice=" + goodsPrice +
                ", sendFee=" + sendFee +
                ", addressId=" + addressId +
                ", washSendTime='" + washSendTime + '\'' +
                ", sendMode='" + sendMode + '\'' +
                ", remark='" + remark + '\'' +
                ", senderId='" + senderId + '\'' +
                ", cartgoods=" + cartgoods +
                ", createdAt='" + createdAt + '\'' +
                ", payTime='" + payTime + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", goodNum='" + goodNum + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCarts() {
        return carts;
    }

    public void setCarts(String carts) {
        this.carts = carts;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getOldcards() {
        return oldcards;
    }

    public void setOldcards(String oldcards) {
        this.oldcards = oldcards;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getSendFee() {
        return sendFee;
    }

    public void setSendFee(double sendFee) {
        this.sendFee = sendFee;
    }

    public BigInteger getAddressId() {
        return addressId;
    }

    public void setAddressId(BigInteger addressId) {
        this.addressId = addressId;
    }

    public String getWashSendTime() {
        return washSendTime;
    }

    public void setWashSendTime(String washSendTime) {
        this.washSendTime = washSendTime;
    }

    public String getSendMode() {
        return sendMode;
    }

    public void setSendMode(String sendMode) {
        this.sendMode = sendMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public List<ShopCart> getCartgoods() {
        return cartgoods;
    }

    public void setCartgoods(List<ShopCart> cartgoods) {
        this.cartgoods = cartgoods;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
