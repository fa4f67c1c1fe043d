package com.valrirex.protocol.app.cmd.server;

import com.google.gson.reflect.TypeToken;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.OperInfo;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.List;

/**
 * Server response to the device operation history
 * 
 */
public class CMD1F_ServerRespondOperHistory extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x1F;

	/**
	 * Operating list
	 */
	private List<OperInfo> operInfoList;

	/**
	 * The list is written as a JSON array. A null list is written as "null", and a read turns that
	 * back into null.
	 */
	@Override
	public byte[] writeBytes() throws IOException {
		// First generate the JSON string
		String json = ProtocolUtils.getGsonInstance().toJson(getOperInfoList());
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD1F_ServerRespondOperHistory() {
		cmdCode = Command;
	}

	/**
	 * Construct the parameter exists
	 * 
	 * @param operInfoList
	 */
	public CMD1F_ServerRespondOperHistory(List<OperInfo> operInfoList) {
		cmdCode = Command;
		// The list is stored as given, so later changes by the caller show up in writeBytes.
		this.operInfoList = operInfoList;
	}

	/**
	 * Null input gives null, not this. An empty or "null" body leaves operInfoList null.
	 */
	@Override
	public CMD1F_ServerRespondOperHistory readBytes(byte[] bytes) throws IOException {
		// The data can't be null
		if (bytes == null) {
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance,Gson will auto set the field.
		setOperInfoList(ProtocolUtils.getGsonInstance().fromJson(json, new TypeToken<List<OperInfo>>() {
		}.getType()));
		// The TypeToken keeps the element type, so the list holds OperInfo objects rather than
		// generic maps.
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * operInfoList
	 * 
	 * @return operInfoList
	 */
	public List<OperInfo> getOperInfoList() {
		return operInfoList;
	}

	/**
	 * Set this field:<br>
	 * 
	 * operInfoList
	 * 
	 * @param operInfoList
	 */
	public void setOperInfoList(List<OperInfo> operInfoList) {
		this.operInfoList = operInfoList;
	}

	@Override
	public String toString() {
		return "CMD1F_ServerRespondOperHistory [operInfoList=" + operInfoList + "]";
	}

}
