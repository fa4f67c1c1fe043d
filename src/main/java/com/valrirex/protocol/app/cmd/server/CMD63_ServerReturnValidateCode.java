/*
 * Carries a single uuid string as a JSON object behind the one-byte command code 0x63. readBytes
 * splits off byte 0 as the code, parses the rest into a temporary instance and copies its uuid
 * onto this. CMD69_ServerReturnValidateCode extends this class and inherits both methods.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 服务器下发验证码
 */
public class CMD63_ServerReturnValidateCode extends ServerCommand{

	public static final byte Command = 0x63;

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
	public CMD63_ServerReturnValidateCode readBytes(byte[] buf) {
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
		// Only uuid is copied back, so cmdCode keeps the value read from buf[0].
		CMD63_ServerReturnValidateCode ser = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD63_ServerReturnValidateCode.class);
		setUuid(ser.getUuid());
		return this;
	}

	@Expose
	private String uuid;

	public CMD63_ServerReturnValidateCode(){
		cmdCode = Command;
	}

	public CMD63_ServerReturnValidateCode(String uuid){
		cmdCode = Command;
		this.setUuid(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		return "CMD63_ServerReturnValidateCode [uuid=" + uuid + "]";
	}
}
