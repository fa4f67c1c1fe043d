/*
 * Describes a user-info change as a modify-type code plus the user data before and after it. These
 * are held in public fields filled by the constructor.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.JSONObject;
import com.valrirex.protocol.app.object.UserInfo;

public class CMD14_Object extends JSONObject{
	private static final long serialVersionUID = -7526271817660081076L;
	public int modifyType;
	public UserInfo oldValue;
	public UserInfo value;
	
	public CMD14_Object(int modifyType, UserInfo oldValue, UserInfo value) {
		this.modifyType = modifyType;
		this.oldValue = oldValue;
		this.value = value;
	}
}
