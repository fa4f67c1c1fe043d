/*
 * Delete-device request that reuses the status query's name-only JSON encoding under command code
 * 0x10.
 */
package com.valrirex.protocol.app.cmd.client;

/**
 * 客户端-》服务器端的删除设备请求发送
 * 
 * Command: 0x10
 */
public class CMD10_DelDevice extends CMD06_QueryDeviceStatus {

	public static final byte Command = 0x10;

	public CMD10_DelDevice() {

		cmdCode = Command;
	}

	public CMD10_DelDevice(String name) {

		cmdCode = Command;

		setName(name);
	}

	@Override
	public CMD10_DelDevice readBytes(byte[] buff) {

		// The cast holds because the inherited readBytes returns this or null; it also sets
		// cmdCode from the first byte.
		return (CMD10_DelDevice) super.readBytes(buff);
	}

	@Override
	public String toString() {

		return "CMD10_DelDevice [name=" + getName() + "]";
	}

}
