/*
 * Record of one card operation on a device: the device name, begin and end time strings, an on/off
 * status, an integer type and two card numbers. The older card type and card number fields are
 * deprecated, but the constructor still fills them and toString still shows them.
 */
package com.valrirex.protocol.app.object;

/**
 * 卡片操作记录
 */
public class OperInfo extends JSONObject {
	/**
	 * 设备名称
	 */
	private String deviceName;
	/**
	 * 卡的类型
	 */
	@Deprecated
	private int cardType;
	/**
	 * 卡号
	 */
	@Deprecated
	private String cardNo;
	/**
	 * 开始时间
	 */
	private String begTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	/**
	 * 开启状态
	 */
	private boolean status;
	/**
	 * 类型
	 * 
	 */
	private int type;

	/**
	 * 房卡1号
	 */
	private int card1Num;
	/**
	 * 房卡2号
	 */
	private int card2Num;

	/**
	 * All nine values are stored as given with no checks. Callers that do not use the deprecated
	 * fields still have to pass something for cardType and cardNo, for example 0 and null.
	 */
	public OperInfo(String devName, int cardType, String cardNo,
			String begTime, String endTime, boolean status, int type,
			int card1Num, int card2Num) {
		super();
		this.deviceName = devName;
		this.cardType = cardType;
		this.cardNo = cardNo;
		this.begTime = begTime;
		this.endTime = endTime;
		this.status = status;
		this.type = type;

		this.card1Num = card1Num;
		this.card2Num = card2Num;
	}

	public String getBegTime() {
		return begTime;
	}

	public int getCard1Num() {
		return card1Num;
	}

	public int getCard2Num() {
		return card2Num;
	}

	/**
	 * The deprecated accessors still return the stored values; the compiler warns wherever they
	 * are used.
	 */
	@Deprecated
	public String getCardNo() {
		return cardNo;
	}

	@Deprecated
	public int getCardType() {
		return cardType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getType() {
		return type;
	}

	public boolean isStatus() {
		return status;
	}

	public void setBegTime(String begTime) {
		this.begTime = begTime;
	}

	public void setCard1Num(int card1Num) {
		this.card1Num = card1Num;
	}

	public void setCard2Num(int card2Num) {
		this.card2Num = card2Num;
	}

	@Deprecated
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	@Deprecated
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Includes the deprecated fields, so log lines show cardType and cardNo even when they are
		// unused.
		return "OperInfo [deviceName=" + deviceName + ", cardType=" + cardType
				+ ", cardNo=" + cardNo + ", begTime=" + begTime + ", endTime="
				+ endTime + ", status=" + status + ", type=" + type
				+ ", card1Num=" + card1Num + ", card2Num=" + card2Num + "]";
	}

}
