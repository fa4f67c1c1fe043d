/*
 * Wraps any CommandObject, including its subclasses, together with an int offset and length. All
 * three are held in public fields set by the constructor.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.JSONObject;

public class CMD91_Object extends JSONObject {
	private static final long serialVersionUID = -4230295957567053800L;
	public CommandObject queryCMD;
	public int offset;
	public int length;
	
	public CMD91_Object(CommandObject queryCMD, int offset, int length){
		this.queryCMD = queryCMD;
		this.offset = offset;
		this.length = length;
	}
	
}
