/*
 * Server idle notice with command code 0xFB and no payload; the whole frame is the single command
 * byte.
 */
package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;

/**
 * 服务器空闲中命令
 */
public class CMDFB_ServerIdle extends ServerCommand {
	/**
	 * 命令码
	 */
	public static final byte Command = (byte) 0xFB;

	public CMDFB_ServerIdle() {
		super();
		cmdCode = Command;
	}

	@Override
	public ServerCommand readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		// Only the first byte is read, and any further bytes are ignored.
		cmdCode = bytes[0];
		return this;
	}

	@Override
	public String toString() {
		return "";
	}

	@Override
	public byte[] writeBytes() {

		return new byte[] { cmdCode };
	}
}
