/*
 * Handles the device-state report as a fixed 6-byte frame: command, state, washStatus,
 * leftMinutes, buttonStatus and controlSource. writeBytes always emits all six bytes. readBytes
 * accepts shorter frames and reads each later pair only when both of its bytes are present,
 * keeping earlier values otherwise. DCMD04 and DCMD05 reuse this layout under their own command
 * codes.
 */
package com.valrirex.protocol.device.cmd.client;

import com.valrirex.protocol.common.device.entity.WashingDevice;
import com.valrirex.protocol.device.cmd.DClientCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

///////////////////////////////////////////
/**
 * 终端状态
 *
 * <p>
 * <pre>
 * state        1 设备状态
 * washStatus   1 洗涤状态
 * leftMinutes  1 剩余分钟数
 * buttonStatus 1 按钮状态
 * controlSource 1 控制来源
 * </pre>
 *
 */
public class DCMD02_DeviceUpState extends DClientCommand {
	////////////////////////////////////////////////////////////////////////////////
	public static final byte Command = 0x02;
    //控制来源
    public byte controlSource = 1;
	////////////////////////////////////////////////////////////////////////////////
	//
	public byte state;
	public byte washStatus;
	public byte leftMinutes;
	public byte buttonStatus;      //按钮状态
    ////////////////////////////////////////////////////////////////////////////////

	public DCMD02_DeviceUpState() {
		this.cmdCode = Command;
	}
	

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public byte[] writeBytes() throws IOException, CommandException {

		// Fields a constructor did not set still go out, as zero, with controlSource at its
		// default of 1.
		byte[] ret = new byte[6];
		ret[0] = this.cmdCode;
		ret[1] = this.state;
		ret[2] = this.washStatus;
		ret[3] = this.leftMinutes;
		ret[4] = this.buttonStatus;
		ret[5] = this.controlSource;

		return ret;
	}
	////////////////////////////////////////////////////////////////////////////////
	@Override
	public DClientCommand readBytes(byte[] data) throws CommandException {

		// Only the command byte and state are required.
		if(data == null || data.length < 2) {
			throw new CommandException(-4, ErrorCode.getErrMsg(-4));
		}
		// The received command byte is kept without checking it against Command.
		this.cmdCode = data[0];

		this.state = data[1];

		int offset = 2;

		// A 3-byte frame gives only the state. A 5-byte frame also gives washStatus and
		// leftMinutes, and its fifth byte is ignored.
		if(data.length >= offset + 2) {
			this.washStatus= data[offset];
			this.leftMinutes = data[offset + 1];
			offset += 2;
		}

		//
		if(data.length >= offset + 2) {
			this.buttonStatus = data[offset];
			this.controlSource = data[offset + 1];
		}


		return this;
	}
	////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * 构造函数
	 *
	 */
	public DCMD02_DeviceUpState(byte state, byte washStatus, byte leftMinutes) {

		this.cmdCode = Command;
		this.state = state;
		this.washStatus = washStatus;
		this.leftMinutes = leftMinutes;
	}

	/**
	 * The casts keep only the low 8 bits of each argument.
	 */
	public DCMD02_DeviceUpState(int state, int washStatus, int leftMinutes) {

		this.cmdCode = Command;
		this.state = (byte)state;
		this.washStatus = (byte)washStatus;
		this.leftMinutes = (byte)leftMinutes;
	}

	public DCMD02_DeviceUpState(int state, int washStatus, int leftMinutes, byte buttonStatus, byte controlSource) {

		this.cmdCode = Command;
		this.state = (byte)state;
		this.washStatus = (byte)washStatus;
		this.leftMinutes = (byte)leftMinutes;
		this.buttonStatus = buttonStatus;
		this.controlSource = controlSource;
	}

	public DCMD02_DeviceUpState(WashingDevice washingDevice) {
		this.cmdCode = Command;
		// Status is taken through value() and then truncated to a byte, like the other counters.
		this.state = (byte)washingDevice.getStatus().value();
		this.washStatus = (byte)washingDevice.getWashStatus();
		this.leftMinutes = (byte)washingDevice.getLeftMinutes();
		this.buttonStatus = washingDevice.getButtonStatus();
		this.controlSource = washingDevice.getControlSource();
	}
	

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		return "DCMD02_DeviceUpState [state=" + this.state
				+ ", washStatus=" + this.washStatus
				+ ", leftMinutes=" + this.leftMinutes
				+ ", buttonStatus " + this.buttonStatus
				+ ", controlSource " + this.controlSource
				+ "]";
	}

    ////////////////////////////////////////////////////////////////////////////////

}
