/*
 * A command object pairing a group id with a list of raw devices. CMDByte comes from the given
 * byte through Utils.byte2Int, and the list is kept as passed.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.RawDevice;

import java.util.List;

public class CMD84_Object extends CommandObject{

	private static final long serialVersionUID = -7459038153132119621L;
	public String groupId;
	public List<RawDevice> deviceList;
	
	public CMD84_Object(byte cmdByte, String groupId, List<RawDevice> deviceList) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.groupId = groupId;
		this.deviceList = deviceList;
	}
}
