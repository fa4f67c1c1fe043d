/*
 * Sends a device id and an enable flag as command byte 0x6C followed by JSON, and reads the same
 * framing back; the class is marked deprecated. writeBytes serialises through the shared Gson
 * instance from ProtocolUtils and hands cmdCode and the JSON to Utils.getBytes. readBytes parses
 * the bytes after the first into a temporary copy and moves both fields into this instance.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 完全禁用或启用某设备
 */
@Deprecated
public class CMD6C_FreezeDevice extends ClientCommand {
	public static final byte Command = 0x6C;

	@Expose
	private String           devId;

	@Expose
	private boolean          enable;

	public CMD6C_FreezeDevice() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonString, 0);
		}
		return Utils.getBytes(cmdCode, jsonString);
	}

	public CMD6C_FreezeDevice(String devId, boolean enable) {
		this.cmdCode = Command;
		setDevId(devId);
		setEnable(enable);
	}

	@Override
	public CMD6C_FreezeDevice readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		this.cmdCode = bytes[0];
		String jsonString = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
		}
		CMD6C_FreezeDevice obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD6C_FreezeDevice.class);
		// enable is a primitive boolean, so a JSON message without that key reads as false rather
		// than as absent.
		setEnable(obj.isEnable());
		setDevId(obj.getDevId());
		return this;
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
		return "CMD6C_FreezenDevice [devId=" + devId + ", enable=" + enable + "]";
	}
}
