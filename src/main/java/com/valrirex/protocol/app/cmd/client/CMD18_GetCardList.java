/*
 * Builds and parses client command 0x18, a paged request carrying pageNo, pageSize and a type
 * value. writeBytes serializes this object itself to JSON with the Gson instance from
 * getExcludeAnnotationGsonInstance, then passes the code and the JSON to Utils.getBytes. readBytes
 * treats byte 0 as the code and the rest as JSON, parses it into a temporary instance and copies
 * its three ints onto this one.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

public class CMD18_GetCardList extends ClientCommand {
	public static final byte Command = 0x18;
	@Expose
	private int pageNo;
	@Expose
	private int pageSize;
	@Expose
	private int type;

	public CMD18_GetCardList() {
		this.cmdCode = Command;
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

	public CMD18_GetCardList(int pageNo, int pageSize, int type) {
		this.cmdCode = Command;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.type = type;
	}

	@Override
	public CMD18_GetCardList readBytes(byte[] data) throws IOException {
		if (data == null) {
			return null;
		}
		// Byte 0 is taken as the code without being checked against Command. An empty array throws
		// ArrayIndexOutOfBoundsException.
		this.cmdCode = data[0];
		String json = new String(data, 1, data.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		}
		Gson gson = ProtocolUtils.getExcludeAnnotationGsonInstance();
		// Gson builds a new object rather than filling this one, so the values are parsed into obj
		// and copied over. Keys missing from the JSON leave the copied ints at 0.
		CMD18_GetCardList obj = gson.fromJson(json, CMD18_GetCardList.class);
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
		return "CMD18_GetCardList [pageNo=" + pageNo + ", pageSize=" + pageSize
				+ ", type=" + type + "]";
	}

}
