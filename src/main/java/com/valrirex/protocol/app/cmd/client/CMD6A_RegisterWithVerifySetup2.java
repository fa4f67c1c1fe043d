/*
 * Carries the second registration step, all as strings, framed as command byte 0x6A followed by
 * JSON. The fields cover account data (username, password, phone, area code), a uuid with a
 * verification code, and profile data (name, sex, building, room, entry year). writeBytes
 * serialises through the shared Gson instance from ProtocolUtils and passes cmdCode and the JSON
 * to Utils.getBytes. readBytes takes byte 0 as the command, parses the rest and copies all eleven
 * fields into this instance. Both directions pass the JSON through maskPassword before the debug
 * log, so the logged text hides the password while the bytes keep it.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 注册带验证码的步骤2
 */
public class CMD6A_RegisterWithVerifySetup2 extends ClientCommand {
	/**
	 * 命令值
	 */
	public static final byte Command = 0x6A;

	/**
	 * 用户名
	 */
	@Expose
	private String username;

	/**
	 * 登录密码
	 */
	@Expose
	private String password;

	/**
	 * 手机号码
	 */
	@Expose
	private String phone;

	/**
	 * 手机区代码
	 */
	@Expose
	private String areaCode;

	/**
	 * 唯一标识符
	 */
	@Expose
	private String uuid;

	/**
	 * 验证码
	 */
	@Expose
	private String code;

	/**
	 * 真实姓名
	 */
	@Expose
	private String name;

	/**
	 * 性别
	 */
	@Expose
	private String sex;

	/**
	 * 住所楼栋
	 */
	@Expose
	private String buildingName;

	/**
	 * 寝室号
	 */
	@Expose
	private String roomNo;

	/**
	 * 进校年份
	 */
	@Expose
	private String entryYear;

	public String getAreaCode() {
		return areaCode;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getCode() {
		return code;
	}

	public String getEntryYear() {
		return entryYear;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public String getSex() {
		return sex;
	}

	public String getUsername() {
		return username;
	}

	public String getUuid() {
		return uuid;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setEntryYear(String entryYear) {
		this.entryYear = entryYear;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public CMD6A_RegisterWithVerifySetup2() {
		this.cmdCode = Command;
	}

	/**
	 * Arguments are positional strings in the order username, password, phone, areaCode, uuid,
	 * code, name, sex, buildingName, roomNo, entryYear. Swapping two would still compile and send
	 * the values under the wrong keys.
	 */
	public CMD6A_RegisterWithVerifySetup2(String username, String password, String phone, String areaCode, String uuid, String code,
		String name,
		String sex, String buildingName, String roomNo, String entryYear) {
		this.cmdCode = Command;
		setUsername(username);
		setPassword(password);
		setPhone(phone);
		setAreaCode(areaCode);
		setUuid(uuid);
		setCode(code);
		setName(name);
		setSex(sex);
		setBuildingName(buildingName);
		setRoomNo(roomNo);
		setEntryYear(entryYear);
	}

	/**
	 * 日志中隐藏密码
	 */
	private static String maskPassword(String json) {
		// Replaces the whole quoted value after the compact key "password":" with ***. It steps
		// over backslash escapes, so an escaped quote inside the password does not end the match
		// early; for example "password":"x\"y" becomes "password":"***".
		return json.replaceAll("\"password\":\"(?:[^\"\\\\]|\\\\.)*\"", "\"password\":\"***\"");
	}

	@Override
	public byte[] writeBytes() {
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + maskPassword(jsonString), 0);
		}
		// The unmasked JSON is what goes into the bytes, and masking touches only the log copy.
		return Utils.getBytes(cmdCode, jsonString);
	}

	@Override
	public ClientCommand readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		this.cmdCode = bytes[0];
		String jsonString = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + maskPassword(jsonString), 0);
		}
		CMD6A_RegisterWithVerifySetup2 obj = ProtocolUtils.getExcludeAnnotationGsonInstance()
			.fromJson(jsonString, CMD6A_RegisterWithVerifySetup2.class);
		// A key missing from the JSON gives null in the parsed copy and therefore null here. That
		// includes entryYear, which is kept as a string rather than a number.
		setUsername(obj.getUsername());
		setPassword(obj.getPassword());
		setPhone(obj.getPhone());
		setAreaCode(obj.getAreaCode());
		setUuid(obj.getUuid());
		setCode(obj.getCode());
		setName(obj.getName());
		setSex(obj.getSex());
		setBuildingName(obj.getBuildingName());
		setRoomNo(obj.getRoomNo());
		setEntryYear(obj.getEntryYear());
		return this;
	}

	@Override
	public String toString() {
		return "CMD6A_RegisterWithVerifySetup2 [username=" + username + ", password=" + password + ", phone=" + phone + ", areaCode="
			+ areaCode
			+ ", uuid=" + uuid + ", code=" + code + ", name=" + name + ", sex=" + sex + ", buildingName=" + buildingName + ", roomNo="
			+ roomNo
			+ ", entryYear=" + entryYear + "]";
	}
}
