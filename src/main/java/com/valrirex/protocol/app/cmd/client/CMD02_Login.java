/*
 * Login request that carries the username, password and phone id as JSON after the 0x02 command
 * byte. writeBytes serializes this object with the annotation-filtering Gson from ProtocolUtils
 * and prefixes the code through Utils.getBytes. readBytes reverses that: it parses the bytes after
 * the first into a temporary instance and copies its three fields into this one. getSystemOffset
 * is a separate helper that gives the default time zone's offset in hours.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 客户端-》服务器端的登录数据发送
 * 
 * Command: 0x02
 */
public class CMD02_Login extends ClientCommand {

	public static final byte Command = 0x02;

	@Expose
	private String username;

	@Expose
	private String password;

	@Expose
	private String phoneId;

	/**
	 * @return 系统默认时区偏移小时数
	 */
	public static double getSystemOffset() {
		// 当前时区的偏移量
		double os = TimeZone.getDefault().getRawOffset() * 1.0 / 3600 / 1000;

		// 如果使用的日光节约时制
		if (TimeZone.getDefault().inDaylightTime(new Date())) {// 判断是否是夏令时?
			// The savings come from the time zone of a default Calendar and are converted from
			// milliseconds to hours. For example, a raw offset of -18000000 ms gives -5.0, and
			// 3600000 ms of savings adds 1.0 for a result of -4.0.
			double ds = Calendar.getInstance().getTimeZone().getDSTSavings() * 1.0 / 3600 / 1000;
			os += ds;
		}

		return os;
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

	public CMD02_Login() {

		cmdCode = Command;
	}

	public CMD02_Login(String username, String password, String cellphone) {

		cmdCode = Command;

		setUsername(username);
		setPassword(password);
		setPhoneId(cellphone);
	}

	@Override
	public CMD02_Login readBytes(byte[] buff) {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		// Everything after the code byte is decoded with the platform default charset as the JSON
		// text.
		String temp = new String(buff, 1, buff.length - 1);

		if (LogUtil.debug(0)) {
			// the JSON holds the password, so its content is not logged
			LogUtil.log(getClass().getName() + "Read JSON string (content hidden)", 0);
		}

		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();

		// Gson builds a separate object, so its fields are copied below to fill the instance the
		// caller holds and returns.
		CMD02_Login s = gson.fromJson(temp, CMD02_Login.class);

		setUsername(s.getUsername());
		setPassword(s.getPassword());
		setPhoneId(s.getPhoneId());

		return this;
	}

	public String getPassword() {
		return password;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CMD02_Login [username=" + username + ", password=" + password + ", phoneId=" + phoneId + "]";
	}

}
