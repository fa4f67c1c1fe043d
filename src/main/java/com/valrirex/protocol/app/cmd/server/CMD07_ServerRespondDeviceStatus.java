package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * Server responds to equipment status and sets corresponding fields in the device<br>
 * 
 */
public class CMD07_ServerRespondDeviceStatus extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x07;

	/**
	 * Equipment instance
	 */
	private CommonDevice device;

	/**
	 * Equipment instance that has not been parsed
	 */
	public RawDevice rawDevice;

	@Override
	public byte[] writeBytes() {
		// Only rawDevice is written. device is never serialized.
		String json = ProtocolUtils.getGsonInstance().toJson(rawDevice);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD07_ServerRespondDeviceStatus() {
		// CMD09 constructors run this and then replace the code with 0x09.
		cmdCode = Command;
	}

	/**
	 * Constructor with the raw device
	 * 
	 * @param rawDevice
	 */
	public CMD07_ServerRespondDeviceStatus(RawDevice rawDevice) {
		cmdCode = Command;
		this.rawDevice = rawDevice;
	}

	/**
	 * On success, device holds the converted device and rawDevice is null. On failure, rawDevice
	 * keeps the parsed data and device keeps whatever value it had before.
	 */
	@Override
	public CMD07_ServerRespondDeviceStatus readBytes(byte[] bytes) throws IOException {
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
		rawDevice = ProtocolUtils.getGsonInstance().fromJson(json, RawDevice.class);
		// Then try to parse
		if (rawDevice != null) {
			try {
				device = ProtocolUtils.convert2CommonDevice(rawDevice);
				// A null rawDevice after a read then means either a successful conversion or no
				// device sent.
				rawDevice = null;
			} catch (Exception e) {
				LogUtil.log("Parse device:" + rawDevice.getId() + " error,ignore this device", 4, e);
			}
		}
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * device
	 * 
	 * @return device
	 */
	public CommonDevice getDevice() {
		return device;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * rawDevice
	 * 
	 * @return rawDevice
	 */
	public RawDevice getRawDevice() {
		// A non-null value after readBytes means conversion failed.
		return rawDevice;
	}

	/**
	 * Set this field:<br>
	 * 
	 * device
	 * 
	 * @param device
	 */
	public void setDevice(CommonDevice device) {
		this.device = device;
	}

	@Override
	public String toString() {
		return "CMD07_ServerRespondDeviceStatus [device=" + device + ", rawDevice=" + rawDevice + "]";
	}

}
