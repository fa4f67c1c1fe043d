package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.app.object.other.UserInfoOperationResult;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * Server's login response with the user's personal information<br>
 */
public class CMD03_ServerLoginRespond extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x03;

	/**
	 * Login result
	 */
	private boolean result;

	/**
	 * User's personal information
	 */
	private UserInfo info;

	@Override
	public byte[] writeBytes() {
		// Result and info are wrapped in the UserInfoOperationResult type that readBytes parses,
		// so the JSON is one object holding both.
		String json = ProtocolUtils.getGsonInstance().toJson(new UserInfoOperationResult(isResult(), getInfo()));
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD03_ServerLoginRespond() {
		// Subclass constructors run this first through the implicit super() call, then put their
		// own code in cmdCode.
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameters exist
	 * 
	 * @param result
	 * @param info
	 */
	public CMD03_ServerLoginRespond(boolean result, UserInfo info) {
		cmdCode = Command;
		setResult(result);
		setInfo(info);
	}

	/**
	 * CMD0B and CMD15 reuse this parse and cast the return value. That cast holds because it is
	 * always this or null.
	 */
	@Override
	public CMD03_ServerLoginRespond readBytes(byte[] bytes) {
		// The data can't be null
		if (bytes == null) {
			// Null input gives null, not this.
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance,Gson will auto set the field.
		UserInfoOperationResult result = ProtocolUtils.getGsonInstance().fromJson(json, UserInfoOperationResult.class);
		// Both fields are copied as sent, so a false result can still carry info.
		setInfo(result.info);
		setResult(result.result);
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * info
	 * 
	 * @return info
	 */
	public UserInfo getInfo() {
		return info;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * result
	 * 
	 * @return result
	 */
	public boolean isResult() {
		return result;
	}

	/**
	 * Set this field:<br>
	 * 
	 * info
	 * 
	 * @param info
	 */
	public void setInfo(UserInfo info) {
		this.info = info;
	}

	/**
	 * Set this field:<br>
	 * 
	 * result
	 * 
	 * @param result
	 */
	public void setResult(boolean result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CMD03_ServerLoginRespond [result=" + result + ", info=" + info + "]";
	}

}
