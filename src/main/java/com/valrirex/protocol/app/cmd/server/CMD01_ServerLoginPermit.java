package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * The server has allowed the client to connect<br>
 */
public class CMD01_ServerLoginPermit extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x01;

	/**
	 * Key sent to the client
	 */
	@Expose
	private String key;

	/**
	 * Serializes with the same Gson instance that readBytes parses with, so both sides agree on
	 * which fields appear.
	 */
	@Override
	public byte[] writeBytes() {
		String json = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		// The frame is the command code followed by the JSON text. readBytes splits it the same
		// way, taking byte 0 first.
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD01_ServerLoginPermit() {
		cmdCode = Command;
	}

	/**
	 * Constructor with the parameter exists
	 * 
	 * @param key
	 */
	public CMD01_ServerLoginPermit(String key) {
		cmdCode = Command;
		setKey(key);
	}

	/**
	 * Replaces cmdCode with byte 0 of the input without comparing it to Command. The remaining
	 * bytes are decoded with the platform default charset.
	 */
	@Override
	public CMD01_ServerLoginPermit readBytes(byte[] bytes) {
		// The data can't be null
		if (bytes == null) {
			// Null input gives null, not this, so callers must check the return value.
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance and copy its key
		setKey(ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(json, CMD01_ServerLoginPermit.class).getKey());
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * key
	 * 
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Set this field:<br>
	 * 
	 * key
	 * 
	 * @param key
	 */
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return "CMD01_ServerLoginPermit [key=" + key + "]";
	}

}
