/*
 * Builds and reads the framed byte messages exchanged between the app and the server, and turns
 * each one into a command object. Every frame has the same prefix: a two-byte header at offset 0,
 * the protocol version at 2, the total frame length starting at 3 and a checksum at 7 to 10. The
 * command-type byte sits at offset 11, and any remaining command bytes follow it as a gzip block.
 * getCommandByte fills these fields in order, checksum last, and checkData validates them on the
 * way in. The three parse methods then pick a concrete command class from the type byte: parse
 * knows both directions, parseClientCMD only client requests and parseServerCMD only server
 * replies.
 */
package com.valrirex.protocol.app.cmd;

import com.valrirex.protocol.app.cmd.client.CMD00_ConnectRequet;
import com.valrirex.protocol.app.cmd.client.CMD02_Login;
import com.valrirex.protocol.app.cmd.client.CMD04_GetAllDeviceList;
import com.valrirex.protocol.app.cmd.client.CMD06_QueryDeviceStatus;
import com.valrirex.protocol.app.cmd.client.CMD08_ControlDevice;
import com.valrirex.protocol.app.cmd.client.CMD0A_Register;
import com.valrirex.protocol.app.cmd.client.CMD0C_AddDevice;
import com.valrirex.protocol.app.cmd.client.CMD10_DelDevice;
import com.valrirex.protocol.app.cmd.client.CMD14_ModifyUserInfo;
import com.valrirex.protocol.app.cmd.client.CMD16_QueryUserInfo;
import com.valrirex.protocol.app.cmd.client.CMD18_GetCardList;
import com.valrirex.protocol.app.cmd.client.CMD1C_getAllUnReadMsg;
import com.valrirex.protocol.app.cmd.client.CMD1E_GetOperHistory;
import com.valrirex.protocol.app.cmd.client.CMD20_GetBuyHistory;
import com.valrirex.protocol.app.cmd.client.CMD22_Report;
import com.valrirex.protocol.app.cmd.client.CMD24_ChangePhoneWithVerifySetup1;
import com.valrirex.protocol.app.cmd.client.CMD26_ChangePhoneWithVerifySetup2;
import com.valrirex.protocol.app.cmd.client.CMD50_Logout;
import com.valrirex.protocol.app.cmd.client.CMD58_ChangePwd;
import com.valrirex.protocol.app.cmd.client.CMD60_ForgetPwd;
import com.valrirex.protocol.app.cmd.client.CMD62_ForgetPassWithVerifySetup1;
import com.valrirex.protocol.app.cmd.client.CMD64_ForgetPassWithVerifySetup2;
import com.valrirex.protocol.app.cmd.client.CMD66_CheckUsername;
import com.valrirex.protocol.app.cmd.client.CMD68_RegisterWithVerifySetup1;
import com.valrirex.protocol.app.cmd.client.CMD6A_RegisterWithVerifySetup2;
import com.valrirex.protocol.app.cmd.client.CMD6C_FreezeDevice;
import com.valrirex.protocol.app.cmd.client.CMD71_VerifyCode;
import com.valrirex.protocol.app.cmd.client.CMD73_SetParameter;
import com.valrirex.protocol.app.cmd.client.CMDFC_IdleSucc;
import com.valrirex.protocol.app.cmd.server.CMD01_ServerLoginPermit;
import com.valrirex.protocol.app.cmd.server.CMD03_ServerLoginRespond;
import com.valrirex.protocol.app.cmd.server.CMD05_ServerRespondAllDeviceList;
import com.valrirex.protocol.app.cmd.server.CMD07_ServerRespondDeviceStatus;
import com.valrirex.protocol.app.cmd.server.CMD09_ServerControlResult;
import com.valrirex.protocol.app.cmd.server.CMD0B_ServerRegisterResult;
import com.valrirex.protocol.app.cmd.server.CMD0D_ServerAddDeviceResult;
import com.valrirex.protocol.app.cmd.server.CMD11_ServerDelDeviceResult;
import com.valrirex.protocol.app.cmd.server.CMD15_ServerModifyUserResult;
import com.valrirex.protocol.app.cmd.server.CMD17_ServerQueryUserResult;
import com.valrirex.protocol.app.cmd.server.CMD19_ServerRespondCardList;
import com.valrirex.protocol.app.cmd.server.CMD1D_ServerRespondAllUnreadMsg;
import com.valrirex.protocol.app.cmd.server.CMD1F_ServerRespondOperHistory;
import com.valrirex.protocol.app.cmd.server.CMD21_ServerRespondBuyHistory;
import com.valrirex.protocol.app.cmd.server.CMD23_ServerReportSucc;
import com.valrirex.protocol.app.cmd.server.CMD25_ServerReturnValidateCode;
import com.valrirex.protocol.app.cmd.server.CMD27_ServerChangePhoneSucc;
import com.valrirex.protocol.app.cmd.server.CMD51_ServerLogout;
import com.valrirex.protocol.app.cmd.server.CMD52_ServerForceLogout;
import com.valrirex.protocol.app.cmd.server.CMD59_ServerChangePwdResponse;
import com.valrirex.protocol.app.cmd.server.CMD61_ServerForgetPwdResponse;
import com.valrirex.protocol.app.cmd.server.CMD63_ServerReturnValidateCode;
import com.valrirex.protocol.app.cmd.server.CMD65_ServerForgetPassSucc;
import com.valrirex.protocol.app.cmd.server.CMD67_ServerCheckUsernameAvailable;
import com.valrirex.protocol.app.cmd.server.CMD69_ServerReturnValidateCode;
import com.valrirex.protocol.app.cmd.server.CMD6B_ServerRegisterSucc;
import com.valrirex.protocol.app.cmd.server.CMD6D_ServerFreezeDeviceSucc;
import com.valrirex.protocol.app.cmd.server.CMD72_ServerVerifyCodeSucc;
import com.valrirex.protocol.app.cmd.server.CMD74_ServerReturnParameter;
import com.valrirex.protocol.app.cmd.server.CMDFB_ServerIdle;
import com.valrirex.protocol.app.cmd.server.CMDFF_ServerException;
import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.algorithm.APPChecksumImpl;
import com.valrirex.protocol.common.algorithm.ChecksumAlgorithm;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * APP/user protocol command factory.
 * 
 */
