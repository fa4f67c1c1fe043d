/*
 * Holds one device's record (a serial number, an online flag byte and a variable-length state
 * block) and converts it to and from a byte layout of serial, online byte, one state-length byte,
 * then the state bytes. fromBytes parses that layout into this same instance, getBytes validates
 * and then builds it, and calLength predicts its size.
 */
package com.valrirex.protocol.device.cmd.object;

import com.valrirex.protocol.common.Parameter;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

/**
 * 设备信息
 * 
 */

public class DeviceInfo {
	private byte[] sn;
	private byte online;
	private byte[] state;

	public DeviceInfo() {
	}

	/**
	 * Passes the serial number and the expected size 7 to ProtocolUtils.checkParam, and rejects a
	 * null state with code -3 so getBytes never dereferences it.
	 */
	private void checkParam() throws CommandException {
		ProtocolUtils.checkParam(new Parameter("sn", getSn(), 7));
		if (getState() == null)
			throw new CommandException(-3, ErrorCode.getErrMsg(-3));
	}

	/**
	 * The length byte and state bytes are counted only when state is present; a 7-byte serial with
	 * a 3-byte state gives 7+1+1+3 = 12, the size getBytes produces.
	 */
	public int calLength() {
		int length = 0;
		if (getSn() != null)
			length += getSn().length;
		length++;

		if (getState() != null) {
			length++;
			length += getState().length;
		}
		return length;
	}

	public DeviceInfo fromBytes(byte[] data) throws CommandException {
		// Nine bytes is the minimum frame: 7 serial bytes, the online byte and the length byte,
		// with an empty state allowed.
		if (data.length < 9)
			throw new CommandException(-4, ErrorCode.getErrMsg(-4));

		int index = 0;

		setSn(Utils.subData(data, index, 7));
		index += getSn().length;

		setOnline((byte) data[index++]);

		// The declared length is checked against the bytes left after index 9, so an overlong
		// length fails with -4; trailing bytes beyond the state are ignored.
		int stateLen = Utils.readByte(data[index++]);
		if (stateLen > (data.length - index))
			throw new CommandException(-4, ErrorCode.getErrMsg(-4));
		setState(Utils.subData(data, index, stateLen));
		
		return this;
	}

	public byte[] getBytes() throws IOException, CommandException {
		checkParam();
		byte[] b = new byte[2 + getSn().length + getState().length];
		int index = 0;
		System.arraycopy(getSn(), 0, b, index, getSn().length);
		index += getSn().length;

		b[index++] = getOnline();

		b[index++] = (byte) getState().length;
		System.arraycopy(getState(), 0, b, index, getState().length);

		return b;
	}

	public String toString() {
                StringBuilder carrying = new StringBuilder();
                carrying.append("sn:").append(getSnString()).append(" online:").append(getOnline()).append(" state:").append(Utils.byte2Hex(getState())).append("(hex)");
		return carrying.toString();
	}

    public DeviceInfo(String sn, boolean isOnline, byte[] state) throws CommandException {
        this.setSnString(sn);
        this.setOnline((byte)(isOnline?1:0));
        this.setState(state);
    }

    public DeviceInfo(byte[] sn, byte online, byte[] state) throws CommandException {
        this.setSn(sn);
        this.setOnline(online);
        this.setState(state);
    }

	/**
	 * @return the online
	 */
	public byte getOnline() {
		return online;
	}

	/**
	 * @return the sn
	 */
	public byte[] getSn() {
		return sn;
	}

	public String getSnString() {
		return Utils.byte2Hex(sn);
	}

	/**
	 * @return the state
	 */
	public byte[] getState() {
		return state;
	}

	/**
	 * @param online the online to set
	 */
	public void setOnline(byte online) {
		this.online = online;
	}

	/**
	 * @param sn the sn to set
	 */
	public void setSn(byte[] sn) {
		this.sn = sn;
	}
	
	public void setSnString(String sn) {
		this.sn = Utils.hex2Bytes(sn);
	}

	/**
	 * @param state the state to set
	 */
	public void setState(byte[] state) {
		this.state = state;
	}
}
