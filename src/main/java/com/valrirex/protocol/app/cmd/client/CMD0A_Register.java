/*
 * User registration request, marked deprecated, that carries the phone, email, username and
 * password as JSON after the 0x0A code byte. writeBytes serializes this object with the
 * annotation-filtering Gson and prefixes the code through Utils.getBytes. readBytes parses the
 * bytes after the first into a temporary instance and copies all four fields into this one,
 * returning null for a null buffer.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 用户注册.
 * 
 * Command: 0x0A
 */
@Deprecated
public class CMD0A_Register extends ClientCommand {
	public static final byte Command = 0x0A;

	@Expose
	private String phone;

	@Expose
	private String email;

	@Expose
	private String username;

	@Expose
	private String password;

	public CMD0A_Register() {

		cmdCode = Command;
	}

	@Override
	public String toString() {
		// Prints the four fields in the order username, password, phone, email, in a plain
		// "name:value" form.
		return "username:" + getUsername() + ", password:" + getPassword() + ", phone:" + getPhone() + ", email:" + getEmail();
	}

	@Override
	public byte[] writeBytes() {

		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		String jsonStr = gson.toJson(this);
		if (LogUtil.debug(0)) {
			// the JSON holds the password, so its content is not logged
			LogUtil.log(getClass().getName() + "Generate JSON string (content hidden)", 0);
		}

		return Utils.getBytes(cmdCode, jsonStr);
	}

	@Override
	public ClientCommand readBytes(byte[] buff) {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		// The bytes after the code are decoded with the platform default charset; a one-byte
		// buffer gives an empty string.
		String temp = new String(buff, 1, buff.length - 1);
		if (LogUtil.debug(0)) {
			// the JSON holds the password, so its content is not logged
			LogUtil.log(getClass().getName() + "Read JSON string (content hidden)", 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();

		// Gson returns a new object, so its four fields are copied into this instance, which is
		// the one returned.
		CMD0A_Register s = gson.fromJson(temp, CMD0A_Register.class);
		setUsername(s.getUsername());
		setPassword(s.getPassword());
		setPhone(s.getPhone());
		setEmail(s.getEmail());
		return this;
	}

	/**
	 * The parameter order is username, password, phone, email, which differs from the order in
	 * which the fields are declared.
	 */
	public CMD0A_Register(String username, String password, String phone, String email) {
		cmdCode = Command;
		setUsername(username);
		setPassword(password);
		setPhone(phone);
		setEmail(email);
	}

	public String getEmail() {
		return email;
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

	public void setEmail(String email) {
		this.email = email;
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

}
