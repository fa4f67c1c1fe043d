/*
 * A command object naming one group by id. CMDByte is derived from the command byte through
 * Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD8B_Object extends CommandObject{

	private static final long serialVersionUID = 4112589237752193247L;
	public String groupId;
	
	public CMD8B_Object(byte cmdByte, String groupId) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.groupId = groupId;
	}
}
