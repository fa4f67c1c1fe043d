/*
 * The base class for command objects. It holds the command code in the public int CMDByte, which
 * the no-argument constructor leaves at zero.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.JSONObject;

public class CommandObject extends JSONObject{

	private static final long serialVersionUID = 8885413310584601885L;
	public int CMDByte;
	
	public CommandObject(){
		
	}
	
	public CommandObject(int cmdByte){
		CMDByte = cmdByte;
	}
}
