/*
 * Encodes a payload-free reply whose whole frame is the command code byte, 0x59 unless readBytes
 * has replaced it.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器回复手机， 修改密码成功
 */
public class CMD59_ServerChangePwdResponse extends ServerCommand{

	public static final byte Command = 0x59;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD59_ServerChangePwdResponse readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// Only the first byte is read, and an empty array throws ArrayIndexOutOfBoundsException
		// here.
		cmdCode = buf[0];

		return this;
	}

	public CMD59_ServerChangePwdResponse(){
		cmdCode = Command;
	}


	@Override
	public String toString() {
		return "CMD59_ServerChangePwdResponse []";
	}
}
