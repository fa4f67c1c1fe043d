/*
 * Turns incoming server packets into command objects and outgoing command objects into framed
 * bytes, and holds the session key that both directions use. The constructor hooks parseListener
 * into the factory, so every parseServerCommand call first runs the checksum check. Packets come
 * from a DPacketHandler, which calls packetListener once for each resolved packet. A received 0x00
 * command stores its key, and later checksum checks and sendCMD both use it; until that command
 * arrives, getKey supplies a fresh 4-byte array.
 */
package com.valrirex.protocol.device;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.handler.DPacketHandler;
import com.valrirex.protocol.common.handler.PacketHandler;
import com.valrirex.protocol.common.handler.PacketListener;
import com.valrirex.protocol.device.cmd.DCommand;
import com.valrirex.protocol.device.cmd.DCommandFactory;
import com.valrirex.protocol.device.cmd.DProtocolParseListener;
import com.valrirex.protocol.device.cmd.server.DCMD00_ServerStartConnect;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 客户端命令助手。
 * 负责将字节流转换成命令对象，将命令对象转换成字节流。
 */
public class DClientCMDHelper
{
    private CommandListener listener;
    
    private DCommandFactory commandFactory = new DCommandFactory();
    
    private static DClientCMDHelper instance;
    
    /**
     * Runs inside parseServerCommand before the command is built. Throwing here aborts the parse,
     * so onResolvedPacket catches the exception, logs it and drops the packet without notifying
     * the listener.
     */
    private DProtocolParseListener parseListener = new DProtocolParseListener()
    {
        @Override
        public void doParse(Object sender, byte cmdCode, byte[] checksum,
                byte[] bytes)
        {
        	//0x00命令不校验
            if (cmdCode != 0x00)
            {            	
            	// Command 0x00 is the one that delivers the key, so it cannot be checked against
            	// it. For other commands the checksum is computed over a copy of the whole packet,
            	// so whatever the algorithm does to its input cannot reach the array that the
            	// factory goes on to decode.
            	byte[] tmpBytes = new byte[bytes.length];
            	System.arraycopy(bytes, 0, tmpBytes, 0, bytes.length);
                boolean b = commandFactory.checkChecksum(checksum, tmpBytes, getKey());
                if (!b)
                    throw new IllegalStateException("Checksum error!");
            }
        }
    };
    
    
    public DClientCMDHelper()
    {
    	//初始化监听器
        commandFactory.setListener(parseListener);
    }
    
    private PacketHandler handler;
    
    /**
     * Session key from the last DCMD00_ServerStartConnect; it stays null until then, and getKey
     * substitutes a 4-byte array.
     */
    private byte[] key;
    
    /**
     * 将解析出的数据包转换成命令
     */
    private PacketListener packetListener = new PacketListener()
    {

		@Override
		public void onResolvedPacket(byte[] packet) {
			DCommand command = null;
            try
            {
                // Only server commands are parsed here; an unknown code, a bad header or a failed
                // checksum ends in the catch below.
                command = commandFactory.parseServerCommand(packet);
            }
            catch (Exception e)
            {
                if (LogUtil.debug(4))
                    LogUtil.log("["
                            + DClientCMDHelper.class.getSimpleName()
                            + "] read command fail!", 4, e);
                if (LogUtil.debug(1))
                    LogUtil.log("["
                            + DClientCMDHelper.class.getSimpleName()
                            + "] dump bytes: \n" + Utils.byte2Hex(packet),
                            1);
                return;
            }
            
            if (LogUtil.debug(2))
            {
                LogUtil.log("["
                        + DClientCMDHelper.class.getSimpleName()
                        + "] read " + command.getClass().getSimpleName()
                        + " command successfully.", 2);
                //打印对象的值
                LogUtil.log(Utils.dumpObjectValue(command), 2);
            }
            
            //如果是0x00命令，则收到服务器发来的KEY
            if (command instanceof DCMD00_ServerStartConnect)
            {
                DCMD00_ServerStartConnect c00Command = (DCMD00_ServerStartConnect)command;
                // The key is stored only after this packet has been parsed, so this packet was not
                // checked against it, while every later packet and every sendCMD uses it.
                setKey(c00Command.getKey());
            }
            
            //将命令通过接口抛给上层使用者
            if (listener != null)
            {
                // The listener is read at delivery time, so setCommandListener can be called
                // before or after parsing starts; with none set, commands are still parsed and
                // keys still stored.
                listener.onReceiveCommand(command);
            }
				
		}
    };

    /**
     * 将命令写入输出流
     */
    public void sendCMD(OutputStream os, DCommand command)
            throws IOException, CommandException
    {
        if (LogUtil.debug(2))
        {
            LogUtil.log("["
                    + DClientCMDHelper.class.getSimpleName()
                    + "] sending " + command.getClass().getSimpleName()
                    + " command...", 2);
            LogUtil.log(Utils.dumpObjectValue(command), 2);
        }
        
        // Framing uses the key held at this moment, so a command sent before the 0x00 command
        // arrives carries a checksum made with the substitute 4-byte key.
        byte[] bs = getCommandBytes(command);
        System.err.println(Utils.byte2Hex(bs));
        os.write(bs);
        os.flush();
        if (LogUtil.debug(2))
            LogUtil.log("["
                    + DClientCMDHelper.class.getSimpleName()
                    + "] send " + command.getClass().getSimpleName()
                    + " command successfully.", 2);
    }
    
    public interface CommandListener 
    {
        /**
         * 收到命令
         */
        public void onReceiveCommand(DCommand cmd);
    }
    
    /**
     * 解析收到的字节数组
     */
    public void parseCMD(byte[] btyes) throws Exception
    {
    	// The byte-array path creates one handler without a stream and reuses it on later calls;
    	// if parseCMD(InputStream) ran first, these bytes go to that stream handler instead.
    	if(handler == null)
    	{
    		handler = new DPacketHandler(null);
    		handler.setOnResolvedPacketListener(packetListener);
    	}
    	handler.resolve(btyes);
    }
    
    public void parseCMD(InputStream is) throws Exception
    {
        if (handler != null)
        {
            handler = null;
        }
        // Each call builds a new handler on the given stream, replacing any earlier one, and wires
        // it to the same packetListener before starting.
        handler = new DPacketHandler(is);
        handler.setOnResolvedPacketListener(packetListener);
        handler.startResolve();
    }
    
    private byte[] getKey()
    {
        if (key == null)
        {
            // The 4-byte length matches the size the factory passes with the key to its parameter
            // check in getCommandBytes.
            return new byte[4];
        }
        return key;
    }
    
    private void setKey(byte[] key)
    {
        this.key = key;
    }

    public byte[] getCommandBytes(DCommand command) throws IOException, CommandException {
    	return commandFactory.getCommandBytes(command, getKey());
	}

	public void setCommandListener(CommandListener commandListener)
	{
		listener = commandListener;
	}

}
