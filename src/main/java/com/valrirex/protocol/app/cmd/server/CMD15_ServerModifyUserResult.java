package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.object.UserInfo;

/**
 * After the server responds to the user information modification (and to the information after Modify)
 */
public class CMD15_ServerModifyUserResult extends CMD03_ServerLoginRespond {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x15;

	/**
	 * Default construct
	 */
	public CMD15_ServerModifyUserResult() {
		// Replaces the 0x03 that the parent constructor set.
		cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD15_ServerModifyUserResult [result=" + isResult() + ", info=" + getInfo() + "]";
	}

	/**
	 * Constructor with the parameters exist
	 * 
	 * @param result
	 * @param info
	 */
	public CMD15_ServerModifyUserResult(boolean result, UserInfo info) {
		// Same fields as the parent. Only the command code differs.
		cmdCode = Command;
		setResult(result);
		setInfo(info);
	}

	@Override
	public CMD15_ServerModifyUserResult readBytes(byte[] bytes) {
		// The cast holds because the parent returns this or null.
		return (CMD15_ServerModifyUserResult) super.readBytes(bytes);
	}
}
