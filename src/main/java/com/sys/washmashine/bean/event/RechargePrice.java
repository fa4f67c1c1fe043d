/*
 * Plain data holder for one top-up option. It pairs an amount with bonus text, an offer window, a
 * picture link, flags for discount and payment kind, and a UI selection flag. It only stores what
 * its setters are given and prints it in toString; no field is checked or derived.
 */
package com.sys.washmashine.bean.event;

public class RechargePrice {

	/**
	 * The amount is kept as a double, while the bonus in sendMoney is held as text.
	 */
	private double money;
	private int    id;
	private String sendMoney;
	private boolean isDiscount;
	/**
	 * The start and end of the offer are kept as raw strings; nothing here parses or compares
	 * them.
	 */
	private String begTime;
	private String endTime;
	private String photoUrl;
	private String moneyDesc;
	/**
	 * Defaults to false and changes only through setSelected.
	 */
	private boolean isSelected;
	private boolean isUnionPay;

	public String getBegTime() {
		return begTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getId() {
		return id;
	}

	public double getMoney() {
		return money;
	}

	public String getMoneyDesc() {
		return moneyDesc;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getSendMoney() {
		return sendMoney;
	}

	public boolean isDiscount() {
		return isDiscount;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public boolean isUnionPay() {
		return isUnionPay;
	}

	public void setBegTime(String begTime) {
		this.begTime = begTime;
	}

	public void setDiscount(boolean discount) {
		isDiscount = discount;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setMoneyDesc(String moneyDesc) {
		this.moneyDesc = moneyDesc;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setSendMoney(String sendMoney) {
		this.sendMoney = sendMoney;
	}

	public void setUnionPay(boolean unionPay) {
		isUnionPay = unionPay;
	}

	@Override
	public String toString() {
		return "RechargePrice{" +
				"id=" + id +
				", money=" + money +
				", sendMoney='" + sendMoney + '\'' +
				", isDiscount=" + isDiscount +
				", begTime='" + begTime + '\'' +
				", endTime='" + endTime + '\'' +
				", photoUrl='" + photoUrl + '\'' +
				", moneyDesc='" + moneyDesc + '\'' +
				", isSelected=" + isSelected +
				", isUnionPay=" + isUnionPay +
				'}';
	}
}
