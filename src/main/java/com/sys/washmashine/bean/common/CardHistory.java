/*
 * Models one card record as text fields: card number, user, order and password, expiry and
 * activation, price and discount, and merchant or business-area limits, plus two flags.
 * Numeric-looking values such as price and discount are kept as strings, so callers must parse
 * them before doing arithmetic. The class implements Serializable, and toString writes every field
 * out as one line.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

public class CardHistory implements Serializable {
    /**
     * Stored as a String like the other identifiers here, so comparing two ids needs equals, not
     * ==.
     */
    private String id;/*   id*/
    private String cardNumber;/*  卡号*/
    private String orderId;/*   支持订单*/
    private String userId; /* 使用的用户*/
    private String type;/*卡片类型*/
    private String password;
    /**
     * Raw text, held apart from expireStatus; nothing in this class keeps the date and the flag in
     * step.
     */
    private String expireDate;/*过期时间*/
    private String status;/*状态*/
    /**
     * A Boolean wrapper that starts at false, but setExpireStatus can still store null, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean expireStatus=false;
    //激活时间.
    private String enableTime;
    //限制模式
    private String mode;
    //卡片价格
    private  String price;
    //限制商户
    private String srcType;
    //操作人id
    private  String operId;
    //限制商圈
    private String srcId;
    //卡折扣
    private String cardDiscount;
    private String createTime;
    /**
     * A primitive, so it reads false until set and can never be null, unlike expireStatus.
     */
    private boolean useable;


    public String getCardDiscount() {
        return cardDiscount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Boolean getExpireStatus() {
        return expireStatus;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getOperId() {
        return operId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the price as the stored text, so arithmetic needs a parse first, and a missing price
     * stays null rather than becoming zero.
     */
    public String getPrice() {
        return price;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getSrcType() {
        return srcType;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Follows the JavaBeans is-prefix for the primitive field, whereas getExpireStatus returns the
     * Boolean wrapper under a get-prefixed name.
     */
    public boolean isUseable() {
        return useable;
    }

    public void setCardDiscount(String cardDiscount) {
        this.cardDiscount = cardDiscount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireStatus(Boolean expireStatus) {
        this.expireStatus = expireStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseable(boolean useable) {
        this.useable = useable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Only cardNumber, orderId, userId, password, expireDate and createTime are wrapped in
        // single quotes, and the rest print bare. A null therefore shows as null in the bare
        // fields but as 'null' in the quoted ones.
        return "CardHistory{" +
                "id=" + id +
                ", cardNumber='" + cardNumber + '\'' +
                ", orderId='" + orderId + '\'' +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", password='" + password + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", status=" + status +
                ", expireStatus=" + expireStatus +
                ", enableTime=" + enableTime +
                ", mode=" + mode +
                ", price=" + price +
                ", srcType=" + srcType +
                ", operId=" + operId +
                ", srcId=" + srcId +
                ", cardDiscount=" + cardDiscount +
                ", createTime='" + createTime + '\'' +
                ", useable=" + useable +
                '}';
    }
}
