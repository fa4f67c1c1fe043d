/*
 * Builds and parses client command 0x1E, a paged request carrying pageNo, pageSize and a type
 * value as JSON. writeBytes serializes this object with the Gson instance from
 * getExcludeAnnotationGsonInstance and passes the code and the JSON to Utils.getBytes. readBytes
 * reads byte 0 as the code, parses the rest into a temporary instance and copies its fields over.
 * CMD20_GetBuyHistory inherits both methods.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

public class CMD1E_GetOperHistory extends ClientCommand {
	public static final byte Command = 0x1E;
	@Expose
	private int pageNo;
	@Expose
	private int pageSize;
	@Expose
	private int type;

	public CMD1E_GetOperHistory() {
		this.cmdCode = Command;
	}

	/**
	 * Round-trip demo: sets the default log level to 0, encodes page 1, size 10, type 1, and
	 * prints the bytes as hex to stderr. It then decodes them into a fresh instance and prints
	 * that instance.
	 */
	public static void main(String[] args) throws IOException {
		LogUtil.Default_LogLevel = 0;
		byte[] b = new CMD1E_GetOperHistory(1, 10, 1).writeBytes();
		System.err.println(Utils.byte2Hex(b));
		CMD1E_GetOperHistory p = new CMD1E_GetOperHistory().readBytes(b);
		System.err.println(p);
	}

	@Override
	public byte[] writeBytes() throws IOException {
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		String json = gson.toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ json, 0);
		}
		return Utils.getBytes(this.cmdCode, json);
	}

	public CMD1E_GetOperHistory(int pageNo, int pageSize, int type) {
		this.cmdCode = Command;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.type = type;
	}

	@Override
	public CMD1E_GetOperHistory readBytes(byte[] data) throws IOException {
		if (data == null) {
			return null;
		}
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		// Gson creates a new instance rather than filling this one, so the fields are copied
		// through the setters. Keys absent from the JSON come back as 0.
		CMD1E_GetOperHistory obj = gson.fromJson(json,
				CMD1E_GetOperHistory.class);
		setPageNo(obj.getPageNo());
		setPageSize(obj.getPageSize());
		setType(obj.getType());
		return this;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getType() {
		return type;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "CMD1E_GetOperHistory [pageNo=" + pageNo + ", pageSize="
				+ pageSize + ", type=" + type + "]";
	}

}
