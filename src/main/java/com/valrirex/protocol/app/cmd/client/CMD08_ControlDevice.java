/*
 * Device-control command that sends a ControlDeviceInfo plus a card number, card password and
 * payment category as JSON after the 0x08 code byte. The four values travel in a CMD08_Object
 * wrapper, serialized with the plain ProtocolUtils Gson rather than the annotation-filtering one.
 * writeBytes brackets serialization with ProtocolUtils.prepareTransfer and endTransfer on the same
 * ControlDeviceInfo, while readBytes runs only endTransfer on the decoded info. Both argument
 * constructors set the card password and payment category but leave the card number unset.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.object.ControlDeviceInfo;
import com.valrirex.protocol.app.object.other.CMD08_Object;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * 控制一个设备。
 * 
 * Command: 0x08
 */
public class CMD08_ControlDevice extends ClientCommand {

	public static final byte Command = 0x08;

	private ControlDeviceInfo ctrlinfo;

	private String cardNumber;
	private String cardPass;
	private int payCategory;

	@Override
	public byte[] writeBytes() throws IOException {

		Gson gson = ProtocolUtils.getGsonInstance();

		// Runs before the wrapper is built, on the same ctrlinfo instance that then gets
		// serialized; endTransfer below gives the caller its device back.
		ProtocolUtils.prepareTransfer(getCtrlinfo());

		CMD08_Object jsonObj = new CMD08_Object(getCtrlinfo(), getCardNumber(), getCardPass(), getPayCategory());

		String jsonStr = gson.toJson(jsonObj);
		// This runs only after toJson has produced the string, so the JSON reflects the prepared
		// state; if toJson throws, this step is skipped.
		ProtocolUtils.endTransfer(getCtrlinfo());
		if (LogUtil.debug(0)) {
			// the JSON holds the card password, so its content is not logged
			LogUtil.log(getClass().getName() + "Generate JSON string (content hidden)", 0);
		}
		return Utils.getBytes(cmdCode, jsonStr);
	}

	public CMD08_ControlDevice() {

		cmdCode = Command;
	}

	public CMD08_ControlDevice(ControlDeviceInfo ctrlInfo, String cardPass, int type) {
		cmdCode = Command;

		this.ctrlinfo = ctrlInfo;
		this.cardPass = cardPass;
		this.payCategory = type;
	}

	@Override
	public CMD08_ControlDevice readBytes(byte[] buff) throws IOException {
		if (buff == null)
			return null;

		cmdCode = buff[0];

		// The JSON after the code byte is decoded with the platform default charset.
		String temp = new String(buff, 1, buff.length - 1);
		if (LogUtil.debug(0)) {
			// the JSON holds the card password, so its content is not logged
			LogUtil.log(getClass().getName() + "Read JSON string (content hidden)", 0);
		}
		Gson gson = ProtocolUtils.getGsonInstance();

		CMD08_Object cmd = gson.fromJson(temp, CMD08_Object.class);
		setCtrlinfo(cmd.getCtrlinfo());
		// The decoded info goes through the same endTransfer step that writeBytes applies after
		// serializing.
		ProtocolUtils.endTransfer(getCtrlinfo());
		setCardNumber(cmd.getCardNumber());
		setCardPass(cmd.getCardPass());
		setPayCategory(cmd.getPayCategory());

		return this;
	}

	public CMD08_ControlDevice(CommonDevice commonDevice, String cardPass, int type) {
		cmdCode = Command;

		// The device is wrapped in a new ControlDeviceInfo whose second argument is null.
		setCtrlinfo(new ControlDeviceInfo(commonDevice, null));
		this.cardPass = cardPass;
		this.payCategory = type;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCardPass() {
		return cardPass;
	}

	public ControlDeviceInfo getCtrlinfo() {
		return ctrlinfo;
	}

	/**
	 * With the no-argument constructor, ctrlinfo stays null until setCtrlinfo or readBytes runs,
	 * so this call would then throw NullPointerException.
	 */
	public CommonDevice getDevice() throws IOException {
		return ctrlinfo.getDevice();
	}

	public int getPayCategory() {
		return payCategory;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardPass(String cardPass) {
		this.cardPass = cardPass;
	}

	public void setCtrlinfo(ControlDeviceInfo ctrlinfo) {
		this.ctrlinfo = ctrlinfo;
	}

	public void setPayCategory(int payCategory) {
		this.payCategory = payCategory;
	}

	@Override
	public String toString() {
		return "CMD08_ControlDevice [ctrlinfo=" + ctrlinfo + ", cardNumber=" + cardNumber + ", cardPass=" + cardPass + ", payCategory=" + payCategory + "]";
	}

}
