/*
 * Pairs a uuid with a code and moves them as command byte 0x71 followed by JSON. writeBytes
 * serialises this object through the shared Gson instance from ProtocolUtils and passes cmdCode
 * with the JSON to Utils.getBytes. readBytes reads byte 0 as the command, parses the remaining
 * bytes and copies uuid and code into this instance before returning it.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

public class CMD71_VerifyCode extends ClientCommand {
	/**
	 * 命令值
	 */
	public static final byte Command = 0x71;

	@Expose
	private String uuid;

	@Expose
	private String code;

	public String getCode() {
		return code;
	}

	public String getUuid() {
		return uuid;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public CMD71_VerifyCode() {
		this.cmdCode = Command;
	}

	/**
	 * Both values are stored as given, with no checks on format or null.
	 */
	public CMD71_VerifyCode(String uuid, String code) {
		this.cmdCode = Command;
		setUuid(uuid);
		setCode(code);
	}

	@Override
	public byte[] writeBytes() {
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonString, 0);
		}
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
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
		}
		CMD71_VerifyCode obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD71_VerifyCode.class);
		setUuid(obj.getUuid());
		setCode(obj.getCode());
		return this;
	}

	@Override
	public String toString() {
		return "CMD71_VerifyCode [uuid=" + uuid + ", code=" + code + "]";
	}
}
