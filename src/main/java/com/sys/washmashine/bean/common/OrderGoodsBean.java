/*
 * Describes one line item as a mutable bean holding its own ids, a price, a quantity, timestamps,
 * a Goods reference and a buynow flag. Nothing here multiplies price by num or checks that goods
 * matches goodId, so any line total must be worked out by the caller.
 */
package com.sys.washmashine.bean.common;

public class OrderGoodsBean {
    /**
     * id, orderId and goodId are int, while userId is long.
     */
    private int id;
    private int orderId;
    private int goodId;
    private long userId;
    private double price;
    private int num;
    private int sendCardNum;
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    /**
     * Null until set; the class never reads it, so a missing Goods only surfaces in callers of
     * getGoods.
     */
    private Goods goods;
    /**
     * Defaults to false and is read through getBuynow, not an is-prefixed getter.
     */
    private boolean buynow;

    public boolean getBuynow() {
        return buynow;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getGoodId() {
        return goodId;
    }

    public Goods getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public int getSendCardNum() {
        return sendCardNum;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    public void setBuynow(boolean buynow) {
        this.buynow = buynow;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSendCardNum(int sendCardNum) {
        this.sendCardNum = sendCardNum;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
