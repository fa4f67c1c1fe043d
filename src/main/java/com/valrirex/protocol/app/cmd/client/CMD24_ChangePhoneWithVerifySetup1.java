/*
 * Builds and parses client command 0x24, which sends a username, phone and password as JSON.
 * writeBytes serializes this object through the Gson instance from
 * getExcludeAnnotationGsonInstance and passes the code and the JSON to Utils.getBytes. readBytes
 * reverses this, taking byte 0 as the code and the remaining bytes as JSON.
 * CMD26_ChangePhoneWithVerifySetup2 carries the same three fields plus a uuid and a code.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

public class CMD24_ChangePhoneWithVerifySetup1 extends ClientCommand {
	public static final byte Command = 0x24;
	@Expose
	private String password;
	@Expose
	private String phone;
	@Expose
	private String username;

	public CMD24_ChangePhoneWithVerifySetup1() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		String json = gson.toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ json, 0);
		}
		return Utils.getBytes(this.cmdCode, json);
	}

	/**
	 * The arguments arrive as username, phone, password, which is not the order the fields are
	 * declared in. All three are Strings, so the compiler does not catch a swap at the call site.
	 */
	public CMD24_ChangePhoneWithVerifySetup1(String username, String phone,
			String password) {
		this.cmdCode = Command;
		setUsername(username);
		setPhone(phone);
		setPassword(password);
	}

	@Override
	public CMD24_ChangePhoneWithVerifySetup1 readBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		// Parsed into a new instance because Gson does not fill an existing object. Absent keys
		// come back as null.
		CMD24_ChangePhoneWithVerifySetup1 obj = gson.fromJson(json,
				CMD24_ChangePhoneWithVerifySetup1.class);
		setUsername(obj.getUsername());
		setPhone(obj.getPhone());
		setPassword(obj.getPassword());
		return this;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CMD24_ChangePhoneWithVerifySetup1 [username=" + username
				+ ", phone=" + phone + ", password=" + password + "]";
	}

}
