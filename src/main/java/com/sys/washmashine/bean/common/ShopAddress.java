/*
 * Plain holder for one user's delivery address: contact name and phone, area id, name and code,
 * the owning user id, a free-text address, and a first flag. It has getters and setters that copy
 * values only, plus a toString that lists every field.
 */
package com.sys.washmashine.bean.common;

public class ShopAddress {
    /**
     * A primitive long, so an address that was never given an id reads as 0 rather than null.
     */
    private long id;

    /**
     * Declared above the fields it reads; Java allows this because the fields are in scope across
     * the whole class body.
     */
    @Override
    public String toString() {
        return "ShopAddress{" +
                "id=" + id +
                ", realname='" + realname + '\'' +
                ", phone='" + phone + '\'' +
                ", areaId=" + areaId +
                ", areaName='" + areaName + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", userId=" + userId +
                ", address='" + address + '\'' +
                ", first=" + first +
                '}';
    }

    private String realname;

    private String phone;

    /**
     * Primitive, defaulting to 0; it is stored next to areaName and areaCode, and this class does
     * not keep the three consistent.
     */
    private long areaId;

    private String areaName;

    private String areaCode;

    /**
     * Links the address to a user by number only; no user object is held here.
     */
    private long userId;

    private String address;

    /**
     * Defaults to false; nothing in this class stops more than one address for the same user from
     * having it set.
     */
    private boolean first;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
