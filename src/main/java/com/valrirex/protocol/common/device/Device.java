package com.valrirex.protocol.common.device;

import com.valrirex.protocol.app.object.JSONObject;

/**
 * Base state shared by CommonDevice and RawDevice. Setters store values as given, with no checks.
 * CommonDevice.write serializes only id, type and online. The other fields are carried here but
 * not written by it.
 */
public abstract class Device extends JSONObject {

    private int three;

    private boolean online; // if the device online or not
    private int hardType; // the hard type of this device
    /**
     * DeviceFactory fills this with the hard-type code it switches on, the same value passed as
     * hardType.
     */
    private int type; // the device type, for example: 洗衣机
    private String id;
    private String name; // the name of this device
    private String areaCode; // the areaCode this device installed
    private String areaName; // the area name this device installed

    private String readyTime;

    private String controlUser; // 控制用户
    private String dailyPaymentBegin;
    private int remainDays; // remain days
    private int freezen;
    private String freezenTime; // 冻结时间
    private int freezenCount; // 负投币次数
    private double borrowMoney; // 负投币余额
    /**
     * washMode and waterLevel start at 2. Every other field starts at the Java default: 0, false
     * or null.
     */
    private int washMode = 2;
    private int waterLevel = 2;
    private int washStatus;
    private int leftMinutes; // 设备可用时间：分钟
    private boolean sterilized; // 是否灭菌
    private int strongTime; // 强洗时间
    private int standTime;
    private int fastTime; // 快速时间
    private int dryerTime;

    @Override
    public String toString() {
        // Lists every field. A field added to the class must also be added here, or it will not
        // appear in logs.
        return "Device [hardType=" + hardType + ", type=" + type + ", id=" + id + ", name=" + name + ", areaCode=" + areaCode + ", areaName=" + areaName + ", online=" + online + ", readyTime=" + readyTime + ", controlUser=" + controlUser + ", dailyPaymentBegin=" + dailyPaymentBegin + ", remainDays=" + remainDays + ", freezen=" + freezen + ", freezenTime=" + freezenTime + ", borrowMoney=" + borrowMoney + ", freezenCount=" + freezenCount + ", washMode=" + washMode + ", waterLevel=" + waterLevel + ", washStatus=" + washStatus + ", leftMinutes=" + leftMinutes + ", sterilized=" + sterilized + ", strongTime=" + strongTime + ", standTime=" + standTime + ", fastTime=" + fastTime + ", dryerTime=" + dryerTime + ", three=" + three + "]";
    }

    /**
     * @return the areaCode
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * @return the areaName
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * @return the borrowMoney
     */
    public double getBorrowMoney() {
        return borrowMoney;
    }

    /**
     * @return the controlUser
     */
    public String getControlUser() {
        return controlUser;
    }

    /**
     * @return the dailyPaymentBegin
     */
    public String getDailyPaymentBegin() {
        return dailyPaymentBegin;
    }

    /**
     * @return the dryerTime
     */
    public int getDryerTime() {
        return dryerTime;
    }

    /**
     * @return the fastTime
     */
    public int getFastTime() {
        return fastTime;
    }

    /**
     * @return the freezen
     */
    public int getFreezen() {
        return freezen;
    }

    /**
     * @return the freezenCount
     */
    public int getFreezenCount() {
        return freezenCount;
    }

    /**
     * @return the freezenTime
     */
    public String getFreezenTime() {
        return freezenTime;
    }

    /**
     * @return the hardType
     */
    public int getHardType() {
        return hardType;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the leftMinutes
     */
    public int getLeftMinutes() {
        return leftMinutes;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the readyTime
     */
    public String getReadyTime() {
        return readyTime;
    }

    /**
     * @return the remainDays
     */
    public int getRemainDays() {
        return remainDays;
    }

    /**
     * @return the standTime
     */
    public int getStandTime() {
        return standTime;
    }

    /**
     * @return the strongTime
     */
    public int getStrongTime() {
        return strongTime;
    }

    /**
     * @return the three
     */
    public int getThree() {
        return three;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @return the washMode
     */
    public int getWashMode() {
        return washMode;
    }

    /**
     * @return the washStatus
     */
    public int getWashStatus() {
        return washStatus;
    }

    /**
     * @return the waterLevel
     */
    public int getWaterLevel() {
        return waterLevel;
    }

    /**
     * @return the online
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * @return the sterilized
     */
    public boolean isSterilized() {
        return sterilized;
    }

    /**
     * @param areaCode the areaCode to set
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * @param areaName the areaName to set
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * @param borrowMoney the borrowMoney to set
     */
    public void setBorrowMoney(double borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    /**
     * @param controlUser the controlUser to set
     */
    public void setControlUser(String controlUser) {
        this.controlUser = controlUser;
    }

    /**
     * @param dailyPaymentBegin the dailyPaymentBegin to set
     */
    public void setDailyPaymentBegin(String dailyPaymentBegin) {
        this.dailyPaymentBegin = dailyPaymentBegin;
    }

    /**
     * @param dryerTime the dryerTime to set
     */
    public void setDryerTime(int dryerTime) {
        this.dryerTime = dryerTime;
    }

    /**
     * @param fastTime the fastTime to set
     */
    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    /**
     * @param freezen the freezen to set
     */
    public void setFreezen(int freezen) {
        this.freezen = freezen;
    }

    /**
     * @param freezenCount the freezenCount to set
     */
    public void setFreezenCount(int freezenCount) {
        this.freezenCount = freezenCount;
    }

    /**
     * @param freezenTime the freezenTime to set
     */
    public void setFreezenTime(String freezenTime) {
        this.freezenTime = freezenTime;
    }

    /**
     * @param hardType the hardType to set
     */
    public void setHardType(int hardType) {
        this.hardType = hardType;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param leftMinutes the leftMinutes to set
     */
    public void setLeftMinutes(int leftMinutes) {
        this.leftMinutes = leftMinutes;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param online the online to set
     */
    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * @param readyTime the readyTime to set
     */
    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    /**
     * @param remainDays the remainDays to set
     */
    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    /**
     * @param standTime the standTime to set
     */
    public void setStandTime(int standTime) {
        this.standTime = standTime;
    }

    /**
     * @param sterilized the sterilized to set
     */
    public void setSterilized(boolean sterilized) {
        this.sterilized = sterilized;
    }

    /**
     * @param strongTime the strongTime to set
     */
    public void setStrongTime(int strongTime) {
        this.strongTime = strongTime;
    }

    /**
     * @param three the three to set
     */
    public void setThree(int three) {
        this.three = three;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param washMode the washMode to set
     */
    public void setWashMode(int washMode) {
        this.washMode = washMode;
    }

    /**
     * @param washStatus the washStatus to set
     */
    public void setWashStatus(int washStatus) {
        this.washStatus = washStatus;
    }

    /**
     * @param waterLevel the waterLevel to set
     */
    public void setWaterLevel(int waterLevel) {
        this.waterLevel = waterLevel;
    }

}
