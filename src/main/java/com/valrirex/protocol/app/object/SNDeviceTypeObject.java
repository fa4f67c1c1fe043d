package com.valrirex.protocol.app.object;

/**
 * 
 * 持有每一个SN的DeviceType对象
 * 
 * 把其和返回的内容进行比对
 * 
 * 
 */
public class SNDeviceTypeObject extends JSONObject {

	private static final long serialVersionUID = -7471744671283527633L;

	private int deviceType;
	private int subType;

	/**
	 * Leaves deviceType and subType at 0.
	 */
	public SNDeviceTypeObject() {
		super();
	}

	/**
	 * @param deviceType
	 * @param subType
	 */
	public SNDeviceTypeObject(int deviceType, int subType) {
		super();
		this.setDeviceType(deviceType);
		this.setSubType(subType);
	}

	/**
	 * @return the deviceType
	 */
	public int getDeviceType() {
		return deviceType;
	}

	/**
	 * @return the subType
	 */
	public int getSubType() {
		return subType;
	}

	/**
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @param subType
	 *            the subType to set
	 */
	public void setSubType(int subType) {
		this.subType = subType;
	}

	@Override
	public String toString() {
		// For example, deviceType 1 and subType 2 print as "(deviceType:1, subType:2)".
		return "(deviceType:" + getDeviceType() + ", subType:" + getSubType()
				+ ")";
	}

}
