/*
 * Carries a device id and an enable flag as a JSON object behind the one-byte command code 0x6D.
 * writeBytes serializes this object. readBytes takes byte 0 as the code, parses the rest into a
 * temporary instance and copies both fields onto this.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 服务器回复手机 冻结设备成功
 */
public class CMD6D_ServerFreezeDeviceSucc extends ServerCommand{

	public static final byte Command = 0x6D;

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
	public CMD6D_ServerFreezeDeviceSucc readBytes(byte[] buf) {
		if (buf == null) {
			return null;
		}
		cmdCode = buf[0];

		// Bytes after the code are decoded in the platform default charset.
		String json = new String(buf, 1, buf.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Read JSON string is :\n" + json, 0);
		}
		// Copying the fields from a parsed instance leaves this object's cmdCode, just set from
		// buf[0], as received.
		CMD6D_ServerFreezeDeviceSucc ser = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD6D_ServerFreezeDeviceSucc.class);
		setEnable(ser.isEnable());
		setDevId(ser.getDevId());
		return this;
	}

	@Expose
	private String devId;

	/**
	 * Because this is a primitive, a JSON object without enable decodes as false rather than null.
	 */
	@Expose
	private boolean enable;

	public CMD6D_ServerFreezeDeviceSucc(){
		cmdCode = Command;
	}

	public CMD6D_ServerFreezeDeviceSucc(String devId, boolean enable){
		cmdCode = Command;
		this.setDevId(devId);
		this.setEnable(enable);
	}

	public String getDevId() {
		return devId;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	@Override
	public String toString() {
		return "CMD6D_ServerFreezeDeviceSucc [devId=" + devId
				+ ", enable=" + enable + "]";
	}
}
