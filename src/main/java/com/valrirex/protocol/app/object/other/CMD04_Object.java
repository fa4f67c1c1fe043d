/*
 * Wraps a command that has no payload, storing its byte as CMDByte through Utils.byte2Int.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.common.Utils;

public class CMD04_Object extends CommandObject{

	private static final long serialVersionUID = 4330290345655471755L;

	public CMD04_Object(byte cmdByte) {
		CMDByte = Utils.byte2Int(cmdByte);
	}
}
