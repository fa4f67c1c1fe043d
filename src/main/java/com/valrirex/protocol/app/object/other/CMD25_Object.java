/*
 * A command object carrying a device id and a list of TimerInfo entries. The command code comes
 * from the byte through Utils.byte2Int, and the list is kept as passed.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.TimerInfo;
import com.valrirex.protocol.common.Utils;

import java.util.List;

public class CMD25_Object extends CommandObject{

	private static final long serialVersionUID = 1121297484655327577L;
	public String devid;
	public List<TimerInfo> timerList;
	
	public CMD25_Object(byte cmdByte, String devid, List<TimerInfo> timerList) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.devid = devid;
		this.timerList = timerList;
	}
}
