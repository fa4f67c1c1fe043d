package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.common.device.RawDevice;

import java.io.IOException;

/**
 * When server control the device status,send this command to client,tell the control result of device
 */
public class CMD09_ServerControlResult extends CMD07_ServerRespondDeviceStatus {

	/**
	 * The cmd Command.
	 */
	public static final byte Command = 0x09;

	/**
	 * Default construct.
	 * 
	 */
	public CMD09_ServerControlResult() {
		// The parent constructor has already set 0x07, and this replaces it.
		cmdCode = Command;
	}

	/**
	 * Construct with the raw device
	 * 
	 * @param rawDevice
	 */
	public CMD09_ServerControlResult(RawDevice rawDevice) {
		cmdCode = Command;
		// rawDevice is public in the parent, so it is assigned directly. device is private and
		// only reachable through the getter.
		this.rawDevice = rawDevice;
	}

	@Override
	public CMD09_ServerControlResult readBytes(byte[] bytes) throws IOException {
		// The cast holds because the parent returns this or null.
		return (CMD09_ServerControlResult) super.readBytes(bytes);
	}

	@Override
	public String toString() {
		return "CMD09_ServerControlResult [device=" + getDevice() + ", rawDevice=" + rawDevice + "]";
	}
}
