/*
 * A command with no payload: writeBytes emits only the byte 0xFC, readBytes keeps only the first
 * byte of its input, and toString returns an empty string.
 */
package com.valrirex.protocol.app.cmd.client;

import com.valrirex.protocol.app.cmd.ClientCommand;

/**
 * 空闲时间调用接口成功
 * 
 * 
 */
public class CMDFC_IdleSucc extends ClientCommand {
	/**
	 * 命令值
	 */
	public static final byte Command = (byte) 0xFC;

	public CMDFC_IdleSucc() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		return new byte[] { cmdCode };
	}

	@Override
	public ClientCommand readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		this.cmdCode = bytes[0];
		return this;
	}

	@Override
	public String toString() {
		return "";
	}
}
