/*
 * Wraps a command that has no payload, storing its byte as CMDByte through Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD34_Object extends CommandObject{
	private static final long serialVersionUID = 8329372134130380542L;

	public CMD34_Object(byte cmdByte) {
		CMDByte = Utils.byte2Int(cmdByte);
	}	
}
