/*
 * Carries a single phoneId string as a JSON object behind the one-byte command code 0x6B.
 * writeBytes serializes this object. readBytes splits off byte 0 as the code, parses the rest into
 * a temporary instance and copies its phoneId onto this.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 服务器回复手机，注册的结果
 */
public class CMD6B_ServerRegisterSucc extends ServerCommand{

	public static final byte Command = 0x6B;

	@Override
	public byte[] writeBytes() {
		String json = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Generate JSON string is :\n"+ json, 0);
		}
		return Utils.getBytes(cmdCode, json);
	}

	@Override
	public CMD6B_ServerRegisterSucc readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		// The received first byte replaces cmdCode as it is and is not compared with Command.
		cmdCode = buf[0];

		String json = new String(buf, 1, buf.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Read JSON string is :\n" + json, 0);
		}
		// Only phoneId is copied back, so cmdCode keeps the value read from buf[0].
		CMD6B_ServerRegisterSucc ser = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD6B_ServerRegisterSucc.class);
		setPhoneId(ser.getPhoneId());
		return this;
	}

	@Expose
	private String phoneId;

	public CMD6B_ServerRegisterSucc(){
		cmdCode = Command;
	}

	public CMD6B_ServerRegisterSucc(String phoneId){
		cmdCode = Command;
		this.setPhoneId(phoneId);
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	@Override
	public String toString() {
		return "CMD6B_ServerRegisterSucc [phoneId=" + phoneId + "]";
	}
}
