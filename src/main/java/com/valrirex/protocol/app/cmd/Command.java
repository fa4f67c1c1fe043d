/*
 * Base command holding a protocol version and a one-byte command code; the base encoding is just
 * that code byte, and readBytes leaves the object unchanged.
 */
package com.valrirex.protocol.app.cmd;

import java.io.IOException;

/**
 * 传输数据的基类，所有传输数据的包都需要继承这个类
 */
public class Command {

	public static final byte Command = 0x00;
	/**
	 * 协议版本，默认为0
	 */
	private byte protocolVer;

	public Command() {
		super();
		this.protocolVer = 0;
		// Subclass constructor bodies run after this and overwrite cmdCode with their own code.
		cmdCode = Command;
	}

	public byte getProtocolVer() {
		return protocolVer;
	}

	public Command readBytes(byte[] buff) throws IOException {
		return this;
	}

	public Command setProtocolVer(byte protocolVer) {
		this.protocolVer = protocolVer;
		return this;
	}

	public byte[] writeBytes() throws IOException {
		return new byte[] { cmdCode };
	}

	/**
	 * 代表这个命令的命令代码
	 */
	public byte cmdCode;

}
