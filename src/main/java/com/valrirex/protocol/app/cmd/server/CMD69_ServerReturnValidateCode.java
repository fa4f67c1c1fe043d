/*
 * Reuses the uuid payload and JSON encoding of CMD63_ServerReturnValidateCode under command code
 * 0x69. Each constructor here sets 0x69 after the parent constructor has set 0x63.
 */
package com.valrirex.protocol.app.cmd.server;

/**
 * 服务器下发验证码
 */
public class CMD69_ServerReturnValidateCode extends CMD63_ServerReturnValidateCode{

	public static final byte Command = 0x69;

	public CMD69_ServerReturnValidateCode(){
		cmdCode = Command;
	}

	public CMD69_ServerReturnValidateCode(String uuid){
		cmdCode = Command;
		this.setUuid(uuid);
	}

	@Override
	public CMD69_ServerReturnValidateCode readBytes(byte[] buf) {
		// The cast holds because the parent returns this, and the null returned for a null buffer
		// also casts to null.
		return (CMD69_ServerReturnValidateCode) super.readBytes(buf);
	}

	@Override
	public String toString() {
		return "CMD69_ServerReturnValidateCode [uuid=" + getUuid() + "]";
	}
}
