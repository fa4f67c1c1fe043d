/*
 * Builds and parses client command 0x22, which carries a device name and a content string as JSON.
 * writeBytes serializes this object with the Gson instance from getExcludeAnnotationGsonInstance
 * and passes the code and the JSON to Utils.getBytes. readBytes reads byte 0 as the code and
 * decodes the remaining bytes with the platform default charset. It parses them into a temporary
 * instance and copies content and deviceName onto this one.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

public class CMD22_Report extends ClientCommand {
	public static final byte Command = 0x22;
	@Expose
	private String deviceName;
	@Expose
	private String content;

	public CMD22_Report() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() throws IOException {
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		String json = gson.toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ json, 0);
		}
		return Utils.getBytes(this.cmdCode, json);
	}

	public CMD22_Report(String deviceName, String content) {
		this.cmdCode = Command;
		this.deviceName = deviceName;
		this.content = content;
	}

	@Override
	public CMD22_Report readBytes(byte[] data) throws IOException {
		if (data == null) {
			return null;
		}
		// Needs at least one byte, or an empty array throws ArrayIndexOutOfBoundsException. The
		// byte is not compared with Command.
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		// Keys missing from the JSON leave the copied strings null.
		CMD22_Report obj = gson.fromJson(json, CMD22_Report.class);
		setContent(obj.getContent());
		setDeviceName(obj.getDeviceName());
		return this;
	}

	public String getContent() {
		return content;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	@Override
	public String toString() {
		return "CMD22_Report [deviceName=" + deviceName + ", content="
				+ content + "]";
	}
}
