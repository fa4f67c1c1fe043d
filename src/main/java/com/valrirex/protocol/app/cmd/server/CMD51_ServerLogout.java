/*
 * Encodes a reply with no payload, so the whole frame is just the one-byte command code, 0x51 by
 * default.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器回复手机退出成功。
 */
public class CMD51_ServerLogout extends ServerCommand{

	public static final byte Command = 0x51;

	@Override
	public byte[] writeBytes() {
		return new byte[]{cmdCode};
	}

	@Override
	public CMD51_ServerLogout readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// Only byte 0 is read, and any further bytes are ignored.
		cmdCode = buf[0];

		return this;
	}

	public CMD51_ServerLogout(){
		cmdCode = Command;
	}


	@Override
	public String toString() {
		return "CMD51_ServerLogout []";
	}
}
