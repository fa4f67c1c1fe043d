/*
 * Reuses the payload-free encoding of CMD51_ServerLogout. Its constructor runs after the parent's
 * and replaces 0x51 with 0x52.
 */
package com.valrirex.protocol.app.cmd.server;

/**
 * 服务器强制手机退出。
 */
public class CMD52_ServerForceLogout extends CMD51_ServerLogout{

	public static final byte Command = 0x52;

	public CMD52_ServerForceLogout(){
		cmdCode = Command;
	}


	@Override
	public String toString() {
		return "CMD52_ServerForceLogout []";
	}
}
