/*
 * Add-device request that carries a device name as JSON after the 0x0C code byte, encoded and
 * decoded with the annotation-filtering Gson. writeBytes prefixes the code through Utils.getBytes.
 * readBytes copies the parsed name into this instance. Unlike the first log in readBytes, the
 * three later log calls go straight to LogUtil.log without a LogUtil.debug(0) check.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 客户端-》服务器端的添加设备请求发送
 * 
 * Command: 0x0C
 */
public class CMD0C_AddDevice extends ClientCommand {
	public static final byte Command = 0x0C;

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

	public CMD0C_AddDevice() {

		cmdCode = Command;
	}

	public CMD0C_AddDevice(String name) {
		cmdCode = Command;

		setName(name);
	}

	@Override
	public CMD0C_AddDevice readBytes(byte[] buff) {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		// The JSON after the code byte is decoded with the platform default charset.
		String temp = new String(buff, 1, buff.length - 1);

		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + temp, 0);
		}

		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		LogUtil.log("gson内容是：" + gson, 0);

		CMD0C_AddDevice s = gson.fromJson(temp, CMD0C_AddDevice.class);

		LogUtil.log("read获取的设备信息是：" + s.getName(), 0);
		LogUtil.log("read获取的temp信息是：" + s.toString(), 0);

		// The private field of the parsed instance is read directly, which Java allows within the
		// same class.
		setName(s.name);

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
		return "CMD0C_AddDevice [name=" + name + "]";
	}

}
