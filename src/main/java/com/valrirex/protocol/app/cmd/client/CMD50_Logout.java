/*
 * Client command 0x50 has no body. writeBytes returns just the code byte, and readBytes copies
 * byte 0 into cmdCode and returns null for null input.
 */
package com.valrirex.protocol.app.cmd.client;

import com.valrirex.protocol.app.cmd.ClientCommand;

public class CMD50_Logout extends ClientCommand {
	public static final byte Command = 0x50;

	public CMD50_Logout() {
		this.cmdCode = Command;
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
		return "CMD50_Logout []";
	}

	@Override
	public byte[] writeBytes() {
		return new byte[]{this.cmdCode};
	}

}
