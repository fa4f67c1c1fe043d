/*
 * Groups a device control request with a card number, a card password and a payment category.
 * Unlike the CMD-numbered classes built on CommandObject, it extends JSONObject directly, so it
 * has no CMDByte field. All four values come from the constructor and can be replaced later
 * through setters.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.ControlDeviceInfo;
import com.valrirex.protocol.app.object.JSONObject;

public class CMD08_Object extends JSONObject {
	private static final long serialVersionUID = -2153821971065373012L;
	private ControlDeviceInfo ctrlinfo;
	private String cardNumber;
	private String cardPass;
	private int payCategory;//支付类别
	
	/**
	 * Every argument is stored as given, and null is not rejected.
	 */
	public CMD08_Object(ControlDeviceInfo ctrlinfo, String cardNumber,
			String cardPass, int payCategory) {
		this.ctrlinfo = ctrlinfo;
		this.cardNumber = cardNumber;
		this.cardPass = cardPass;
		this.payCategory = payCategory;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public String getCardPass() {
		return cardPass;
	}
	public ControlDeviceInfo getCtrlinfo() {
		return ctrlinfo;
	}
	public int getPayCategory() {
		return payCategory;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public void setCardPass(String cardPass) {
		this.cardPass = cardPass;
	}
	public void setCtrlinfo(ControlDeviceInfo ctrlinfo) {
		this.ctrlinfo = ctrlinfo;
	}
	public void setPayCategory(int payCategory) {
		this.payCategory = payCategory;
	}
}
