/*
 * Shared protocol helpers: three lazily built Gson instances, conversion between typed
 * CommonDevice objects and their flat RawDevice form, bit packing of power switch lists, parameter
 * length checks and mapping between Command and CommandObject. The prepareTransfer overloads move
 * devices from their typed fields into raw fields and clear the typed ones; the endTransfer
 * overloads rebuild the typed devices and clear the raw fields, so the two work as a pair on the
 * same objects.
 */
package com.valrirex.protocol.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrirex.protocol.app.cmd.Command;
import com.valrirex.protocol.app.cmd.client.CMD04_GetAllDeviceList;
import com.valrirex.protocol.app.cmd.server.CMD05_ServerRespondAllDeviceList;
import com.valrirex.protocol.app.object.ControlDeviceInfo;
import com.valrirex.protocol.app.object.GroupInfo;
import com.valrirex.protocol.app.object.GroupTimerInfo;
import com.valrirex.protocol.app.object.Power;
import com.valrirex.protocol.app.object.TimerInfo;
import com.valrirex.protocol.app.object.TriggerInfo;
import com.valrirex.protocol.app.object.other.CMD04_Object;
import com.valrirex.protocol.app.object.other.CMD05_Object;
import com.valrirex.protocol.app.object.other.CommandObject;
import com.valrirex.protocol.app.other.CommandAdapter;
import com.valrirex.protocol.app.other.DeviceAdapter;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.Device;
import com.valrirex.protocol.common.device.DeviceFactory;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProtocolUtils
{
	/**
	 * Plain Gson with no adapters; the adapters use it to write objects without calling back into
	 * themselves.
	 */
	public static Gson getCleanGsonInstance()
	{
		if (cleanGson == null)
		{
			cleanGson = new Gson();
		}
		return cleanGson;
	}

	public static Gson getExcludeAnnotationGsonInstance()
	{
		if (exGson == null)
		{
			LogUtil.log("Gson为空",3);
			DeviceAdapter adapter = new DeviceAdapter();
			exGson = new GsonBuilder()
					.excludeFieldsWithoutExposeAnnotation()
					.registerTypeAdapter(Device.class, adapter)
					.registerTypeAdapter(CommonDevice.class, adapter)
					.registerTypeAdapter(CommandObject.class,
							new CommandAdapter()).create();
		}
		return exGson;
	}

	/**
	 * Gson with the device and command adapters registered for the exact types Device,
	 * CommonDevice and CommandObject.
	 */
	public static Gson getGsonInstance()
	{
		if (gson == null)
		{
			DeviceAdapter adapter = new DeviceAdapter();
			gson = new GsonBuilder().registerTypeAdapter(Device.class, adapter)
					.registerTypeAdapter(CommonDevice.class, adapter)
					.registerTypeAdapter(CommandObject.class,
							new CommandAdapter()).create();
		}
		return gson;
	}

	/**
	 * Replaces the group's device list with RawDevice copies and recurses into the control info of
	 * every timer of every group timer. The typed list is set to null even when it was empty or
	 * null. A conversion failure throws IOException and may leave the group partly converted.
	 */
	public static void prepareTransfer(GroupInfo groupInfo) throws IOException
	{
		if (groupInfo.getDeviceList() != null
				&& groupInfo.getDeviceList().size() > 0)
		{
			List<RawDevice> deviceList = new ArrayList<>();
			for (CommonDevice d : groupInfo.getDeviceList())
			{
				RawDevice rd = ProtocolUtils.convert2RawDevice(d);
				deviceList.add(rd);
			}
			groupInfo.setRawDeviceList(deviceList);
		}
		if (groupInfo.getGroupTimerList() != null
				&& groupInfo.getGroupTimerList().size() > 0)
		{
			for (GroupTimerInfo grouptimer : groupInfo.getGroupTimerList())
			{
				if (grouptimer.getTimerInfoList() == null
						|| grouptimer.getTimerInfoList().size() <= 0)
				{
					continue;
				}

				for (TimerInfo timerInfo : grouptimer.getTimerInfoList())
				{
					if (timerInfo.getCtrlinfo() == null)
					{
						continue;
					}

					prepareTransfer(timerInfo.getCtrlinfo());
				}
			}
		}

		groupInfo.setDeviceList(null);
	}

	/**
	 * Reverses prepareTransfer(GroupInfo): raw devices that fail to convert are logged and
	 * dropped, so the rebuilt list can be shorter than the raw one, and the raw list is then set
	 * to null.
	 */
	public static void endTransfer(GroupInfo groupInfo)
	{
		if (groupInfo.getRawDeviceList() != null
				&& groupInfo.getRawDeviceList().size() > 0)
		{
			List<CommonDevice> deviceList = new ArrayList<>();
			for (RawDevice d : groupInfo.getRawDeviceList())
			{
				try
				{
					CommonDevice cd = ProtocolUtils.convert2CommonDevice(d);
					deviceList.add(cd);
				}
				catch (Exception e)
				{
					LogUtil.log(
							"Parse device:" + d.getId()
									+ " error,ignore this device", 4,e);
					continue;
				}
			}
			groupInfo.setDeviceList(deviceList);
		}

		if (groupInfo.getGroupTimerList() != null
				&& groupInfo.getGroupTimerList().size() > 0)
		{
			for (GroupTimerInfo grouptimer : groupInfo.getGroupTimerList())
			{
				if (grouptimer.getTimerInfoList() == null
						|| grouptimer.getTimerInfoList().size() <= 0)
				{
					continue;
				}

				for (TimerInfo timerInfo : grouptimer.getTimerInfoList())
				{
					if (timerInfo.getCtrlinfo() == null)
					{
						continue;
					}

					endTransfer(timerInfo.getCtrlinfo());
				}
			}
		}

		groupInfo.setRawDeviceList(null);
	}

	/**
	 * Moves the trigger's action device into raw form. On an IOException it logs and returns with
	 * the action still set and no raw device, so the trigger stays in its typed form.
	 */
	public static void prepareTransfer(TriggerInfo triggerInfo)
	{
		if (triggerInfo.getAction() == null)
		{
			return;
		}
		try
		{
			triggerInfo
					.setRawDevice(ProtocolUtils
							.convert2RawDevice(triggerInfo.getAction()));
			triggerInfo.setAction(null);
		}
		catch (IOException e)
		{
			LogUtil.log(
					"Parse device:" + triggerInfo.getAction().getId()
							+ " error,ignore this device", 4,e);
		}
	}

	/**
	 * Rebuilds the action from the raw device; if conversion throws, the exception propagates and
	 * the raw device is left in place.
	 */
	public static void endTransfer(TriggerInfo triggerInfo) throws IOException
	{
		if (triggerInfo.getRawDevice() != null)
		{
			triggerInfo.setAction(ProtocolUtils.convert2CommonDevice(
					triggerInfo.getRawDevice()));
		}
		triggerInfo.setRawDevice(null);
	}

	/**
	 * Packs switches into two bytes: byte 0 has one bit per switch, set from bit 7 downward, and
	 * byte 1 has bit (7 - way) set for each switch that is on. Example: three switches with ways 0
	 * and 2 on give 0xE0 and 0xA0. Switches whose way exceeds 7 are counted in byte 0 but left out
	 * of byte 1.
	 */
	public static byte[] writePowerList(List<Power> powerList)
	{
		byte[] result = new byte[2];
		int kwCount = powerList.size();
		if (kwCount == 0)
		{
			result[0] = 0;
			result[1] = 0;
			return result;
		}
		for (int i = 7; i >= 8 - kwCount; i--)
		{
			result[0] |= (1 << i);
		}

		for (int i = 0; i < powerList.size(); i++)
		{
			Power power = powerList.get(i);
			if (power.getWay() > 7)
			{
				continue;
			}
			if (power.isOn())
			{
				result[1] |= (1 << (7 - power.getWay()));
			}
		}
		return result;
	}

	/**
	 * Reverses writePowerList: it counts the run of one bits in byte 0 from bit 7 downward,
	 * stopping at the first zero, then reads that many bits of byte 1 from bit 7 downward,
	 * numbering the ways 0, 1, 2 by position. Example: 0xE0, 0xA0 give way 0 on, way 1 off and way
	 * 2 on.
	 */
	public static List<Power> readPowerList(byte[] bytes)
	{
		List<Power> powerList = new ArrayList<Power>();
		int kwCount = 0;
		byte headByte = bytes[0];
		for (int i = 7; i >= 0; i--)
			if ((byte) (headByte >> i & 0x1) == 1) // 统计有效的
				kwCount++;
			else
				break;

		byte bodyByte = bytes[1];
		int finishTime = 0;
		for (int i = 7; i >= 0 && (++finishTime <= kwCount); i--)
		{
			Power power = new Power(finishTime - 1, ((byte) (bodyByte >> i
					& 0x1) == 1));
			powerList.add(power);
		}
		return powerList;
	}

	/**
	 * Rebuilds the typed device from the raw one and decodes the hex mask into control state
	 * indexes. If the device cannot be rebuilt, it logs and returns early, keeping the raw device
	 * and the mask; a bad mask only sets the indexes to null. Every other path clears the raw
	 * device and the mask.
	 */
	public static void endTransfer(ControlDeviceInfo ctrl)
	{
		if (ctrl.getRawDevice() != null)
		{

			try
			{
				ctrl.setDevice(ProtocolUtils.convert2CommonDevice(ctrl
						.getRawDevice()));
			}
			catch (Exception e)
			{
				LogUtil.log(
						"Parse device:" + ctrl.getRawDevice().getId()
								+ " error,ignore this device", 4,e);
				return;
			}

			try
			{
				ctrl.setCtrlStaIdx(DeviceFactory.getControlStateIndexes(ctrl
						.getDevice(), Utils.hex2Bytes(ctrl.getMask())));
			}
			catch (Exception e)
			{
				LogUtil.log("Read mask error", 3,e);
				ctrl.setCtrlStaIdx(null);
			}
		}
		ctrl.setRawDevice(null);
		ctrl.setMask(null);
	}

	/**
	 * Reverses endTransfer(ControlDeviceInfo): stores the device in raw form and the control state
	 * indexes as a hex mask. A mask failure leaves the mask null, while a device conversion
	 * failure throws before anything is cleared.
	 */
	public static void prepareTransfer(ControlDeviceInfo ctrl)
			throws IOException
	{
		if (ctrl.getDevice() != null)
		{
			ctrl.setRawDevice(ProtocolUtils.convert2RawDevice(ctrl.getDevice()));
			try
			{
				ctrl.setMask(Utils.byte2Hex(DeviceFactory.getMask(ctrl.getDevice(),
						ctrl.getCtrlStaIdx())));
			}
			catch (Exception e)
			{
				LogUtil.log("Write mask error", 3,e);
				ctrl.setMask(null);
			}
		}
		ctrl.setDevice(null);
		ctrl.setCtrlStaIdx(null);
	}

	/**
	 * Flattens a device into a RawDevice, with its state produced by writeState and stored as a
	 * hex string.
	 */
	public static RawDevice convert2RawDevice(CommonDevice device)
			throws IOException
	{
		return new RawDevice(device.getHardType(), device.getType(),
				device.getId(), device.getName(), device.getAreaCode(),
				device.getAreaName(), device.isOnline(),
				Utils.byte2Hex(device.writeState()), device.getReadyTime(),
				device.getControlUser(), device.getDailyPaymentBegin(),
				device.getRemainDays(), device.getFreezen(),
				device.getFreezenTime(), device.getFreezenCount(),
				device.getBorrowMoney(), device.getWashMode(),
				device.getWaterLevel(), device.getWashStatus(),
				device.getLeftMinutes(), device.isSterilized(),device.getStrongTime(),device.getStandTime(),device.getFastTime(),device.getDryerTime(),device.getThree());
	}

	public static CommonDevice convert2CommonDevice(RawDevice rawDevice)
			throws IOException
	{
		// The factory builds the concrete device from the id, hardware type, online flag and
		// status string; the setters below then copy every other RawDevice field over it.
		CommonDevice device = DeviceFactory.parseFromDevice(rawDevice.getId(),
				rawDevice.getHardType(), rawDevice.isOnline(), rawDevice
						.getStatus(), null);
		device.setHardType(rawDevice.getHardType());
		device.setType(rawDevice.getType());
		device.setId(rawDevice.getId());
		device.setName(rawDevice.getName());
		device.setAreaCode(rawDevice.getAreaCode());
		device.setAreaName(rawDevice.getAreaName());
		device.setOnline(rawDevice.isOnline());
		device.setReadyTime(rawDevice.getReadyTime());
		device.setControlUser(rawDevice.getControlUser());
		device.setDailyPaymentBegin(rawDevice.getDailyPaymentBegin());
		device.setRemainDays(rawDevice.getRemainDays());
		device.setFreezen(rawDevice.getFreezen());
		device.setFreezenTime(rawDevice.getFreezenTime());
		device.setFreezenCount(rawDevice.getFreezenCount());
		device.setBorrowMoney(rawDevice.getBorrowMoney());
		device.setWashMode(rawDevice.getWashMode());
		device.setWaterLevel(rawDevice.getWaterLevel());
		device.setWashStatus(rawDevice.getWashStatus());
		device.setLeftMinutes(rawDevice.getLeftMinutes());
		device.setSterilized(rawDevice.isSterilized());
		device.setStrongTime(rawDevice.getStrongTime());
		device.setStandTime(rawDevice.getStandTime());
		device.setFastTime(rawDevice.getFastTime());
		device.setDryerTime(rawDevice.getDryerTime());
		device.setThree(rawDevice.getThree());
		return device;
	}

	/**
	 * Throws CommandException with code -3 when the parameter's byte length differs from the
	 * expected value held in express; when debug level 1 is on, the details are logged first.
	 */
	public static void checkParam(Parameter<byte[], Integer> p)
			throws CommandException
	{
		if (!Utils.checkBytesLength(p.getParam(), p.getExpress()))
		{
			if(LogUtil.debug(1)){
				LogUtil.log("Parameter \"" + p.getName() + "\" error，data length should be "
					+ p.getExpress() + "，actually " + Utils.getBytesLength(p.getParam())+"\n"+p.getName()+": "+Utils.byte2Hex(p.getParam()), 1);
			}
			throw new CommandException(-3,ErrorCode
					.getErrMsg(-3));
		}
	}

	/**
	 * Maps only CMD04 and CMD05 commands to their object form and returns null for any other
	 * command.
	 */
	public static CommandObject Command2Object(Command full)
	{
		if (full instanceof CMD04_GetAllDeviceList)
		{
			return new CMD04_Object(full.cmdCode);
		}
		else if (full instanceof CMD05_ServerRespondAllDeviceList)
		{
			CMD05_ServerRespondAllDeviceList cmd05 = (CMD05_ServerRespondAllDeviceList) full;
			return new CMD05_Object(cmd05.cmdCode, cmd05.getRawDevices());
		}

		return null;
	}

	/**
	 * Reverse mapping; the CMD04 command is created fresh, so the object's code is not carried
	 * over, and any other object gives null.
	 */
	public static Command Object2Command(CommandObject obj)
	{
		if (obj instanceof CMD04_Object)
		{
			return new CMD04_GetAllDeviceList();
		}
		else if (obj instanceof CMD05_Object)
		{
			CMD05_Object cmd05 = (CMD05_Object) obj;
			return new CMD05_ServerRespondAllDeviceList(cmd05.deviceList);
		}
		return null;
	}

	/**
	 * Backing fields for the lazily created Gson instances; each stays null until its getter first
	 * runs.
	 */
	private static Gson exGson, cleanGson, gson;

}
