/*
 * A command object naming one scene by id. The command byte is stored as CMDByte through
 * Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD3C_Object extends CommandObject{

	private static final long serialVersionUID = 1107632059877160882L;
	public String sceneid;
	
	public CMD3C_Object(byte cmdByte, String sceneid) {

		CMDByte = Utils.byte2Int(cmdByte);
		this.sceneid = sceneid;
	}
}
