package com.valrirex.protocol.app.cmd.server;

import com.google.gson.reflect.TypeToken;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The server is responding to the device list owned by the user<br>
 * 
 * The devices are parsed in {@link #readBytes(byte[])}<br>
 */
public class CMD05_ServerRespondAllDeviceList extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x05;

	/**
	 * Perhaps some device can be parsed,perhaps some can not can not be parsed<br>
	 * The device list that has been parsed
	 */
	public List<CommonDevice> deviceList;

	/**
	 * Perhaps some device can be parsed,perhaps some can not can not be parsed<br>
	 * The original device list
	 */
	public List<RawDevice> rawDevices = new ArrayList<>();

	@Override
	public byte[] writeBytes() {
		// Only rawDevices is written. deviceList is never serialized, so a sender must fill
		// rawDevices.
		String json = ProtocolUtils.getGsonInstance().toJson(rawDevices);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct<br>
	 * The parsed device list starts empty<br>
	 */
	public CMD05_ServerRespondAllDeviceList() {
		cmdCode = Command;
		// Only this constructor starts deviceList as an empty list. The list constructor leaves it
		// null.
		setDeviceList(new ArrayList<>());
	}

	/**
	 * Rebuilds deviceList on every call. A device that fails conversion is dropped, so deviceList
	 * can be shorter than the list that was sent.
	 */
	@Override
	public CMD05_ServerRespondAllDeviceList readBytes(byte[] bytes) throws IOException {
		// The data can't be null
		if (bytes == null) {
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance,Gson will auto set the field.
		rawDevices = ProtocolUtils.getGsonInstance().fromJson(json, new TypeToken<List<RawDevice>>() {
		}.getType());
		// A fresh list on each call stops repeated reads from piling up devices.
		deviceList = new ArrayList<>();
		// Gson returns null for an empty or "null" body. In that case rawDevices stays null and
		// deviceList stays empty.
		if (rawDevices != null) {
			for (RawDevice rawDev : rawDevices) {
				// Convert(Invalid devices will be skip)
				try {
					CommonDevice commonDevice2 = ProtocolUtils.convert2CommonDevice(rawDev);
					deviceList.add(commonDevice2);
				} catch (Exception e) {
					// The failure is logged at level 4 with the device id, and the loop moves on
					// to the next device.
					LogUtil.log("Parse device:" + rawDev.getId() + " error,ignore this device", 4, e);
				}
			}
		}

		return this;
	}

	/**
	 * Constructor with the original device list
	 * 
	 * @param rawDevices
	 */
	public CMD05_ServerRespondAllDeviceList(List<RawDevice> rawDevices) {
		// deviceList stays null here. Only readBytes or setDeviceList fill it.
		cmdCode = Command;
		this.rawDevices = rawDevices;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * deviceList
	 * 
	 * @return deviceList
	 */
	public List<CommonDevice> getDeviceList() {
		return deviceList;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * rawDevices
	 * 
	 * @return rawDevices
	 */
	public List<RawDevice> getRawDevices() {
		// Can be null after readBytes.
		return rawDevices;
	}

	/**
	 * Set this field:<br>
	 * 
	 * deviceList
	 * 
	 * @param deviceList
	 */
	public void setDeviceList(List<CommonDevice> deviceList) {
		this.deviceList = deviceList;
	}

	@Override
	public String toString() {
		return "CMD05_ServerRespondAllDeviceList [deviceList=" + deviceList + ", rawDevices=" + rawDevices + "]";
	}

}
