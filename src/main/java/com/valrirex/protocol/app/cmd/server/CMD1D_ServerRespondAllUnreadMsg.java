package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.common.device.RawDevice;

import java.util.List;

/**
 * The server is responding with all unread messages as a device list<br>
 * 
 * Parsing works the same way as in {@link CMD05_ServerRespondAllDeviceList}<br>
 */
public class CMD1D_ServerRespondAllUnreadMsg extends CMD05_ServerRespondAllDeviceList {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x1D;

	/**
	 * Default construct<br>
	 * The parsed device list starts empty<br>
	 */
	public CMD1D_ServerRespondAllUnreadMsg() {
		// The implicit super() has already set deviceList to an empty list and cmdCode to 0x05.
		// This replaces the code.
		cmdCode = Command;
	}

	/**
	 * Constructor with the original device list
	 * 
	 * @param rawDevices
	 */
	public CMD1D_ServerRespondAllUnreadMsg(List<RawDevice> rawDevices) {
		// Unlike the parent's list constructor, this one runs the parent default constructor
		// through super(), so deviceList starts empty rather than null.
		cmdCode = Command;
		this.rawDevices = rawDevices;
	}

	@Override
	public String toString() {
		return "CMD1D_ServerRespondAllUnreadMsg [deviceList=" + deviceList + ", rawDevices=" + rawDevices + "]";
	}

}
