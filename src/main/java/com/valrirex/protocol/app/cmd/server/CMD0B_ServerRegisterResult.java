package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.object.UserInfo;

/**
 * After the server registers the result (Send the registered information to the client)<br>
 */
public class CMD0B_ServerRegisterResult extends CMD03_ServerLoginRespond {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x0B;

	@Override
	public String toString() {
		return "CMD0B_ServerRegisterResult [result=" + isResult() + ", info=" + getInfo() + "]";
	}

	/**
	 * Default construct
	 */
	public CMD0B_ServerRegisterResult() {
		// Replaces the 0x03 that the parent constructor set.
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameters exist
	 * 
	 * @param result
	 * @param info
	 */
	public CMD0B_ServerRegisterResult(boolean result, UserInfo info) {
		cmdCode = Command;
		setResult(result);
		setInfo(info);
	}

	@Override
	public CMD0B_ServerRegisterResult readBytes(byte[] bytes) {
		// Same parse as the parent. The cast holds because the parent returns this or null.
		return (CMD0B_ServerRegisterResult) super.readBytes(bytes);
	}
}
