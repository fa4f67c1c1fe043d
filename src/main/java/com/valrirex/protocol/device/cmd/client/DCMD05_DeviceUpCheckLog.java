/*
 * Uploads a check-log status in DCMD02's six-byte frame under command 0x05. Only the inherited
 * state is set here, so washStatus, leftMinutes and buttonStatus go out as zero and controlSource
 * as 1.
 */
package com.valrirex.protocol.device.cmd.client;

import com.valrirex.protocol.common.Utils;

///////////////////////////////////////////
/**
 * 上传检查日志
 *
 * <p>
 * <pre>
 * state   1    状态
 * </pre>
 *
 */
public class DCMD05_DeviceUpCheckLog extends DCMD02_DeviceUpState {
	////////////////////////////////////////////////////////////////////////////////
	public static final byte Command = 0x05;
	////////////////////////////////////////////////////////////////////////////////
	
	////////////////////////////////////////////////////////////////////////////////

	public DCMD05_DeviceUpCheckLog() {
		this.cmdCode = Command;
	}

	public DCMD05_DeviceUpCheckLog(byte state) {
		this.cmdCode = Command;
		this.state = state;
	}

	/**
	 * The cast keeps only the low 8 bits, so 0x105 is stored as 0x05.
	 */
	public DCMD05_DeviceUpCheckLog(int state) {
		this.cmdCode = Command;
		this.state = (byte)state;
	}

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		// Shows only the state byte, in hex.
		return "DCMD05_DeviceUpCheckLog [state=" + Utils.byte2Hex(state) + "(hex)]";
	}
	////////////////////////////////////////////////////////////////////////////////
}
