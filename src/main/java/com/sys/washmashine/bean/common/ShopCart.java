/*
 * Holds one shopping-cart line: the good's id and an embedded Good object, a quantity, the owning
 * user and order ids, a price and other text fields kept as Strings. It also has two client-side
 * flags, selected and photoloaded. No method computes anything from these values; getters and
 * setters copy them as is.
 */
package com.sys.washmashine.bean.common;

public class ShopCart {

    /**
     * Lists the stored cart fields and the embedded Good, but not selected or photoloaded; the
     * Good part prints through that type's own toString, or as null.
     */
    @Override
    public String toString() {
        return "ShopCart{" +
                "id='" + id + '\'' +
                ", goodId='" + goodId + '\'' +
                ", num=" + num +
                ", userId='" + userId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", goods=" + goods +
                ", price=" + price +
                ", sendCardNum=" + sendCardNum +
                ", storeName=" + storeName +
                '}';
    }

    private String id;

    private String goodId;

    /**
     * Primitive int quantity that defaults to 0; this setter accepts any value, including
     * negatives.
     */
    private int num;

    private String userId;

    private String orderId;

    /**
     * The full Good object, held alongside the goodId string; nothing here keeps the two in step.
     */
    private Good goods;

    /**
     * Held as text, so totals need parsing by the caller; a malformed or null value fails there,
     * not here.
     */
    private String price;

    private String sendCardNum;

    private String storeName;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSendCardNum() {
        return sendCardNum;
    }

    public void setSendCardNum(String sendCardNum) {
        this.sendCardNum = sendCardNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Client-side selection state, declared below the accessors that use it and left out of
     * toString.
     */
    private boolean selected;

    /**
     * Another flag outside toString that defaults to false.
     */
    private boolean photoloaded;

    public boolean isPhotoloaded() {
        return photoloaded;
    }

    public void setPhotoloaded(boolean photoloaded) {
        this.photoloaded = photoloaded;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
