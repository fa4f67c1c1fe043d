/*
 * Holds one selectable monthly purchase option: a month count, a monthly and a total amount, a day
 * count, and flags for discount and current selection. Every field is a plain property with no
 * checks. totalMoney is not derived from monthNum and oneMonthMoney, so callers must set it
 * themselves.
 */
package com.sys.washmashine.bean.event;

public class BuyMonthPrice {

    private int monthNum;
    private int oneMonthMoney;
    /**
     * Stored as double, unlike the integer monthly amount, so a total can carry fractional values.
     */
    private double totalMoney;
    private int sendDays;
    private boolean isDiscount;
    private boolean isSelected;

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public int getOneMonthMoney() {
        return oneMonthMoney;
    }

    public void setOneMonthMoney(int oneMonthMoney) {
        this.oneMonthMoney = oneMonthMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getSendDays() {
        return sendDays;
    }

    public void setSendDays(int sendDays) {
        this.sendDays = sendDays;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * oneMonthMoney is left out of this text.
     */
    @Override
    public String toString() {
        return "BuyMonthPrice{" +
                "monthNum=" + monthNum +
                ", totalMoney=" + totalMoney +
                ", sendDays=" + sendDays +
                ", isDiscount=" + isDiscount +
                ", isSelected=" + isSelected +
                '}';
    }
}
