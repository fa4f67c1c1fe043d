/*
 * Client command 0x16 has no body. writeBytes emits only the code byte, and readBytes copies byte
 * 0 back into cmdCode and returns null for null input.
 */
package com.valrirex.protocol.app.cmd.client;

import com.valrirex.protocol.app.cmd.ClientCommand;

public class CMD16_QueryUserInfo extends ClientCommand {
	public static final byte Command = 0x16;

	public CMD16_QueryUserInfo() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		return new byte[]{this.cmdCode};
	}

	@Override
	public ClientCommand readBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		this.cmdCode = data[0];
		return this;
	}

	@Override
	public String toString() {
		return "CMD16_QueryUserInfo []";
	}

}
