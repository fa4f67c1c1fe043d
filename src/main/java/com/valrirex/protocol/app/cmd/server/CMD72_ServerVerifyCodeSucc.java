/*
 * Encodes a payload-free reply. writeBytes emits only the command code byte, 0x72 by default, and
 * readBytes reads back only that byte.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器回复 验证验证码成功
 */
public class CMD72_ServerVerifyCodeSucc extends ServerCommand{

	public static final byte Command = 0x72;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD72_ServerVerifyCodeSucc readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		cmdCode = buf[0];

		return this;
	}

	public CMD72_ServerVerifyCodeSucc(){
		cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD72_ServerVerifyCodeSucc []";
	}
}
