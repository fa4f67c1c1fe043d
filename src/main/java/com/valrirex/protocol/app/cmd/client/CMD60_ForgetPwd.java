/*
 * Builds and parses client command 0x60, marked deprecated. Data goes through a ChangePwd wrapper
 * around a UserInfo, converted with the shared Gson instance. Byte 0 of the wire data is the
 * command code, and the rest is JSON. Only the username is written to or read from the JSON.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.app.object.other.ChangePwd;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

@Deprecated
public class CMD60_ForgetPwd extends ClientCommand {
	public static final byte Command = 0x60;
	private String username;
	private String email;

	public CMD60_ForgetPwd() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		Gson gson = ProtocolUtils.getGsonInstance();
		ChangePwd tmp = new ChangePwd();
		UserInfo user = new UserInfo();
		user.setUsername(getUsername());
		tmp.setUserInfo(user);
		// Only the username is set on the UserInfo, so every other field of the wrapper keeps its
		// default.
		String json = gson.toJson(tmp);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ json, 0);
		}
		return Utils.getBytes(this.cmdCode, json);
	}

	@Override
	public ClientCommand readBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getGsonInstance();
		ChangePwd tmp = gson.fromJson(json, ChangePwd.class);
		// email is left untouched here, so a decoded command keeps whatever email it held before,
		// which is null for a new instance.
		setUsername(tmp.getUserInfo().getUsername());
		return this;
	}

	public CMD60_ForgetPwd(String username, String email) {
		this.cmdCode = Command;
		setUsername(username);
		setEmail(email);
	}

	public String getEmail() {
		return email;
	}

	public String getUsername() {
		return username;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CMD60_ForgetPwd [username=" + username + ", email=" + email
				+ "]";
	}

}
