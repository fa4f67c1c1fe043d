/*
 * Encodes a payload-free reply whose whole frame is the command code byte, 0x61 unless readBytes
 * has replaced it.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器回复手机，忘记密码指令
 */
public class CMD61_ServerForgetPwdResponse extends ServerCommand{

	public static final byte Command = 0x61;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD61_ServerForgetPwdResponse readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// Only the first byte is read, and an empty array throws ArrayIndexOutOfBoundsException
		// here.
		cmdCode = buf[0];

		return this;
	}

	public CMD61_ServerForgetPwdResponse(){
		cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD61_ServerForgetPwdResponse []";
	}
}
