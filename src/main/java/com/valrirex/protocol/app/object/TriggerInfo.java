/*
 * Pairs a trigger type and an int-typed threshold value with an enable flag and a target device,
 * given either as a CommonDevice action or as a RawDevice. Each constructor fills only one of the
 * two device fields, so the other stays null unless its setter is called later.
 */
package com.valrirex.protocol.app.object;

import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;

public class TriggerInfo extends JSONObject {
	private static final long serialVersionUID = 3526378100746659567L;
	
	private int type;
	private double value; 
	private boolean enable;
	private CommonDevice action;
	private RawDevice rawDevice;
	
	public TriggerInfo(int type, double value, boolean enable,
			CommonDevice action) {
		setType(type);
		setValue(value);
		setEnable(enable);
		setAction(action);
	}
	
	/**
	 * Prints both device fields, so whichever one the constructor did not set shows as null.
	 */
	public String toString(){
		return "type:" + getType() + ", value:" + getValue() + ", enable:" + isEnable() + ", action:"  + getAction() + ", rawDevice:" + getRawDevice();
	}

	/**
	 * Stores rawDevice directly rather than through setRawDevice, and leaves action null.
	 */
	public TriggerInfo(int type, double value, boolean enable,
			RawDevice rawDevice) {
		super();
		setType(type);
		setValue(value);
		setEnable(enable);
		this.rawDevice = rawDevice;
	}

	public CommonDevice getAction() {
		return action;
	}

	public RawDevice getRawDevice() {
		return rawDevice;
	}

	public int getType() {
		return type;
	}

	public double getValue() {
		return value;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setAction(CommonDevice action) {
		this.action = action;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setRawDevice(RawDevice rawDevice) {
		this.rawDevice = rawDevice;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
