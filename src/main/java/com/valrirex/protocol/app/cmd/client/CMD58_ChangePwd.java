/*
 * Builds and parses client command 0x58 for a password change. The three plain fields are not
 * serialized directly. writeBytes maps them onto a ChangePwd wrapper holding a UserInfo and
 * converts that with the shared Gson instance, and readBytes parses the same wrapper and maps the
 * values back. Byte 0 of the wire data is the command code, and the rest is JSON text.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.app.object.other.ChangePwd;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

public class CMD58_ChangePwd extends ClientCommand {
	public static final byte Command = 0x58;
	private String username;
	private String newPassword;
	private String oldPassword;

	public CMD58_ChangePwd() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		Gson gson = ProtocolUtils.getGsonInstance();
		ChangePwd tmp = new ChangePwd();
		UserInfo user = new UserInfo();
		user.setUsername(getUsername());
		// The new password travels as the UserInfo password, and the old one goes in the wrapper's
		// valicode slot below. readBytes relies on this same mapping.
		user.setPassword(getNewPassword());
		tmp.setUserInfo(user);
		tmp.setValicode(getOldPassword());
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
		// Reverses the mapping in writeBytes: the UserInfo username and password become username
		// and newPassword, and valicode becomes oldPassword.
		ChangePwd tmp = gson.fromJson(json, ChangePwd.class);
		UserInfo user = tmp.getUserInfo();
		setUsername(user.getUsername());
		setNewPassword(user.getPassword());
		setOldPassword(tmp.getValicode());
		return this;
	}

	public CMD58_ChangePwd(String username, String newPassword,
			String oldPassword) {
		this.cmdCode = Command;
		setUsername(username);
		setNewPassword(newPassword);
		setOldPassword(oldPassword);
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public String getUsername() {
		return username;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CMD58_ChangePwd [username=" + username + ", newPassword="
				+ newPassword + ", oldPassword=" + oldPassword + "]";
	}

}
