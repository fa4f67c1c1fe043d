/*
 * Holds one piece of equipment as five string fields (username, nickname, equipname, location,
 * areacode), filled through the five-argument constructor or the setters and read back through
 * plain getters. Each field carries Gson's @Expose, so a Gson instance built to serialize only
 * exposed fields writes all five.
 */
package com.sys.washmashine.bean.database;

import com.google.gson.annotations.Expose;

import base.BaseBean;

public class Equipment extends BaseBean {

    /**
     * Leaves every field null; Gson can use this no-argument constructor before filling the
     * fields.
     */
    public Equipment(){}

    /**
     * Arguments map one-to-one onto the same-named fields; nothing is checked, so null values are
     * stored as given.
     */
    public Equipment(String username, String nickname, String equipname, String location, String areacode) {
        this.username = username;
        this.nickname = nickname;
        this.equipname = equipname;
        this.location = location;
        this.areacode = areacode;

    }

    @Expose
    private String username;

    @Expose
    private String nickname;

    @Expose
    private String equipname;

    @Expose
    private String location;

    @Expose
    private String areacode;


    public String getAreacode() {
        return areacode;
    }

    public String getEquipname() {
        return equipname;
    }

    public String getLocation() {
        return location;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setEquipname(String equipname) {
        this.equipname = equipname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
