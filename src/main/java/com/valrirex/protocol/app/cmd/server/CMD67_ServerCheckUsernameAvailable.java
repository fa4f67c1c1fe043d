/*
 * Encodes a payload-free reply whose whole frame is the command code byte, 0x67 unless readBytes
 * has replaced it.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 检查用户名称是否可用，服务器给应答
 */
public class CMD67_ServerCheckUsernameAvailable extends ServerCommand{

	public static final byte Command = 0x67;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD67_ServerCheckUsernameAvailable readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// Only the first byte is read, and an empty array throws ArrayIndexOutOfBoundsException
		// here.
		cmdCode = buf[0];

		return this;
	}

	public CMD67_ServerCheckUsernameAvailable(){
		cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD67_ServerCheckUsernameAvailable []";
	}
}
