/*
 * A command object that carries a list of raw devices. Its command code is taken from the given
 * byte through Utils.byte2Int, and the list is kept as passed.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.RawDevice;

import java.util.List;

public class CMD05_Object extends CommandObject{

	private static final long serialVersionUID = -7175870990107652097L;
	public List<RawDevice> deviceList;
	
	public CMD05_Object(byte cmdByte, List<RawDevice> deviceList) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.deviceList = deviceList;
	}
}
