/*
 * Carries a single phoneId string as a JSON object behind the one-byte command code 0x27.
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
 * 服务器回复手机，成功换绑手机
 */
public class CMD27_ServerChangePhoneSucc extends ServerCommand{

	public static final byte Command = 0x27;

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
	public CMD27_ServerChangePhoneSucc readBytes(byte[] buf) {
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
		CMD27_ServerChangePhoneSucc ser = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD27_ServerChangePhoneSucc.class);
		setPhoneId(ser.getPhoneId());
		return this;
	}

	@Expose
	private String phoneId;

	public CMD27_ServerChangePhoneSucc(){
		cmdCode = Command;
	}

	public CMD27_ServerChangePhoneSucc(String phoneId){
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
		return "CMD27_ServerChangePhoneSucc [phoneId=" + phoneId + "]";
	}
}
