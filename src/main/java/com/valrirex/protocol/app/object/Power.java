package com.valrirex.protocol.app.object;

/**
 * 设备电源
 */
public class Power {

	/**
	 * Unlike its neighbours, this class does not extend JSONObject.
	 */
	private int way;
	private boolean on;

	/**
	 * Leaves way at 0 and on false. toString then gives "(way:0, on:false)".
	 */
	public Power() {
		super();
	}

	/**
	 * @param way
	 * @param on
	 */
	public Power(int way, boolean on) {
		super();
		this.setWay(way);
		this.setOn(on);
	}

	/**
	 * @return the way
	 */
	public int getWay() {
		return way;
	}

	/**
	 * @return the on
	 */
	public boolean isOn() {
		return on;
	}

	/**
	 * @param on
	 *            the on to set
	 */
	public void setOn(boolean on) {
		this.on = on;
	}

	/**
	 * @param way
	 *            the way to set
	 */
	public void setWay(int way) {
		this.way = way;
	}

	@Override
	public String toString() {
		return "(way:" + getWay() + ", on:" + isOn() + ")";
	}

}
