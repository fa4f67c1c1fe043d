/*
 * Describes one device action for a timer. It holds either a CommonDevice with a list of state
 * indices or a RawDevice with a mask string, depending on which constructor is used. Fields that
 * the chosen constructor does not set stay null.
 */
package com.valrirex.protocol.app.object;

import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 执行控制状态（定时中）
 * 
 * 
 */
public class ControlDeviceInfo extends JSONObject {

	private static final long serialVersionUID = -1917389469857588461L;
	/**
	 * 设备
	 */
	private CommonDevice device;

	/**
	 * 原始设备
	 */
	private RawDevice rawDevice;
	/**
	 * 状态
	 */
	private List<Integer> ctrlStaIdx;
	/**
	 * 快捷键定时创建为4bit的ASCII码
	 */
	private String mask;

	public ControlDeviceInfo(CommonDevice device) {
		super();
		this.setDevice(device);
		// Leaves the state list null on purpose, so readers of getCtrlStaIdx must handle null.
		setCtrlStaIdx(null);
	}

	/**
	 * 
	 * @param device
	 * @param way
	 */
	public ControlDeviceInfo(CommonDevice device, int way) {
		super();
		this.setDevice(device);
		// Wraps a single way value in a new one-element list; for example, way 2 gives [2].
		List<Integer> ctrlstaIdxs = new ArrayList<Integer>();
		ctrlstaIdxs.add(way);
		setCtrlStaIdx(ctrlstaIdxs);
	}

	/**
	 * @param device
	 * @param ctrlstaIdxs
	 */
	public ControlDeviceInfo(CommonDevice device, List<Integer> ctrlstaIdxs) {
		super();
		this.setDevice(device);
		// Keeps the caller's list itself, so later changes to that list show through this object.
		setCtrlStaIdx(ctrlstaIdxs);
	}

	/**
	 * 快捷设置设备
	 * 
	 * @param rawDevice
	 * @param mask
	 */
	public ControlDeviceInfo(RawDevice rawDevice, String mask) {
		// In this form, device and ctrlStaIdx stay null.
		super();
		this.setRawDevice(rawDevice);
		this.setMask(mask);
	}

	/**
	 * @return the ctrlStaIdx
	 */
	public List<Integer> getCtrlStaIdx() {
		return ctrlStaIdx;
	}

	/**
	 * @return the device
	 */
	public CommonDevice getDevice() {
		return device;
	}

	public String getMask() {
		return mask;
	}

	public RawDevice getRawDevice() {
		return rawDevice;
	}

	/**
	 * @param ctrlstaIdx
	 *            the ctrlStaIdx to set
	 */
	public void setCtrlStaIdx(List<Integer> ctrlstaIdx) {
		this.ctrlStaIdx = ctrlstaIdx;
	}

	/**
	 * @param device
	 *            the device to set
	 */
	public void setDevice(CommonDevice device) {
		this.device = device;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public void setRawDevice(RawDevice rawDevice) {
		this.rawDevice = rawDevice;
	}

	@Override
	public String toString() {
		// Prints all four fields, so the fields left unset by the chosen constructor appear as
		// null.
		return "{ ctrlStaIdx=" + getCtrlStaIdx() + ", device=" + getDevice()
				+ ", rawDevice=" + getRawDevice() + ", mask=" + getMask() + " }";
	}

}
