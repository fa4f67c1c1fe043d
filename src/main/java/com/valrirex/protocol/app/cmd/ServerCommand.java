/*
 * Base for server-to-client commands; as in the client base, readBytes ignores its buffer and
 * setProtocolVer returns the narrowed type.
 */
package com.valrirex.protocol.app.cmd;

import java.io.IOException;

/**
 * 服务器-》客户端命令
 */
public class ServerCommand extends Command {

	public ServerCommand() {
		super();
	}

	@Override
	public ServerCommand setProtocolVer(byte protocolVer) {
		super.setProtocolVer(protocolVer);
		return this;
	}

	@Override
	public ServerCommand readBytes(byte[] buff) throws IOException {
		return this;
	}
}
