/*
 * A Device with no binary state format; it carries a status string, labelled hex in toString, next
 * to the inherited fields. The long constructor copies each argument through the matching
 * inherited setter and keeps status in this class.
 */
package com.valrirex.protocol.common.device;

public class RawDevice extends Device {
    private static final long serialVersionUID = -8771806585636207369L;

    public RawDevice() {
    }

    /**
     * Arguments are positional and many share a type, such as hardType, type and washMode as ints,
     * so a swapped pair compiles and is stored without error.
     */
    public RawDevice(int hardType, int type, String id, String name, String areaCode, String areaName,
            boolean online, String status, String readyTime, String controlUser, String dailyPaymentBegin,
            int remainDays, int freezen, String freezenTime, int freezenCount, double borrowMoney, int washMode,
            int waterLevel, int washStatus, int leftMinutes, boolean sterilized, int strongTime, int standTime,
            int fastTime, int dryerTime, int three) {
        super();
        this.setHardType(hardType);
        this.setType(type);
        this.setId(id);
        this.setName(name);
        this.setAreaCode(areaCode);
        this.setAreaName(areaName);
        this.setOnline(online);
        this.setStatus(status);
        this.setReadyTime(readyTime);
        this.setControlUser(controlUser);
        this.setDailyPaymentBegin(dailyPaymentBegin);
        this.setRemainDays(remainDays);
        this.setFreezen(freezen);
        this.setFreezenTime(freezenTime);
        this.setFreezenCount(freezenCount);
        this.setBorrowMoney(borrowMoney);
        this.setWashMode(washMode);
        this.setWaterLevel(waterLevel);
        this.setWashStatus(washStatus);
        this.setLeftMinutes(leftMinutes);
        this.setSterilized(sterilized);
        this.setStrongTime(strongTime);
        this.setStandTime(standTime);
        this.setFastTime(fastTime);
        this.setDryerTime(dryerTime);
        this.setThree(three);
    }

    /**
     * Set by the constructor or setStatus; Device itself has no status field.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wraps Device.toString in parentheses and appends the status.
     */
    public String toString() {
        return "(" + super.toString() + ", status(hex)=" + this.getStatus() + ")";
    }
}
