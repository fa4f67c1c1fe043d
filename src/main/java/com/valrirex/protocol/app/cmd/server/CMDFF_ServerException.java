/*
 * Server error reply with command code 0xFF. Its JSON payload names the command that failed
 * (CMDCode), an error code and an info text. It follows the same encode and decode path as the
 * other JSON commands. writeBytes turns this object into JSON and passes it with cmdCode to
 * Utils.getBytes. readBytes parses everything after the first byte and copies the three values
 * onto this instance.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 服务器异常命令
 */
public class CMDFF_ServerException extends ServerCommand {
	/**
	 * 命令码
	 */
	public static final byte Command = (byte) 0xFF;
	/**
	 * 异常MCUcmd
	 */
	@Expose
	private int CMDCode;
	/**
	 * 异常mcu code
	 */
	@Expose
	private int code;
	/**
	 * 异常mcu info
	 */
	@Expose
	private String info;

	public CMDFF_ServerException() {
		super();
		cmdCode = Command;
	}

	/**
	 * 
	 * @param CMDCode
	 * @param code
	 * @param info
	 */
	public CMDFF_ServerException(int CMDCode, int code, String info) {
		super();
		cmdCode = Command;
		this.setCMDCode(CMDCode);
		this.setCode(code);
		this.setInfo(info);

	}

	@Override
	public CMDFF_ServerException readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		// As in the other commands, byte 0 becomes cmdCode without a check; null input returns
		// null, while an empty array throws on this read.
		cmdCode = bytes[0];

		String jsonString = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n"
					+ jsonString, 0);
		}

		CMDFF_ServerException command = ProtocolUtils
				.getExcludeAnnotationGsonInstance().fromJson(jsonString,
						CMDFF_ServerException.class);

		this.setCMDCode(command.getCMDCode());
		this.setCode(command.getCode());
		this.setInfo(command.getInfo());

		return this;
	}

	public int getCMDCode() {
		return CMDCode;
	}

	public int getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}

	/**
	 * Writes the capitalised field CMDCode, which is separate from the inherited cmdCode that
	 * holds 0xFF.
	 */
	public void setCMDCode(int cMDCode) {
		CMDCode = cMDCode;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "CMDFF_ServerException [CMDCode=" + CMDCode + ", code=" + code
				+ ", info=" + info + "]";
	}

	@Override
	public byte[] writeBytes() {
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance()
				.toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ jsonString, 0);
		}
		return Utils.getBytes(cmdCode, jsonString);
	}
}
