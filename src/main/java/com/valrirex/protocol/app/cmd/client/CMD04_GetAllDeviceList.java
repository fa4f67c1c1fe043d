/*
 * Request for the full device list, sent as the single command byte 0x04; readBytes keeps only the
 * first byte and returns null for a null buffer.
 */
package com.valrirex.protocol.app.cmd.client;

import com.valrirex.protocol.app.cmd.ClientCommand;

/**
 * 客户端-》服务器端设备列表信息请求发送
 * 
 * Command: 0x04
 */
public class CMD04_GetAllDeviceList extends ClientCommand {

	public static final byte Command = 0x04;

	@Override
	public ClientCommand readBytes(byte[] buff) {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		return this;
	}

	public CMD04_GetAllDeviceList() {

		cmdCode = Command;
	}

	@Override
	public String toString() {

		return "CMD04_GetAllDeviceList []";
	}

	@Override
	public byte[] writeBytes() {

		byte[] buff = new byte[] { cmdCode };

		return buff;
	}

}
