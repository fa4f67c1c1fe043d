package com.valrirex.protocol.app.cmd.server;

import com.google.gson.reflect.TypeToken;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.object.CardInfo;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.List;

/**
 * Server response to binding card list
 */
public class CMD19_ServerRespondCardList extends ServerCommand {

	/**
	 * The cmd flag
	 */
	public static final byte Command = 0x19;

	/**
	 * Bound card list
	 */
	private List<CardInfo> cardList;

	/**
	 * The list is written as a JSON array. A null list is written as "null", and readBytes turns
	 * that back into a null list.
	 */
	@Override
	public byte[] writeBytes() throws IOException {
		// First generate the JSON string
		String json = ProtocolUtils.getGsonInstance().toJson(cardList);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + json, 0);
		return Utils.getBytes(cmdCode, json);
	}

	/**
	 * Default construct
	 */
	public CMD19_ServerRespondCardList() {
		cmdCode = Command;
	}

	/**
	 * Construct with the card list
	 * 
	 * @param cardList
	 */
	public CMD19_ServerRespondCardList(List<CardInfo> cardList) {
		cmdCode = Command;
		// The list is stored as given, so later changes by the caller show up in writeBytes.
		this.cardList = cardList;
	}

	/**
	 * The TypeToken subclass keeps the element type, so Gson builds CardInfo objects rather than
	 * generic maps.
	 */
	@Override
	public CMD19_ServerRespondCardList readBytes(byte[] bytes) throws IOException {
		// The data can't be null
		if (bytes == null) {
			// Null input gives null, not this.
			return null;
		}
		// First,fetch the command-code
		cmdCode = bytes[0];
		// Then,try to fetch the JSON string
		String json = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0))
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + json, 0);
		// Parse to an instance,Gson will auto set the field.
		cardList = ProtocolUtils.getGsonInstance().fromJson(json, new TypeToken<List<CardInfo>>() {
		}.getType());
		// An empty or "null" body leaves cardList null, not empty.
		return this;
	}

	/**
	 * Returns this field:<br>
	 * 
	 * cardList
	 * 
	 * @return cardList
	 */
	public List<CardInfo> getCardList() {
		return cardList;
	}

	/**
	 * Set this field:<br>
	 * 
	 * cardList
	 * 
	 * @param cardList
	 */
	public void setCardList(List<CardInfo> cardList) {
		this.cardList = cardList;
	}

	@Override
	public String toString() {
		return "CMD19_ServerRespondCardList [cardList=" + cardList + "]";
	}
}
