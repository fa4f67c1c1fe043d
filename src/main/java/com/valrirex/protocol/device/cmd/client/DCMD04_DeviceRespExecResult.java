/*
 * Reports a control execution result in DCMD02's six-byte frame under command 0x04. The result
 * code is kept in the inherited state field, so it is written at byte 1, and the remaining bytes
 * are whatever those fields hold.
 */
package com.valrirex.protocol.device.cmd.client;

import com.valrirex.protocol.common.Utils;

///////////////////////////////////////////
/**
 * 终端上传控制执行结果
 *
 * <p>
 * <pre>
 * resultCode  1 执行结果
 * </pre>
 *
 */
public class DCMD04_DeviceRespExecResult extends DCMD02_DeviceUpState {
	////////////////////////////////////////////////////////////////////////////////
	public static final byte Command = 0x04;
	////////////////////////////////////////////////////////////////////////////////
	//
	
	////////////////////////////////////////////////////////////////////////////////

	public DCMD04_DeviceRespExecResult() {
		this.cmdCode = Command;
	}

	public DCMD04_DeviceRespExecResult(byte resultCode) {
		this.cmdCode = Command;
		// Because the result code lives in state, it is written at byte 1 and read back from
		// data[1].
		this.state = resultCode;
	}


	////////////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		// Shows only the state byte, in hex.
		return "DCMD04_DeviceRespExecResult [state=" + Utils.byte2Hex(state) + "(hex)]";
	}

	////////////////////////////////////////////////////////////////////////////////

}