public class APPCommandFactory {
	/**
	 * Shared instance returned by getInstance; it stays null until the first call creates it.
	 */
	private static APPCommandFactory instance;

	/**
	 * One checksum implementation per factory, used both to stamp outgoing frames in fillCheckSum
	 * and to verify incoming ones in checkSum, so the two sides always agree on the algorithm.
	 */
	private ChecksumAlgorithm algorithm = new APPChecksumImpl();

	/**
	 * Check the checksum bytes with the data's checksum which is calculated
	 * from the data.
	 * 
	 * @param data
	 *            Entire command data.
	 * @return Whether the checksum matches.
	 */
	private boolean checkSum(byte[] data) {
		// Holds a copy of the four checksum bytes received at offsets 7 to 10, taken before the
		// algorithm runs over the whole array.
		byte[] ckSum = new byte[4];
		// extract original checksum
		System.arraycopy(data, 7, ckSum, 0, ckSum.length);

		// The checksum is computed over the entire frame, including the prefix fields, not just
		// the command bytes.
		byte[] ckSum2 = algorithm.checksum(data);

		// Whichever way the comparison ends, the finally block writes the saved bytes back to
		// offsets 7 to 10, so the caller's array still holds the received checksum afterward,
		// whatever the algorithm wrote into that region.
		try {
			// Compares position by position over the computed checksum's length, and returns false
			// at the first differing byte.
			for (int i = 0; i < ckSum2.length; i++) {
				if (ckSum2[i] != ckSum[i]) {
					return false;
				}
			}

			return true;
		} finally {
			// reset checksum bytes
			System.arraycopy(ckSum, 0, data, 7, ckSum.length);
		}
	}

	/**
	 * Stamps the checksum into offsets 7 to 10. It must run after the header, version, length and
	 * command bytes are in place, because the checksum covers them; filling any of those afterward
	 * would make checkData reject the frame.
	 */
	private void fillCheckSum(byte[] data) {
		byte[] ckSum = algorithm.checksum(data);

		// The computed bytes are copied over whatever sits at offset 7; in a freshly built frame
		// that region is still zero.
		System.arraycopy(ckSum, 0, data, 7, ckSum.length);
	}

