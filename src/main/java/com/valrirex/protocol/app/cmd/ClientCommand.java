/*
 * Base for client-to-server commands; the overrides narrow the return type to ClientCommand so
 * that chained calls keep it.
 */
package com.valrirex.protocol.app.cmd;

import java.io.IOException;

/**
 * 客户端-》服务器命令
 */
public class ClientCommand extends Command {

	@Override
	public ClientCommand setProtocolVer(byte protocolVer) {
		super.setProtocolVer(protocolVer);
		return this;
	}

	@Override
	public ClientCommand readBytes(byte[] buff) throws IOException {
		return this;
	}

}
