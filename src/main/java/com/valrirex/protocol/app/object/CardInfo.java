/*
 * Plain holder for a card's number, an integer type and an expiry date kept as a string, with
 * accessors and a toString for logging.
 */
package com.valrirex.protocol.app.object;

/**
 * 卡片信息
 */
public class CardInfo extends JSONObject {

	private String cardNumber;
	private int type;
	private String expireDate;

	/**
	 * The cardNo argument is stored in cardNumber; no argument is checked, so nulls are kept as
	 * given.
	 */
	public CardInfo(String cardNo, int type, String expireDate) {
		super();
		this.cardNumber = cardNo;
		this.type = type;
		this.expireDate = expireDate;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public int getType() {
		return type;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "CardInfo [cardNumber=" + cardNumber + ", type=" + type
				+ ", expireDate=" + expireDate + "]";
	}

}