	/**
	 * Write the data's length to the data.
	 * 
	 * @param data
	 *            Entire command data.
	 * @param dataLen
	 *            Length of the entire data.
	 */
	private void fillLength(byte[] data, int dataLen) {
		// The value written is the full frame length, prefix included, not just the command part;
		// for a 21-byte command block it is 32.
		byte[] intbs = Utils.writeInt(dataLen);

		System.arraycopy(intbs, 0, data, 3, intbs.length);
	}

	/**
	 * Synchronized so that two threads calling at the same moment cannot each create their own
	 * factory.
	 */
	public synchronized static APPCommandFactory getInstance() {
		if (instance == null) {
			instance = new APPCommandFactory();
		}

		return instance;
	}

	/**
	 * Check whether the data's header and checksum are legal.
	 * 
	 * @param data
	 *            Entire command data.
	 * @return Whether the data is legal.
	 */
	public boolean checkData(byte[] data) {
		// An 11-byte array passes this test but has no command-type byte at offset 11, which is
		// why the parse methods also require at least 12 bytes.
		if (data == null || data.length < 11) { // less than the length of the
												// protocol's header and
												// checksum, so can not
												// checksum, consider the data
												// is illegal.
			if (LogUtil.debug(4)) {
				LogUtil.log("Data's length is illegal!", 4);
			}

			return false;
		} else if (data[0] != CommandConstant.APP_PROTOCOL_HEADER[0] // check the data's header
				|| data[1] != CommandConstant.APP_PROTOCOL_HEADER[1]) {
			// Only the first two bytes are compared against APP_PROTOCOL_HEADER; the message is
			// built only when LogUtil.debug(4) returns true, so the hex conversion is skipped
			// otherwise.
			if (LogUtil.debug(4)) {
				LogUtil.log("Data's header is illegal for :"
						+ "\n" + Utils.byte2Hex(new byte[] { data[0], data[1] }), 4);
			}

			return false;
		} else if (checkSum(data)) { 
			// Reached only when the length and header checks passed and checkSum matched; checkSum
			// leaves the received checksum bytes in place either way.
			return true;
		} else {
			if (LogUtil.debug(4)) {
				LogUtil.log("Check data's checksum fail!", 4);
			}

			return false;
		}
	}

	/**
	 * Get command bytes from the command object.
	 * 
	 * @param command
	 *            Command object.
	 * @return Command entire data bytes.
	 * @throws IOException
	 *             Occurs when command related process fail.
	 */
	public byte[] getCommandByte(Command command) throws IOException {
		// The command's own bytes start with its type byte, which stays uncompressed so a reader
		// can pick the command class before unzipping.
		byte[] cmdData = command.writeBytes();

		// A one-byte command is sent as is with no gzip block; anything longer keeps byte 0 raw
		// and replaces the rest with its gzip output. The parse side mirrors this, unzipping only
		// when the frame is longer than 12 bytes.
		if (cmdData.length > 1) {
			cmdData = Utils.appendData(new byte[] { cmdData[0] }, Utils
					.gZip(Utils.subData(cmdData, 1, cmdData.length - 1)));
		}

		// 11 bytes of prefix come before the command block; a command that writes only its type
		// byte yields a 12-byte frame.
		int len = cmdData.length + 11;
		// The fields are filled in frame order, and the checksum must come last because it is
		// computed over everything written before it.
		byte[] data = new byte[len];

		// header
		fillHeader(data);

		// version
		fillVer(data, command.getProtocolVer());

		// length
		fillLength(data, len);

		// command
		fillCommand(data, cmdData);

		// checksum
		fillCheckSum(data);

		// The returned frame is what checkData and the parse methods expect: same header, version
		// at 2, length at 3, checksum at 7 and type at 11.
		return data;
	}

