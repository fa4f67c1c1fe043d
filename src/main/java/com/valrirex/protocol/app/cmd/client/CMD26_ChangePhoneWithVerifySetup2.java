/*
 * Builds and parses client command 0x26, carrying the same username, phone and password as
 * CMD24_ChangePhoneWithVerifySetup1 plus a uuid and a code. writeBytes serializes this object with
 * the Gson instance from getExcludeAnnotationGsonInstance and passes the code and the JSON to
 * Utils.getBytes. readBytes reads byte 0 as the code, parses the remaining bytes into a temporary
 * instance and copies all five strings back through the setters.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

public class CMD26_ChangePhoneWithVerifySetup2 extends ClientCommand {
	public static final byte Command = 0x26;

	@Expose
	private String code;

	@Expose
	private String password;

	@Expose
	private String phone;

	@Expose
	private String username;

	@Expose
	private String uuid;

	public CMD26_ChangePhoneWithVerifySetup2() {
		this.cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD64_ForgetPassWithVerifySetup2 [username=" + username
				+ ", phone=" + phone + ", password=" + password + ", uuid="
				+ uuid + ", code=" + code + "]";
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
	 * The arguments go in as username, phone, password, uuid, code. All five are Strings, so the
	 * compiler does not check their order.
	 */
	public CMD26_ChangePhoneWithVerifySetup2(String username, String phone,
			String password, String uuid, String code) {
		this.cmdCode = Command;
		setUsername(username);
		setPhone(phone);
		setPassword(password);
		setUuid(uuid);
		setCode(code);
	}

	@Override
	public CMD26_ChangePhoneWithVerifySetup2 readBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// At least one byte is required. Byte 0 overwrites cmdCode without being compared with
		// Command.
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		// Gson returns a new object, so each field is copied across. Keys absent from the JSON
		// give null.
		CMD26_ChangePhoneWithVerifySetup2 obj = gson.fromJson(json,
				CMD26_ChangePhoneWithVerifySetup2.class);
		setUsername(obj.getUsername());
		setPhone(obj.getPhone());
		setPassword(obj.getPassword());
		setUuid(obj.getUuid());
		setCode(obj.getCode());
		return this;
	}

	public String getCode() {
		return code;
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

	public String getUuid() {
		return uuid;
	}

	public void setCode(String code) {
		this.code = code;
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

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
