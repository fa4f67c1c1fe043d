package com.valrirex.protocol.app.object;

public class Record extends JSONObject {

	private static final long serialVersionUID = 3530124427253752932L;

	private double value;
	private String time;

	/**
	 * @param value
	 * @param time
	 */
	public Record(double value, String time) {
		// time is free text and is not checked. toString gives, for example, "(value:3.5,
		// time:...)".
		super();
		this.setValue(value);
		this.setTime(time);
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @return the value
	 */
	public double getValue() {
		return value;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "(value:" + getValue() + ", time:" + getTime() + ")";
	}

}