	/**
	 * Parse the entire command data to command object.
	 * 
	 * @param data
	 *            Entire command data.
	 * @return Command object, or null if the data is illegal.
	 * @throws Exception
	 *             Parsing fail.
	 */
	public Command parse(byte[] data) throws Exception {
		// Unlike parseClientCMD and parseServerCMD, which throw, this method returns null for a
		// frame that fails the length, header or checksum checks, so callers must test the result.
		if (!checkData(data) || data.length < 12) {
			return null;
		}

		// The version byte is read straight from offset 2 and attached to the resulting command
		// with setProtocolVer.
		byte ver = data[2];

		checkVersion(ver);

		// The rebuilt command block starts with the raw type byte, the same shape that writeBytes
		// produced before compression.
		byte[] data0 = new byte[] { data[11] };

		// The body length comes from the array length, not from the length field at offset 3,
		// which is never read back here. Everything after offset 11 is treated as one gzip stream.
		if (data.length > 12) { // unzip
			data0 = Utils.appendData(data0, Utils.unGZip(Utils.subData(data,
					12, data.length - 12)));
		}

		// Java bytes are signed, so type values of 0x80 and above arrive as negatives; this is why
		// 0xFB, 0xFC and 0xFF appear below as -5, -4 and -1.
		byte cmd = data0[0];

		// make command according to the command type
		switch (cmd) {
		// Case labels are the decimal form of the hex in each class name: 12 is 0x0C and maps to
		// CMD0C_AddDevice, 17 is 0x11 and maps to CMD11_ServerDelDeviceResult.
		case 12:
			// This message is logged at level 0 without the LogUtil.debug guard used elsewhere, so
			// it is emitted on every add-device frame.
			LogUtil.log("进入了新增设备！！", 0);
			return new CMD0C_AddDevice().readBytes(data0).setProtocolVer(ver);
		case 17:
			return new CMD11_ServerDelDeviceResult().readBytes(data0).setProtocolVer(ver);
		case 0:
			return new CMD00_ConnectRequet().readBytes(data0).setProtocolVer(ver);
		case 1:
			return new CMD01_ServerLoginPermit().readBytes(data0).setProtocolVer(ver);
		case 2:
			return new CMD02_Login().readBytes(data0).setProtocolVer(ver);
		case 3:
			return new CMD03_ServerLoginRespond().readBytes(data0).setProtocolVer(ver);
		case 4:
			return new CMD04_GetAllDeviceList().readBytes(data0).setProtocolVer(ver);
		case 11:
			return new CMD0B_ServerRegisterResult().readBytes(data0).setProtocolVer(ver);
		case 5:
			return new CMD05_ServerRespondAllDeviceList().readBytes(data0).setProtocolVer(ver);
		case 6:
			return new CMD06_QueryDeviceStatus().readBytes(data0).setProtocolVer(ver);
		case 7:
			return new CMD07_ServerRespondDeviceStatus().readBytes(data0).setProtocolVer(ver);
		case 8:
			return new CMD08_ControlDevice().readBytes(data0).setProtocolVer(ver);
		case 9:
			return new CMD09_ServerControlResult().readBytes(data0).setProtocolVer(ver);
		case 10:
			return new CMD0A_Register().readBytes(data0).setProtocolVer(ver);
		case 16:
			return new CMD10_DelDevice().readBytes(data0).setProtocolVer(ver);

		case 20:
			return new CMD14_ModifyUserInfo().readBytes(data0).setProtocolVer(ver);
		case 21:
			return new CMD15_ServerModifyUserResult().readBytes(data0).setProtocolVer(ver);
		case 22:
			return new CMD16_QueryUserInfo().readBytes(data0).setProtocolVer(ver);
		case 23:
			return new CMD17_ServerQueryUserResult().readBytes(data0).setProtocolVer(ver);
		case 24:
			return new CMD18_GetCardList().readBytes(data0).setProtocolVer(ver);
		case 25:
			return new CMD19_ServerRespondCardList().readBytes(data0).setProtocolVer(ver);

		case 28:
			return new CMD1C_getAllUnReadMsg().readBytes(data0).setProtocolVer(ver);
		case 29:
			return new CMD1D_ServerRespondAllUnreadMsg().readBytes(data0).setProtocolVer(ver);
		case 30:
			return new CMD1E_GetOperHistory().readBytes(data0).setProtocolVer(ver);
		case 31:
			return new CMD1F_ServerRespondOperHistory().readBytes(data0).setProtocolVer(ver);
		case 32:
			return new CMD20_GetBuyHistory().readBytes(data0).setProtocolVer(ver);
		case 33:
			return new CMD21_ServerRespondBuyHistory().readBytes(data0).setProtocolVer(ver);
		case 34:
			return new CMD22_Report().readBytes(data0).setProtocolVer(ver);
		case 35:
			return new CMD23_ServerReportSucc().readBytes(data0).setProtocolVer(ver);
		case 36:
			return new CMD24_ChangePhoneWithVerifySetup1().readBytes(data0).setProtocolVer(ver);
		case 37:
			return new CMD25_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
		case 38:
			return new CMD26_ChangePhoneWithVerifySetup2().readBytes(data0).setProtocolVer(ver);
		case 39:
			return new CMD27_ServerChangePhoneSucc().readBytes(data0).setProtocolVer(ver);

		case 13:
			return new CMD0D_ServerAddDeviceResult().readBytes(data0).setProtocolVer(ver);
		case 88:
			return new CMD58_ChangePwd().readBytes(data0).setProtocolVer(ver);
		case 96:
			return new CMD60_ForgetPwd().readBytes(data0).setProtocolVer(ver);
		case 89:
			return new CMD59_ServerChangePwdResponse().readBytes(data0).setProtocolVer(ver);
		case 82:
			return new CMD52_ServerForceLogout().readBytes(data0).setProtocolVer(ver);
		// 忘记密码的相关指令
		case 97:
			return new CMD61_ServerForgetPwdResponse().readBytes(data0).setProtocolVer(ver);
		case 98:
			return new CMD62_ForgetPassWithVerifySetup1().readBytes(data0).setProtocolVer(ver);
		case 99:
			return new CMD63_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
		case 100:
			return new CMD64_ForgetPassWithVerifySetup2().readBytes(data0).setProtocolVer(ver);
		case 101:
			return new CMD65_ServerForgetPassSucc().readBytes(data0).setProtocolVer(ver);

		// APP注册的相关指令
		case 102:
			return new CMD66_CheckUsername().readBytes(data0).setProtocolVer(ver);
		case 103:
			return new CMD67_ServerCheckUsernameAvailable().readBytes(data0).setProtocolVer(ver);

		case 104:
			return new CMD68_RegisterWithVerifySetup1().readBytes(data0).setProtocolVer(ver);
		case 106:
			return new CMD6A_RegisterWithVerifySetup2().readBytes(data0).setProtocolVer(ver);
		case 105:
			return new CMD69_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
		case 107:
			return new CMD6B_ServerRegisterSucc().readBytes(data0).setProtocolVer(ver);

		// 冻结设备的相关指令
		case 108:
			return new CMD6C_FreezeDevice().readBytes(data0).setProtocolVer(ver);
		case 109:
			return new CMD6D_ServerFreezeDeviceSucc().readBytes(data0).setProtocolVer(ver);
		// 设置参数的id
		case 115:
			return new CMD73_SetParameter().readBytes(data0).setProtocolVer(ver);
		case 116:
			return new CMD74_ServerReturnParameter().readBytes(data0).setProtocolVer(ver);
		case 113:
			return new CMD71_VerifyCode().readBytes(data0).setProtocolVer(ver);
		case 114:
			return new CMD72_ServerVerifyCodeSucc().readBytes(data0).setProtocolVer(ver);

		case 80:
			return new CMD50_Logout().readBytes(data0).setProtocolVer(ver);
		case 81:
			return new CMD51_ServerLogout().readBytes(data0).setProtocolVer(ver);
		// The byte -5 is 0xFB, matching CMDFB_ServerIdle; -4 is 0xFC and -1 is 0xFF in the two
		// cases that follow.
		case -5:
			return new CMDFB_ServerIdle().readBytes(data0).setProtocolVer(ver);
		case -4:
			return new CMDFC_IdleSucc().readBytes(data0).setProtocolVer(ver);
		case -1:
			return new CMDFF_ServerException().readBytes(data0).setProtocolVer(ver);
		// An unknown type logs the whole frame in hex, leaves the switch and ends at the
		// CommandException below; this method never returns null for a well-formed frame with an
		// unknown type.
		default:
			if (LogUtil.debug(4)) {
				LogUtil.log("Parse error, unkonwn command!", 4);
			}
			if (LogUtil.debug(1)) {
				LogUtil.log("Unable to parse command from the bytes: \n"
						+ Utils.byte2Hex(data), 1);
			}
			break;
		}

		if (LogUtil.debug(4)) {
			LogUtil.log("Parse error, unkonwn command!", 4);
		}
		if (LogUtil.debug(1)) {
			LogUtil.log("Unable to parse command from the bytes: \n"
					+ Utils.byte2Hex(data), 1);
		}

		// Error code -2 marks an unknown command type; the message comes from ErrorCode for that
		// code.
		throw new CommandException(-2, ErrorCode.getErrMsg(-2));
	}

