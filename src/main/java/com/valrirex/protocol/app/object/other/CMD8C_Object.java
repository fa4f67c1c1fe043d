/*
 * A command object pairing a group id with a list of group timer entries. The command code comes
 * from the byte through Utils.byte2Int, and both values are stored as given.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.GroupTimerInfo;
import com.valrirex.protocol.common.Utils;

import java.util.List;

public class CMD8C_Object extends CommandObject{

	private static final long serialVersionUID = 2493638717372123712L;
	public String groupId;
	public List<GroupTimerInfo> groupTimerInfoList;
	
	public CMD8C_Object(byte cmdByte, String groupId, List<GroupTimerInfo> groupTimerInfoList) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.groupId = groupId;
		this.groupTimerInfoList = groupTimerInfoList;
	}
}
