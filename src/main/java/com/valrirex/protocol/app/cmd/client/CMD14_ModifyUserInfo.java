/*
 * Builds and parses client command 0x14, which carries an int modify type plus an old and a new
 * UserInfo. writeBytes packs the three fields into a CMD14_Object, converts it to JSON with the
 * shared Gson instance and passes the code and the JSON to Utils.getBytes. readBytes takes the
 * reverse path: it reads byte 0 as the code and the rest as JSON, then copies the three fields
 * back through the setters.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.app.object.other.CMD14_Object;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

public class CMD14_ModifyUserInfo extends ClientCommand {
	public static final byte Command = 0x14;
	private int modifyType;
	private UserInfo oldValue;
	private UserInfo value;

	public CMD14_ModifyUserInfo() {
		this.cmdCode = Command;
	}

	@Override
	public byte[] writeBytes() {
		CMD14_Object obj = new CMD14_Object(getModifyType(), getOldValue(),
				getValue());
		Gson gson = ProtocolUtils.getGsonInstance();
		String json = gson.toJson(obj);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ json, 0);
		}
		return Utils.getBytes(this.cmdCode, json);
	}

	@Override
	public ClientCommand readBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// data must hold at least one byte, or an empty array throws
		// ArrayIndexOutOfBoundsException. Byte 0 is copied into cmdCode without being compared
		// with Command.
		this.cmdCode = data[0];
		// Decodes every byte after the code byte with the platform default charset.
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getGsonInstance();
		CMD14_Object obj = gson.fromJson(json, CMD14_Object.class);
		setModifyType(obj.modifyType);
		setOldValue(obj.oldValue);
		setValue(obj.value);
		return this;
	}

	public CMD14_ModifyUserInfo(int modifyType, UserInfo oldValue,
			UserInfo value) {
		this.cmdCode = Command;
		setModifyType(modifyType);
		setOldValue(oldValue);
		setValue(value);
	}

	public int getModifyType() {
		return modifyType;
	}

	public UserInfo getOldValue() {
		return oldValue;
	}

	public UserInfo getValue() {
		return value;
	}

	public void setModifyType(int modifyType) {
		this.modifyType = modifyType;
	}

	public void setOldValue(UserInfo oldValue) {
		this.oldValue = oldValue;
	}

	public void setValue(UserInfo value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "CMD14_ModifyUserInfo [modifyType=" + modifyType + ", oldValue="
				+ oldValue + ", value=" + value + "]";
	}

}