	/**
	 * Parse data to client command.
	 * 
	 * @param data
	 *            Entire command data.
	 * @return Client command.
	 * 
	 * @throws Exception
	 *             Illegal data, unknown command or error when reading bytes.
	 */
	public ClientCommand parseClientCMD(byte[] data) throws Exception {
		// Check the data's length, header and checksum.
		if (!checkData(data) || data.length < 12) {
			// Client-side parsing treats a bad frame as an error, throwing code -1, rather than
			// returning null as parse does.
			if (LogUtil.debug(4)) {
				LogUtil.log("Illegal data, ignore it!", 4);
			}

			throw new CommandException(-1, ErrorCode.getErrMsg(-1));
		}

		// Get protocol version
		byte ver = data[2];

		// Check protocol version
		checkVersion(ver);

		// Get command type
		byte[] data0 = new byte[] { data[11] };

		// The same unzip step as in parse: a frame of exactly 12 bytes carries only the type byte,
		// and readBytes receives that single byte.
		if (data.length > 12) {
			data0 = Utils.appendData(data0, Utils.unGZip(Utils.subData(data,
					12, data.length - 12)));
		}

		// Only the client request types listed below are accepted here; a server reply type such
		// as 1 (0x01) falls to the default and throws code -2.
		byte cmd = data0[0];

		// According to the command type to make the command object, pass the
		// command's data to the command object.
		switch (cmd) {
		// Each case creates a new command object, lets readBytes decode the block and then
		// attaches the version from offset 2.
		case 12:
			LogUtil.log("进入了新增设备！！", 0);
			return new CMD0C_AddDevice().readBytes(data0).setProtocolVer(ver);
		case 16:
			return new CMD10_DelDevice().readBytes(data0).setProtocolVer(ver);
		case 0:
			return new CMD00_ConnectRequet().readBytes(data0).setProtocolVer(
					ver);
		case 2:
			return new CMD02_Login().readBytes(data0).setProtocolVer(ver);
		case 4:
			return new CMD04_GetAllDeviceList().readBytes(data0).setProtocolVer(
					ver);
		// -4 is the signed form of 0xFC, the client idle reply handled by CMDFC_IdleSucc.
		case -4:
			return new CMDFC_IdleSucc().readBytes(data0).setProtocolVer(ver);
		case 10:
			return new CMD0A_Register().readBytes(data0).setProtocolVer(ver);
		case 6:
			return new CMD06_QueryDeviceStatus().readBytes(data0).setProtocolVer(
					ver);
		case 8:
			return new CMD08_ControlDevice().readBytes(data0).setProtocolVer(ver);

		case 20:
			return new CMD14_ModifyUserInfo().readBytes(data0).setProtocolVer(ver);
		case 22:
			return new CMD16_QueryUserInfo().readBytes(data0).setProtocolVer(ver);
		case 24:
			return new CMD18_GetCardList().readBytes(data0).setProtocolVer(ver);

		case 28:
			return new CMD1C_getAllUnReadMsg().readBytes(data0).setProtocolVer(ver);
		case 30:
			return new CMD1E_GetOperHistory().readBytes(data0).setProtocolVer(ver);
		case 32:
			return new CMD20_GetBuyHistory().readBytes(data0).setProtocolVer(ver);

		case 34:
			return new CMD22_Report().readBytes(data0).setProtocolVer(ver);

		case 36:
			return new CMD24_ChangePhoneWithVerifySetup1().readBytes(data0).setProtocolVer(ver);

		case 38:
			return new CMD26_ChangePhoneWithVerifySetup2().readBytes(data0).setProtocolVer(ver);

		case 80:
			return new CMD50_Logout().readBytes(data0).setProtocolVer(ver);
		case 88:
			return new CMD58_ChangePwd().readBytes(data0).setProtocolVer(ver);
			
		case 96:
			return new CMD60_ForgetPwd().readBytes(data0).setProtocolVer(ver);
		case 98:
			return new CMD62_ForgetPassWithVerifySetup1().readBytes(data0).setProtocolVer(ver);

		case 100:
			return new CMD64_ForgetPassWithVerifySetup2().readBytes(data0).setProtocolVer(ver);
		
		case 102:
			return new CMD66_CheckUsername().readBytes(data0).setProtocolVer(ver);

		case 104:
			return new CMD68_RegisterWithVerifySetup1().readBytes(data0).setProtocolVer(ver);

		case 106:
			return new CMD6A_RegisterWithVerifySetup2().readBytes(data0).setProtocolVer(ver);

		// 冻结设备的相关指令
		case 108:
			return new CMD6C_FreezeDevice().readBytes(data0).setProtocolVer(ver);
		// 设置参数的id
		case 115:
			return new CMD73_SetParameter().readBytes(data0).setProtocolVer(ver);	
			
		case 113:
			return new CMD71_VerifyCode().readBytes(data0).setProtocolVer(ver);

		// Any type missing from the list above, including every server reply type, is rejected by
		// logging the frame and throwing code -2.
		default:
			if (LogUtil.debug(4)) {
				LogUtil.log("Parse error, unkonwn command!", 4);
			}
			if (LogUtil.debug(1)) {
				LogUtil.log("Unable to parse command from the bytes: \n"
						+ Utils.byte2Hex(data), 1);
			}

			throw new CommandException(-2, ErrorCode.getErrMsg(-2));
		}
	}

