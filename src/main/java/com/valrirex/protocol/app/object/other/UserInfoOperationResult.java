/*
 * Extends ServerResult with a UserInfo payload. The two-argument constructor sets the inherited
 * result field and the user info, and toString appends it after the parent's text.
 */
package com.valrirex.protocol.app.object.other;

import com.valrirex.protocol.app.object.UserInfo;

public class UserInfoOperationResult extends ServerResult {

	private static final long serialVersionUID = 45786288721804303L;

	public UserInfo info;

	public UserInfoOperationResult() {
		super();
	}

	public UserInfoOperationResult(boolean result, UserInfo info) {
		super();
		this.result = result;
		this.info = info;
	}

	public String toString() {

		// The user info is printed under the label device.
		return super.toString() + ", device:" + info;
	}
}
