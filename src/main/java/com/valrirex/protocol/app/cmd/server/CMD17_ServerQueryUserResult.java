package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * The server-side responds to query information<br>
 */
public class CMD17_ServerQueryUserResult extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x17;

	/**
	 * One inquiry user information
	 */
	private UserInfo userInfo;

	@Override
	public byte[] writeBytes() {
		// Writes the UserInfo object itself, with no result wrapper as in CMD03. A null userInfo
		// is written as "null".
		String json = ProtocolUtils.getGsonInstance().toJson(getUserInfo());
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD17_ServerQueryUserResult() {
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameter
	 * 
	 * @param userInfo
	 */
	public CMD17_ServerQueryUserResult(UserInfo userInfo) {
		cmdCode = Command;
		setUserInfo(userInfo);
	}

	/**
	 * Null input gives null, not this. An empty or "null" body leaves userInfo null.
	 */
	@Override
	public CMD17_ServerQueryUserResult readBytes(byte[] bytes) {
		// The data can't be null
		if (bytes == null) {
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance,Gson will auto set the field.
		UserInfo userInfo0 = ProtocolUtils.getGsonInstance().fromJson(json, UserInfo.class);
		// Set the userinfo
		this.setUserInfo(userInfo0);
		// Returns this with userInfo replaced, even when the parsed value is null.
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * userInfo
	 * 
	 * @return userInfo
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * Set this field:<br>
	 * 
	 * userInfo
	 * 
	 * @param userInfo
	 */
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public String toString() {
		return "CMD17_ServerQueryUserResult [userInfo=" + userInfo + "]";
	}

}
