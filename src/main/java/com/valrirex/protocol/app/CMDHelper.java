/*
 * Turns raw packets into client commands, and commands into bytes, through one shared instance.
 * parseCMD builds a ResolvePacketUtil over the input, registers this object as its packet listener
 * and starts resolving. Each resolved packet comes back through onResolvedPacket, where
 * APPCommandFactory parses it and the result goes to the registered CommandListener. Sending goes
 * the other way: the factory encodes a command, and sendCMD writes and flushes the bytes. Only one
 * resolver is held at a time, so each parseCMD call destroys the previous one first.
 */
package com.valrirex.protocol.app;

import com.valrirex.protocol.app.cmd.APPCommandFactory;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.cmd.Command;
import com.valrirex.protocol.app.other.ResolvePacketUtil;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CMDHelper implements ResolvePacketUtil.PacketListener {

	public interface CommandListener {
		void onReceiveCommand(Command command);
	}

	private static CMDHelper instance;

	/**
	 * Creates the shared instance on first use; the method is synchronized so that concurrent
	 * first calls still get one object.
	 */
	public static synchronized CMDHelper getInstance() {
		if (instance == null) {
			instance = new CMDHelper();
		}
		return instance;
	}

	private ResolvePacketUtil packetUtil;

	private CommandListener listener;

	@Override
	public void onResolvedPacket(byte[] packet) {
		ClientCommand cmd;
		try {

			// If parsing throws, the catch below prints the stack trace and the listener is not
			// called; an exception thrown by the listener ends up there too.
			cmd = APPCommandFactory.getInstance().parseClientCMD(packet);

			if (LogUtil.debug(2)) {
				LogUtil.log(getClass().getSimpleName() + "read " + cmd.getClass().getSimpleName() + " command success", 2);
				LogUtil.log(Utils.dumpObjectValue(cmd), 2);
			}
			if (listener != null)
				listener.onReceiveCommand(cmd);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void parseCMD(byte[] packetBytes) throws Exception {

		ByteArrayInputStream is = new ByteArrayInputStream(packetBytes);
		parseCMD(is);
		is.close();
	}

	public void sendCMD(OutputStream os, Command cmd) throws IOException {

		byte[] commandBytes = APPCommandFactory.getInstance().getCommandByte(cmd);
		os.write(commandBytes);
		os.flush();
		LogUtil.log(getClass().getSimpleName() + "sending " + cmd.getClass().getSimpleName() + " command", 2);
	}

	public void parseCMD(InputStream is) throws Exception {

		if (packetUtil != null) {
			packetUtil.destroy();
			packetUtil = null;
		}

		packetUtil = new ResolvePacketUtil(is);

		packetUtil.setOnResolvedPacketListener(this);
		packetUtil.clear();

		packetUtil.resolve();
	}

	public byte[] getCommandBytes(Command cmd) throws IOException {

		return APPCommandFactory.getInstance().getCommandByte(cmd);
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}
}
