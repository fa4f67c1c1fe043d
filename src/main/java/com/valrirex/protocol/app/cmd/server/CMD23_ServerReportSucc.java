/*
 * Sends a device name and a content string as a JSON object behind the one-byte command code 0x23.
 * writeBytes serializes this object with the exclude-annotation Gson instance. readBytes parses
 * the same kind of JSON into a temporary instance and copies both fields onto this, so the decoded
 * values land on the caller's object.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * 服务器回复受信人，手机上报成功
 */
public class CMD23_ServerReportSucc extends ServerCommand{

	public static final byte Command = 0x23;

	@Override
	public byte[] writeBytes() throws IOException {
		String json = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Generate JSON string is :\n"+ json, 0);
		}
		return Utils.getBytes(cmdCode, json);
	}

	@Override
	public CMD23_ServerReportSucc readBytes(byte[] buf) throws IOException {
		if (buf == null) {
			return null;
		}
		cmdCode = buf[0];

		// Everything after byte 0 is taken as JSON text in the platform default charset.
		String json = new String(buf, 1, buf.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Read JSON string is :\n" + json, 0);
		}
		// Because parsing fills a separate instance and only two fields are copied back, this
		// object's cmdCode, just set from buf[0], is left as received.
		CMD23_ServerReportSucc succ = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD23_ServerReportSucc.class);
		setContent(succ.getContent());
		setDeviceName(succ.getDeviceName());
		return this;
	}

	@Expose
	private String deviceName;

	@Expose
	private String content;

	public CMD23_ServerReportSucc(){
		cmdCode = Command;
	}

	public CMD23_ServerReportSucc(String deviceName, String content){
		cmdCode = Command;
		this.deviceName = deviceName;
		this.content = content;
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
		return "CMD23_ServerReportSucc [deviceName=" + deviceName + ", " +
				"content=" + content + "]";
	}
}
