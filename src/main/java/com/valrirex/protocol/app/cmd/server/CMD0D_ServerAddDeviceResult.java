package com.valrirex.protocol.app.cmd.server;

import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.other.DeviceResult;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * The server-side replies to the device adding application with the operation result and the equipment information
 */
public class CMD0D_ServerAddDeviceResult extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x0D;

	/**
	 * Operation result
	 */
	private boolean result;

	/**
	 * Equipment information has been parsed
	 */
	private CommonDevice device;

	/**
	 * Equipment information that has not been parsed
	 */
	private RawDevice rawDevice;

	@Override
	public byte[] writeBytes() {
		// result and rawDevice go out together in a DeviceResult. The converted device is never
		// written.
		String json = ProtocolUtils.getGsonInstance().toJson(new DeviceResult(isResult(), rawDevice));
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD0D_ServerAddDeviceResult() {
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameter
	 * 
	 * @param result
	 * @param rawDevice
	 */
	public CMD0D_ServerAddDeviceResult(boolean result, RawDevice rawDevice) {
		cmdCode = Command;
		setResult(result);
		// device stays null until readBytes converts rawDevice.
		this.rawDevice = rawDevice;
	}

	/**
	 * result is set before conversion, so a failed conversion still reports the sent result.
	 * device keeps its earlier value when conversion fails.
	 */
	@Override
	public CMD0D_ServerAddDeviceResult readBytes(byte[] bytes) throws IOException {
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
		DeviceResult result = ProtocolUtils.getGsonInstance().fromJson(json, DeviceResult.class);
		// Set the value
		setResult(result.result);
		this.rawDevice = result.rawDevice;
		// Then try to parse
		if (rawDevice != null) {
			try {
				device = ProtocolUtils.convert2CommonDevice(rawDevice);
				// A null rawDevice after a read then means either a successful conversion or no
				// device sent.
				this.rawDevice = null;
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
	 * Returns this field:<br>
	 * 
	 * result
	 * 
	 * @return result
	 */
	public boolean isResult() {
		return result;
	}

	/**
	 * Set this field:<br>
	 * 
	 * rawDevice
	 * 
	 * @param rawDevice
	 */
	public void setDevice(RawDevice rawDevice) {
		// Despite the name, this sets rawDevice, and device is left as it was. Only readBytes sets
		// device.
		this.rawDevice = rawDevice;
	}

	/**
	 * Set this field:<br>
	 * 
	 * result
	 * 
	 * @param result
	 */
	public void setResult(boolean result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CMD0D_ServerAddDeviceResult [result=" + result + ", device=" + device + ", rawDevice=" + rawDevice + "]";
	}

}
