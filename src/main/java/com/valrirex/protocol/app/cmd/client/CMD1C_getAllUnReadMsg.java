/*
 * Acts as CMD04_GetAllDeviceList, except that the constructor sets cmdCode to 0x1C after the
 * parent constructor has run.
 */
package com.valrirex.protocol.app.cmd.client;

public class CMD1C_getAllUnReadMsg extends CMD04_GetAllDeviceList {
	public static final byte Command = 0x1C;

	public CMD1C_getAllUnReadMsg() {
		this.cmdCode = Command;
	}

	@Override
	public String toString() {
		return "CMD1C_getAllUnReadMsg []";
	}

}
