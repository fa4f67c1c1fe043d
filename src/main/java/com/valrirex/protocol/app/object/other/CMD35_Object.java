/*
 * A command object carrying a list of scene modes. Its code is taken from the given byte through
 * Utils.byte2Int, and the list reference is stored unchanged.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.SceneMode;
import com.valrirex.protocol.common.Utils;

import java.util.List;

public class CMD35_Object extends CommandObject{

	private static final long serialVersionUID = 5819667638429924505L;
	public List<SceneMode> sceneList;
	
	public CMD35_Object(byte cmdByte, List<SceneMode> sceneList) {

		CMDByte = Utils.byte2Int(cmdByte);
		this.sceneList = sceneList;
	}
}
