/*
 * Encodes and decodes the device-info upload. The layout is a command byte, a 15-byte device id,
 * an optional 20-byte iccid, a type byte, 8 version bytes holding four big-endian 16-bit parts,
 * and a mode byte. The string constructors pack the version text into those 8 bytes. writeBytes
 * runs checkParam before laying out the fields. readBytes decides whether an iccid is present from
 * the packet length alone. toString turns the version back into dotted text and the mode into a
 * DeviceMode.
 */
package com.valrirex.protocol.device.cmd.client;

import com.valrirex.protocol.common.Parameter;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.device.cmd.DClientCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

///////////////////////////////////////////
/**
 * 终端上传设备信息
 *
 * <p>
 * <pre>
 * devId			15	设备ID
 * iccid		20	卡号（可选）
 * type				1	类型
 * version 		8	软件版本（每段2字节，共4段，例如1.1.1.1）
 * mode 		1 	(0x00: 机器出厂状态 0x01: 机器入网状态 0x02: 老化测试状态 0x03: 固件升级状态)
 * </pre>
 *
 */
public class DCMD01_DeviceUpInfo extends DClientCommand {
	////////////////////////////////////////////////////////////////////////////////
	public static final byte Command = 0x01;
	////////////////////////////////////////////////////////////////////////////////
	//
	private byte[] devId;
	/**
	 * Null means no card number, so writeBytes leaves the iccid out of the packet and checkParam
	 * skips it.
	 */
	private byte[] iccid; //卡号
	private byte type;
	/**
	 * Eight bytes, read as four big-endian 16-bit parts by getVersionString.
	 */
	private byte[] version;
	private byte mode;
	////////////////////////////////////////////////////////////////////////////////

	public DCMD01_DeviceUpInfo() {
		this.cmdCode = Command;
	}

	/**
	 * Passes devId to ProtocolUtils.checkParam with an expected length of 15, and iccid with 20
	 * only when it is set.
	 */
	private void checkParam() throws CommandException {
		ProtocolUtils.checkParam(new Parameter<>("devId", getDevId(), 15));

		if(getIccid() != null){
			ProtocolUtils.checkParam(new Parameter<>("iccid", getIccid(), 20));
		}
	}

	/**
	 * Builds one message without an iccid and discards it, then writes one with an iccid, prints
	 * it as hex and reads it back into a fresh instance.
	 */
	public static void main(String[] args) throws IOException, CommandException {
		new DCMD01_DeviceUpInfo("123456789abcdef", 2, "1.1.1.1", 1);
		byte[] b = new DCMD01_DeviceUpInfo("123456789abcdef", "12345678901234567890", 2, "1.1.1.1", 1).writeBytes();
		System.out.println(Utils.byte2Hex(b));
		DCMD01_DeviceUpInfo info = (DCMD01_DeviceUpInfo) new DCMD01_DeviceUpInfo().readBytes(b);

		System.out.println(info);
	}

	public String getVersionString() {
		if(this.version != null)
			return (((this.version[0] & 0xff) << 8) | this.version[1] & 0xff)
					+ "." + (((this.version[2] & 0xff) << 8) | this.version[3] & 0xff)
					+ "." + (((this.version[4] & 0xff) << 8) | this.version[5] & 0xff)
					+ "." + (((this.version[6] & 0xff) << 8) | this.version[7] & 0xff);
		else
			return "";
	}

	@Override
	public String toString() {
		// The mode byte widens to int before DeviceMode.valueOf, so a stored 0xFF arrives as -1.
		// Like any value outside 0..3, it prints as UNDEFINED.
		return "DCMD01_DeviceUpInfo [devId=" + (this.getDevIdString())
				+ ", iccid=" + getIccidString()
				+ ", type=" + this.type
				+ ", version=" + this.getVersionString()
				+ ", mode=" + DeviceMode.valueOf(this.mode)
				+ "]";
	}

