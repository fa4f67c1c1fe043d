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
 * The server-side responds to client deletion Send device information
 */
public class CMD11_ServerDelDeviceResult extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x11;

	/**
	 * Operation result
	 */
	private boolean result;

	/**
	 * The deleted device is already parsed
	 */
	private CommonDevice device;

	/**
	 * The deleted equipment information has not been parsed
	 */
	public RawDevice rawDevice;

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
	public CMD11_ServerDelDeviceResult() {
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameters exist
	 * 
	 * @param result
	 * @param rawDevice
	 */
	public CMD11_ServerDelDeviceResult(boolean result, RawDevice rawDevice) {
		cmdCode = Command;
		setResult(result);
		this.rawDevice = rawDevice;
	}

	/**
	 * result is set before conversion, so it survives a failed conversion. A body without a device
	 * leaves rawDevice null and device unchanged.
	 */
	@Override
	public CMD11_ServerDelDeviceResult readBytes(byte[] bytes) throws IOException {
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
				// The failure is logged at level 4, and rawDevice keeps the parsed data.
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
	 * device
	 * 
	 * @param device
	 */
	public void setDevice(CommonDevice device) {
		// Only device changes here. writeBytes sends rawDevice, so this value is not serialized.
		this.device = device;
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
		return "CMD11_ServerDelDeviceResult [result=" + result + ", device=" + device + ", rawDevice=" + rawDevice + "]";
	}

}
