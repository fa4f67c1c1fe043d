/*
 * A command object naming one group by id. CMDByte is derived from the command byte through
 * Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD83_Object extends CommandObject{

	private static final long serialVersionUID = -1583790047528539822L;
	public String groupId;
	
	public CMD83_Object(byte cmdByte, String groupId) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.groupId = groupId;
	}
}
