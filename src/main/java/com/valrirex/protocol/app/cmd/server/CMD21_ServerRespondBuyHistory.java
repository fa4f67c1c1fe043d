/*
 * Carries a list of OrderInfo records as a bare JSON array behind the one-byte command code 0x21.
 * writeBytes turns the list into JSON and passes it with cmdCode to Utils.getBytes. readBytes does
 * the reverse: it takes byte 0 as the code and parses the remaining bytes into the list that
 * getOrderInfoList then exposes.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.reflect.TypeToken;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.OrderInfo;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.List;

/**
 * 通知手机 返回购买历史记录
 */
public class CMD21_ServerRespondBuyHistory extends ServerCommand{

	public static final byte Command = 0x21;

	@Override
	public byte[] writeBytes() throws IOException {
		// Only the list is serialized, not this object, so the payload is a JSON array rather than
		// a JSON object.
		String json = ProtocolUtils.getGsonInstance().toJson(getOrderInfoList());
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Generate JSON string is :\n"+ json, 0);
		}
		return Utils.getBytes(cmdCode, json);
	}

	@Override
	public CMD21_ServerRespondBuyHistory readBytes(byte[] buf) throws IOException {
		if (buf == null) {
			return null;
		}
		cmdCode = buf[0];

		// Bytes after the code are decoded with the platform default charset, and a one-byte
		// buffer yields an empty string.
		String json = new String(buf, 1, buf.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(this.getClass().getName() +
					"Read JSON string is :\n" + json, 0);
		}
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// OrderInfo objects rather than untyped maps.
		List<OrderInfo> orderInfoList = ProtocolUtils.getGsonInstance().fromJson(json,
				new TypeToken<List<OrderInfo>>() {}.getType());
		setOrderInfoList(orderInfoList);
		return this;
	}

	private List<OrderInfo> orderInfoList;

	public CMD21_ServerRespondBuyHistory(){
		cmdCode = Command;
	}

	public CMD21_ServerRespondBuyHistory(
			List<OrderInfo> orderInfoList){
		cmdCode = Command;
		this.orderInfoList = orderInfoList;
	}

	public List<OrderInfo> getOrderInfoList() {
		return orderInfoList;
	}

	public void setOrderInfoList(List<OrderInfo> orderInfoList) {
		this.orderInfoList = orderInfoList;
	}

	@Override
	public String toString() {
		return "CMD21_ServerRespondBuyHistory [orderInfoList=" + orderInfoList + "]";
	}
}
