/*
 * Builds and parses a fixed 6-byte mode-time update: a command byte, a result byte and four
 * modeTime bytes. writeBytes and readBytes are exact mirrors of each other. The four time bytes
 * are copied in order without being interpreted, so their meaning and byte order are left to the
 * caller.
 */
package com.valrirex.protocol.device.cmd.client;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.device.cmd.DClientCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

///////////////////////////////////////////
/**
 * 更新模式时间
 *
 * <p>
 * <pre>
 * result  1 结果
 * modeTime 4 模式时间
 * </pre>
 *
 */
public class DCMD07_UpdateModeTime extends DClientCommand {
	////////////////////////////////////////////////////////////////////////////////
	public static final byte Command = 0x07;
	////////////////////////////////////////////////////////////////////////////////
	//
	public byte result;
	/**
	 * Must hold at least 4 bytes before writeBytes is called. Only the first four are sent.
	 */
	public byte[] modeTime;
	////////////////////////////////////////////////////////////////////////////////

	public DCMD07_UpdateModeTime() {
		this.cmdCode = Command;
	}
	

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public byte[] writeBytes() throws IOException, CommandException {

		byte[] ret = new byte[1+1+4];
		ret[0] = this.cmdCode;
		ret[1] = this.result;
		// Starts at 1 and is pre-incremented, so the time bytes land at indices 2 to 5, just after
		// the result.
		int offset = 1;
		for(int i = 0; i < 4; i++)
		{
			ret[++offset] = this.modeTime[i];
		}

		return ret;
	}
	////////////////////////////////////////////////////////////////////////////////
	@Override
	public DClientCommand readBytes(byte[] data) throws CommandException {

		// Needs all 6 bytes. Any extra trailing bytes are ignored.
		if(data == null || data.length < 6) {
			throw new CommandException(-4, ErrorCode.getErrMsg(-4));
		}
		this.cmdCode = data[0];

		this.result = data[1];

		// A new array is filled, so the parsed message does not share storage with data.
		this.modeTime = new byte[4];
		modeTime[0] = data[2];
		modeTime[1] = data[3];
		modeTime[2] = data[4];
		modeTime[3] = data[5];

		return this;
	}
	////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * 构造函数
	 *
	 */
	public DCMD07_UpdateModeTime(byte result, byte[] modeTime) {


		this.cmdCode = Command;
		this.result = result;
		// Keeps the caller's array itself, so later changes to it show up in the next writeBytes.
		this.modeTime = modeTime;
	}

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		// Only the result byte is printed. modeTime is not shown.
		return "DCMD07_UpdateModeTime [result=" + Utils.byte2Hex(result) + "(hex)]";
	}

    ////////////////////////////////////////////////////////////////////////////////

}
