/*
 * Protocol constants: a version string, per-channel version bytes, the two-byte headers for the
 * device, app and UDP channels, and fixed field lengths; ResolvePacketUtil checks incoming data
 * against the app header.
 */
package com.valrirex.protocol.common;

public class CommandConstant {
	
	public static final String PROTO_VER = "1.0.0";
	//版本号
	public static final byte APP_PROTOCOL_VER = 0x00;
	//版本号
	public static final byte DEVICE_PROTOCOL_VER = 0x00;
	//版本号
	public static final byte UDP_PROTOCOL_VER = 0x00;

		//包头
	public static final byte[] DEVICE_PROTOCOL_HEADER = { (byte) 0xAA,
			(byte) 0xAA};
   //ICCID长度
	public static final  int ICCID_LENGTH = 20;
	//包头
	public static final byte[] APP_PROTOCOL_HEADER = { (byte) 0x55,
			(byte) 0x55 };
	//包头
	public static final byte[] UDP_PROTOCOL_HEADER = { (byte) 0xEE,
			(byte) 0xEE};    

	public static final int DEV_ID_LENGTH = 15;
	
	public static final int VERION_LENGTH = 8;
}
