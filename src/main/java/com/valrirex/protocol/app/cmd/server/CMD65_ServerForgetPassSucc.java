/*
 * Encodes a payload-free reply whose whole frame is the command code byte, 0x65 by default.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器回复 忘记密码成功
 */
public class CMD65_ServerForgetPassSucc extends ServerCommand{

	public static final byte Command = 0x65;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD65_ServerForgetPassSucc readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// Only the first byte is read, and an empty array throws ArrayIndexOutOfBoundsException
		// here.
		cmdCode = buf[0];

		return this;
	}

	public CMD65_ServerForgetPassSucc(){
		cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD65_ServerForgetPassSucc []";
	}
}
