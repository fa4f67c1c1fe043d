/*
 * Parses server commands from an input stream and encodes client commands for sending, and also
 * answers the device factory's lookups. The constructor registers each instance as DeviceFactory's
 * listener, so parseFromDevice forwards every lookup to the CommandListener, or returns null when
 * none is set. parseCMD replaces any earlier APacketHandler with a new one that reports packets to
 * onResolvedPacket. That method decodes each packet through APPCommandFactory and passes each
 * successful ServerCommand to the listener. A decode failure is logged at level 4 and the packet
 * is dropped.
 */
package com.valrirex.protocol.app;

import com.valrirex.protocol.app.cmd.APPCommandFactory;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.DeviceFactory;
import com.valrirex.protocol.common.handler.APacketHandler;
import com.valrirex.protocol.common.handler.PacketHandler;
import com.valrirex.protocol.common.handler.PacketListener;
import com.valrirex.protocol.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * CMD传输帮助类
 */
public class ClientCMDHelper implements PacketListener, DeviceFactory.DeviceFactoryListener {

	public interface CommandListener {
		void onReceiveCommand(ServerCommand command);

		CommonDevice parseDevice(String deviceName, int protocolVer, String mac);
	}

	private static ClientCMDHelper instance;

	public static synchronized ClientCMDHelper getInstance() {
		if (instance == null) {
			instance = new ClientCMDHelper();
			// This runs only when this call creates the instance, so objects made through the
			// public constructor leave the default log level as it is.
			LogUtil.Default_LogLevel = 2;
		}
		return instance;
	}

	private PacketHandler packetUtil;

	private CommandListener listener;

	public ClientCMDHelper() {
		// Each construction registers the new object with DeviceFactory, so that parseFromDevice
		// lookups reach this object's listener.
		DeviceFactory.setDeviceFactoryListner(this);
	}

	@Override
	public void onResolvedPacket(byte[] packet) {
		// This stays null when parseServerCMD throws, which sends control to the failure log below
		// instead of to the listener.
		ServerCommand cmd = null;
		try {

			cmd = APPCommandFactory.getInstance().parseServerCMD(packet);
		} catch (Exception ex) {
			if (LogUtil.debug(4)) {
				LogUtil.log("[" + ClientCMDHelper.class.getSimpleName() + "]" + ex.getMessage(), 4, ex);
			}
		}
		if (cmd != null) {
			if (LogUtil.debug(2)) {
				LogUtil.log("[" + ClientCMDHelper.class.getSimpleName() + "] read " + cmd.getClass().getSimpleName() + " command successfully.", 2);
				LogUtil.log(Utils.dumpObjectValue(cmd), 2);
			}
			if (listener != null) {
				listener.onReceiveCommand(cmd);
			}
		} else {
			if (LogUtil.debug(4)) {
				LogUtil.log("[" + ClientCMDHelper.class.getSimpleName() + "] read command fail!", 4);
			}
		}
	}

	public void parseCMD(byte[] packetBytes) throws Exception {

		parseCMD(new ByteArrayInputStream(packetBytes));
	}

	@Override
	public CommonDevice parseFromDevice(String deviceName, int protocolVer, String mac) {
		if (listener != null) {
			return listener.parseDevice(deviceName, protocolVer, mac);
		}
		return null;
	}

	public void sendCMD(OutputStream os, ClientCommand cmd) throws IOException {
		// If writing or flushing throws, the IOException propagates and the success message below
		// is not logged.
		if (LogUtil.debug(2)) {
			LogUtil.log("[" + ClientCMDHelper.class.getSimpleName() + "]sending " + cmd.getClass().getSimpleName() + " command...", 2);
			LogUtil.log(Utils.dumpObjectValue(cmd), 2);
		}
		byte[] commandBytes = APPCommandFactory.getInstance().getCommandByte(cmd);
		os.write(commandBytes);
		os.flush();
		if (LogUtil.debug(2)) {
			LogUtil.log("[" + ClientCMDHelper.class.getSimpleName() + "] send " + cmd.getClass().getSimpleName() + " command successfully.", 2);
		}
	}

	public void parseCMD(InputStream is) throws Exception {

		if (packetUtil != null) {
			packetUtil.destroy();
			packetUtil = null;
		}

		packetUtil = new APacketHandler(is);

		// The listener is registered before startResolve so that packets from the new handler
		// reach onResolvedPacket.
		packetUtil.setOnResolvedPacketListener(this);

		packetUtil.startResolve();
	}

	public byte[] getCommandBytes(ClientCommand cmd) throws IOException {

		return APPCommandFactory.getInstance().getCommandByte(cmd);
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}
}
