/*
 * Connection request whose wire form is the single command byte 0x00; readBytes keeps only the
 * first byte of its buffer.
 */
package com.valrirex.protocol.app.cmd.client;

import com.valrirex.protocol.app.cmd.ClientCommand;

/**
 * 客户端-》服务器的链接请求发送
 * 
 * Command: 0x00
 *
 */
public class CMD00_ConnectRequet extends ClientCommand {

	public static final byte Command = 0x00;

	@Override
	public CMD00_ConnectRequet readBytes(byte[] buff) {
		if (buff == null)
			return null;

		// An empty array throws ArrayIndexOutOfBoundsException here.
		cmdCode = buff[0];

		return this;
	}

	public CMD00_ConnectRequet() {

		cmdCode = Command;
	}

	@Override
	public String toString() {

		return "CMD00_ConnectRequet []";
	}

	@Override
	public byte[] writeBytes() {

		byte[] buff = new byte[] { cmdCode };

		return buff;
	}

}