	////////////////////////////////////////////////////////////////////////////////
	@Override
	public byte[] writeBytes() throws IOException, CommandException {

		// devId and version must be non-null here, because their lengths are read below.
		this.checkParam();

		// The sum is devId plus one type byte, version and one mode byte, plus one more for the
		// command byte. A 15-byte id and 8-byte version give 26 bytes, or 46 with a 20-byte iccid.
		int size = this.getDevId().length + 1 + 1 + this.getVersion().length + 1;
		if(getIccid() != null)
			size += getIccid().length;
		byte[] ret = new byte[size];
		int offset = 0;
		ret[offset] = this.cmdCode;
		//
		System.arraycopy(getDevId(), 0, ret, offset + 1, getDevId().length);
		// Skips the command byte and the id, so offset is 16 for a 15-byte id.
		offset += getDevId().length + 1 ;
		//
		if(getIccid() != null) {
			System.arraycopy(getIccid(), 0, ret, offset, getIccid().length);
			offset += getIccid().length;
		}

		// The type byte follows the iccid if there is one, and the id otherwise.
		ret[offset] = this.getType();
		offset += 1;
		System.arraycopy(this.version, 0, ret, offset, this.getVersion().length);
		// The mode is the last byte, at index 25 when there is no iccid.
		ret[offset + this.version.length] = this.mode;

		return ret;
	}
	////////////////////////////////////////////////////////////////////////////////
	@Override
	public DClientCommand readBytes(byte[] data) throws CommandException {

		// The minimum of 17 bytes covers the command, the device id and the type byte.
		if(data == null || data.length < 1 + 15 + 1) {
			throw new CommandException(-4, ErrorCode.getErrMsg(-4));
		}
		// The command byte is copied as received and not compared with Command.
		this.cmdCode = data[0];

		int offset = 1;
		// The device id is taken from the bytes that follow the command byte.
		this.setDevId(Utils.subData(data, offset, 15));
		offset += this.getDevId().length;
		// iccid is present only when the packet is long enough to hold every field
		if(data.length >= 1 + 15 + 20 + 1 + 8 + 1) {
			//
			this.setIccid(Utils.subData(data, offset, 20));
			//
			offset += this.getIccid().length;
		}
		// The type byte sits at offset 16 without an iccid, and at 36 with one.
		this.setType(data[offset]);
		offset += 1;
		//
		if(data.length >= offset + 8 + 1){
			this.setVersion(Utils.subData(data, offset, 8));
			this.mode = data[offset + this.getVersion().length];
		}

		return this;
	}
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * 构造函数
	 *
	 */
	public DCMD01_DeviceUpInfo(String devId, String iccid, int type, String version, int mode) {

		this.cmdCode = Command;
		this.setDevId(Utils.getDevIdBytes(devId));
		this.setIccid(Utils.getDevIdBytes(iccid));
		// Masking keeps only the low 8 bits, so a type of 258 is stored as 2.
		this.setType(((byte)(0xFF & type)));
		String[] vs = version.split("\\.");

		this.version = new byte[8];
		for(int i = 0; i < vs.length; i++) {
			int vi = Integer.parseInt(vs[i]);
			this.version[i * 2] = (byte)(vi >> 8);
			this.version[i * 2 + 1] = (byte)vi;
		}
		this.mode = ((byte)(0xFF & mode));
	}

	/**
	 * Same packing as the constructor above, but the iccid stays null, so writeBytes omits those
	 * 20 bytes.
	 */
	public DCMD01_DeviceUpInfo(String devId, int type, String version, int mode) {

		this.cmdCode = Command;
		this.setDevId(Utils.getDevIdBytes(devId));
		this.setType(((byte)(0xFF & type)));
		String[] vs = version.split("\\.");

		this.version = new byte[8];
		for(int i = 0; i < vs.length; i++) {
			int vi = Integer.parseInt(vs[i]);
			this.version[i * 2] = (byte)(vi >> 8);
			this.version[i * 2 + 1] = (byte)vi;
		}
		this.mode = ((byte)(0xFF & mode));
	}

	/**
	 * Stores the given arrays as they are, so their lengths set the size that writeBytes produces.
	 */
	public DCMD01_DeviceUpInfo(byte[] devId, byte type, byte[] version, byte mode) {
		this.cmdCode = Command;
		this.setDevId(devId);
		this.setType(type);
		this.setVersion(version);
		this.setMode(mode);
	}
	////////////////////////////////////////////////////////////////////////////////
	public byte[] getDevId() {
		return devId;
	}

	public String getDevIdString() {
		return Utils.getDevIdString(getDevId());
	}

	public byte[] getIccid() {
		return iccid;
	}

	public String getIccidString() {
		return Utils.getDevIdString(getIccid());
	}

	public byte getMode() {
		return mode;
	}

	public byte getType() {
		return type;
	}

	public byte[] getVersion() {
		return version;
	}

	public void setDevId(byte[] devId) {
		this.devId = devId;
	}

	public void setIccid(byte[] iccid) {
		this.iccid = iccid;
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setVersion(byte[] version) {
		this.version = version;
	}
	////////////////////////////////////////////////////////////////////////////////

	public enum DeviceMode {
		//
		LOCKED(0x00), // 机器出厂状态
		UNLOCKED(0x01), // 机器入网状态
		TEST(0x02), // 老化测试状态
		UPGRADE(0x03), // 固件升级状态
		UNDEFINED(0xFF);

		////////////////////////////////////////////////////////////////////////////////
		private int value;

		private DeviceMode(final int value) { this.value = value; }

		/**
		 * Maps the codes 0 to 3 to their states. Every other value, including 0xFF, yields
		 * UNDEFINED.
		 */
		static public DeviceMode valueOf(final int mode) {
			switch (mode) {
				case 0: return LOCKED;
				case 1: return UNLOCKED;
				case 2: return TEST;
				case 3: return UPGRADE;
				default:
					return UNDEFINED;
			}
		}

		/**
		 * Returns the numeric code the constant was declared with.
		 */
		public int value() {
			return value;
		}

		////////////////////////////////////////////////////////////////////////////////
	}
}