	/**
	 * Parse data to server command.
	 * 
	 * @param data
	 *            Entire command data.
	 * @return Server command.
	 * 
	 * @throws CommandException
	 *             Illegal data or unknown command.
	 * @throws IOException
	 *             Error occurs when reading bytes.
	 */
	public ServerCommand parseServerCMD(byte[] data) throws CommandException,
			IOException {
		// Check the data's length, header and checksum.
		if (!checkData(data) || data.length < 12) {
			// Same checks as parseClientCMD, so an illegal frame throws code -1 rather than
			// returning null.
			if (LogUtil.debug(4)) {
				LogUtil.log("Illegal data, ignore it!", 4);
			}

			throw new CommandException(-1, ErrorCode.getErrMsg(-1));
		}

		// Get protocol version
		byte ver = data[2];

		// Check protocol version
		checkVersion(ver);

		// Get command type
		byte[] data0 = new byte[] { data[11] };

		// The body is rebuilt exactly as on the client side, with the raw type byte first and the
		// unzipped bytes after it.
		if (data.length > 12) {
			data0 = Utils.appendData(data0, Utils.unGZip(Utils.subData(data,
					12, data.length - 12)));
		}

		// The types accepted here are the server replies; client request types such as 2 (0x02)
		// reach the default and throw code -2.
		byte cmd = data0[0];

		// According to the command type to make the command object, pass the
		// command's data to the command object.
		switch (cmd) {
		// Every branch returns the decoded reply with the frame's version attached, so the calling
		// code sees the version the server stamped into offset 2.
		case 7:
			return new CMD07_ServerRespondDeviceStatus().readBytes(data0).setProtocolVer(ver);
		case 1:
			return new CMD01_ServerLoginPermit().readBytes(data0).setProtocolVer(ver);
		case 3:
			return new CMD03_ServerLoginRespond().readBytes(data0).setProtocolVer(ver);
		case 11:
			return new CMD0B_ServerRegisterResult().readBytes(data0).setProtocolVer(ver);
		case 5:
			return new CMD05_ServerRespondAllDeviceList().readBytes(data0)
					.setProtocolVer(ver);
		case 9:
			return new CMD09_ServerControlResult().readBytes(data0).setProtocolVer(ver);
		case 13:
			return new CMD0D_ServerAddDeviceResult().readBytes(data0).setProtocolVer(ver);
		case 17:
			return new CMD11_ServerDelDeviceResult().readBytes(data0).setProtocolVer(ver);
		case 109:
			return new CMD6D_ServerFreezeDeviceSucc().readBytes(data0).setProtocolVer(ver);
			
		case 21:
			return new CMD15_ServerModifyUserResult().readBytes(data0).setProtocolVer(ver);
		case 23:
			return new CMD17_ServerQueryUserResult().readBytes(data0).setProtocolVer(ver);
		case 29:
			return new CMD1D_ServerRespondAllUnreadMsg().readBytes(data0).setProtocolVer(ver);
		case 31:
			return new CMD1F_ServerRespondOperHistory().readBytes(data0).setProtocolVer(ver);
		case 33:
			return new CMD21_ServerRespondBuyHistory().readBytes(data0).setProtocolVer(ver);
		case 25:
			return new CMD19_ServerRespondCardList().readBytes(data0).setProtocolVer(ver);

		case 35:
			return new CMD23_ServerReportSucc().readBytes(data0).setProtocolVer(ver);

			case 105:
				return new CMD69_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
			case 107:
				return new CMD6B_ServerRegisterSucc().readBytes(data0).setProtocolVer(ver);

			// 忘记密码的相关指令
			case 97:
				return new CMD61_ServerForgetPwdResponse().readBytes(data0).setProtocolVer(ver);

			case 99:
				return new CMD63_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
			case 101:
				return new CMD65_ServerForgetPassSucc().readBytes(data0).setProtocolVer(ver);
			
			case 103:
				return new CMD67_ServerCheckUsernameAvailable().readBytes(data0).setProtocolVer(ver);	

			case 89:
				return new CMD59_ServerChangePwdResponse().readBytes(data0).setProtocolVer(ver);
			
			case 114:
				return new CMD72_ServerVerifyCodeSucc().readBytes(data0).setProtocolVer(ver);
			// 设置参数的id
			case 116:
				return new CMD74_ServerReturnParameter().readBytes(data0).setProtocolVer(ver);	
			
			//更换手机的
			case 37:
				return new CMD25_ServerReturnValidateCode().readBytes(data0).setProtocolVer(ver);
				
			case 39:
				return new CMD27_ServerChangePhoneSucc().readBytes(data0).setProtocolVer(ver);	
			
		case 81:
			return new CMD51_ServerLogout().readBytes(data0).setProtocolVer(ver);
		case 82:
			return new CMD52_ServerForceLogout().readBytes(data0).setProtocolVer(ver);
		// -5 is 0xFB, handled by CMDFB_ServerIdle.
		case -5:
			return new CMDFB_ServerIdle().readBytes(data0).setProtocolVer(ver);
		// -1 is 0xFF, handled by CMDFF_ServerException.
		case -1:
			return new CMDFF_ServerException().readBytes(data0).setProtocolVer(ver);

		default:
			if (LogUtil.debug(4)) {
				LogUtil.log("Parse error, unkonwn command!", 4);
			}
			if (LogUtil.debug(1)) {
				LogUtil.log("Unable to parse command from the bytes: \n "
						+ Utils.byte2Hex(data), 1);
			}

			// An unknown reply type throws CommandException with code -2 after its bytes are
			// logged in hex.
			throw new CommandException(-2, ErrorCode.getErrMsg(-2));
		}
	}

	private void checkVersion(byte ver) throws CommandException {
	}

	/**
	 * Copies the type byte and any compressed body to offset 11, which fixes the frame's length at
	 * cmdData.length + 11.
	 */
	private void fillCommand(byte[] data, byte[] cmdData) {
		System.arraycopy(cmdData, 0, data, 11, cmdData.length);
	}

	/**
	 * Copies the full APP_PROTOCOL_HEADER from offset 0, while checkData compares only its first
	 * two bytes.
	 */
	private void fillHeader(byte[] data) {
		System.arraycopy(CommandConstant.APP_PROTOCOL_HEADER, 0, data, 0,
				CommandConstant.APP_PROTOCOL_HEADER.length);
	}

	/**
	 * Stores the command's protocol version at offset 2, where the parse methods read it back.
	 */
	private void fillVer(byte[] data, byte ver) {
		data[2] = ver;
	}
}
