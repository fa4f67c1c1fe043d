/*
 * Status query that names one device, encoded as the 0x06 code byte followed by JSON holding the
 * name field. writeBytes and readBytes use the annotation-filtering Gson from ProtocolUtils and,
 * at debug level 0, log the generated or received JSON. CMD10_DelDevice reuses this encoding.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 客户端-》服务器端的指定设备信息请求发送
 * 
 * Command: 0x06
 */
public class CMD06_QueryDeviceStatus extends ClientCommand {

	public static final byte Command = 0x06;

	@Expose
	private String name;

	@Override
	public byte[] writeBytes() {

		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		String jsonStr = gson.toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonStr, 0);
		}

		return Utils.getBytes(cmdCode, jsonStr);
	}

	public CMD06_QueryDeviceStatus() {

		cmdCode = Command;
	}

	public CMD06_QueryDeviceStatus(String name) {

		cmdCode = Command;

		setName(name);
	}

	@Override
	public CMD06_QueryDeviceStatus readBytes(byte[] buff) {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		// The JSON starts after the code byte and is decoded with the platform default charset.
		String temp = new String(buff, 1, buff.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + temp, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();

		CMD06_QueryDeviceStatus cmd = gson.fromJson(temp, CMD06_QueryDeviceStatus.class);

		// The name is copied from the object Gson built, so the caller's instance is filled and
		// returned.
		setName(cmd.getName());

		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "CMD06_QueryDeviceStatus [name=" + name + "]";
	}

}
