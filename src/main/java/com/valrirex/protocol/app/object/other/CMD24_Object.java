/*
 * A command object naming one device by id. Its command code comes from the byte through
 * Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD24_Object extends CommandObject{

	private static final long serialVersionUID = 3409439706020514442L;
	public String devid;
	
	public CMD24_Object(byte cmdByte, String devid) {
		CMDByte = Utils.byte2Int(cmdByte);
		this.devid = devid;
	}
}
