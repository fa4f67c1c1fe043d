package com.valrirex.protocol.app.object;

/**
 * 订单信息
 */
public class OrderInfo extends JSONObject {

	private String orderNo;
	private String orderSubject;
	private String orderBody;
	private int count;
	/**
	 * A binary double, so a value such as 0.1 is not exact. Compare fees with a tolerance rather
	 * than ==.
	 */
	private double fee;
	private String orderTime;

	// 用户付款时间
	private String buyTime;
	// 订单状态
	private int status;

	/**
	 * @param orderNo
	 * @param orderSubject
	 * @param orderBody
	 * @param count
	 * @param price
	 * @param orderTime
	 * @param buyTime
	 * @param status
	 */
	public OrderInfo(String orderNo, String orderSubject, String orderBody,
			int count, double price, String orderTime, String buyTime, int status) {
		// The price parameter is stored in fee. Nothing ties fee to count, and the times stay
		// unparsed strings.
		super();
		this.orderNo = orderNo;
		this.orderSubject = orderSubject;
		this.orderBody = orderBody;
		this.count = count;
		this.fee = price;
		this.orderTime = orderTime;
		this.buyTime = buyTime;
		this.status = status;
	}

	/**
	 * @return the buyTime
	 */
	public String getBuyTime() {
		return buyTime;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the fee
	 */
	public double getFee() {
		return fee;
	}

	/**
	 * @return the orderBody
	 */
	public String getOrderBody() {
		return orderBody;
	}

	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * @return the orderSubject
	 */
	public String getOrderSubject() {
		return orderSubject;
	}

	/**
	 * @return the orderTime
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param buyTime
	 *            the buyTime to set
	 */
	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param price
	 *            the fee to set
	 */
	public void setFee(double price) {
		// The same price-to-fee mapping the constructor uses.
		this.fee = price;
	}

	/**
	 * @param orderBody
	 *            the orderBody to set
	 */
	public void setOrderBody(String orderBody) {
		this.orderBody = orderBody;
	}

	/**
	 * @param orderNo
	 *            the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * @param orderSubject
	 *            the orderSubject to set
	 */
	public void setOrderSubject(String orderSubject) {
		this.orderSubject = orderSubject;
	}

	/**
	 * @param orderTime
	 *            the orderTime to set
	 */
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "OrderInfo [orderNo=" + orderNo + ", orderSubject="
				+ orderSubject + ", orderBody=" + orderBody + ", count="
				+ count + ", fee=" + fee + ", orderTime=" + orderTime
				+ ", buyTime=" + buyTime + ", status=" + status + "]";
	}

}
