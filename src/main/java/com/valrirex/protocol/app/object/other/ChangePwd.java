/*
 * Bundles a UserInfo with a valicode string. There is no explicit constructor, so both fields
 * start null and are filled only through the setters.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.JSONObject;
import com.valrirex.protocol.app.object.UserInfo;

public class ChangePwd extends JSONObject {

	private static final long serialVersionUID = 1L;
	
	private UserInfo userInfo;
	private String valicode;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public String getValicode() {
		return valicode;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setValicode(String valicode) {
		this.valicode = valicode;
	}
}
