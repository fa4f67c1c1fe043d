/*
 * Frames command objects into protocol packets and parses packets back into command objects. A
 * packet is a 2-byte header, 1 length byte and a 2-byte identification code at offsets 3-4,
 * followed by content whose first byte is the command code. Parsing checks length and header,
 * extracts the identification code and content, notifies the optional DProtocolParseListener, then
 * dispatches on the command code. Client and server codes overlap at 4, so which class is built
 * depends on the entry point used.
 */
package com.valrirex.protocol.device.cmd;

import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Parameter;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.algorithm.ChecksumAlgorithm;
import com.valrirex.protocol.common.algorithm.DeviceChecksumImpl;
import com.valrirex.protocol.device.cmd.client.DCMD01_DeviceUpInfo;
import com.valrirex.protocol.device.cmd.client.DCMD02_DeviceUpState;
import com.valrirex.protocol.device.cmd.client.DCMD04_DeviceRespExecResult;
import com.valrirex.protocol.device.cmd.client.DCMD05_DeviceUpCheckLog;
import com.valrirex.protocol.device.cmd.client.DCMD07_UpdateModeTime;
import com.valrirex.protocol.device.cmd.server.DCMD00_ServerStartConnect;
import com.valrirex.protocol.device.cmd.server.DCMD03_ServerControlDeviceCommand;
import com.valrirex.protocol.device.cmd.server.DCMD04_ServerChangeWashModeTimeCommand;
import com.valrirex.protocol.device.cmd.server.DCMD06_ServerSetMode;
import com.valrirex.protocol.device.cmd.server.DCMDFF_ServerHeartbeatCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;

/**
 * 命令生成工厂
 */
public class DCommandFactory
{
    private static DCommandFactory instance;
    
    //protocol解析监听器
    private DProtocolParseListener listener;
    
    private void checkParam(byte[] key) throws CommandException
    {
        Parameter<byte[], Integer> param = new Parameter<byte[], Integer>("key", key, 4);
        ProtocolUtils.checkParam(param);
    }
    
    /**
     * 得到命令执行内容
     * 
     * <pre>
     * 取得长度为：命令总长度 - 协议的字节 (协议头2 + 长度字段1 + 校验和2 = 5 字节)。
     * </pre>
     */
    private byte[] getCommandContent(byte[] bytes)
    {
        // Content is everything after the 5 framing bytes, so data[0] is the command code; e.g. a
        // 9-byte packet yields 4 content bytes from offsets 5 to 8. checkData's minimum of 6 keeps
        // the content at least one byte long.
        int length = bytes.length - 5;
        byte[] result = new byte[length];
        System.arraycopy(bytes, 5, result, 0, length);
        return result;
    }
    
    /**
     * Lazily creates one shared factory; it is synchronized so concurrent first calls get the same
     * object. DClientCMDHelper builds its own instance instead, so the two do not share a
     * listener.
     */
    public static synchronized DCommandFactory getInstance()
    {
        if (instance == null)
        {
            instance = new DCommandFactory();
        }
        return instance;
    }
    
    /**
     * 校验策略
     */
    private ChecksumAlgorithm algorithm = new DeviceChecksumImpl();
    
    /**
     * 校验两个校验码是否相同
     */
    public boolean checkChecksum(byte[] originCheckBytes, byte[] parseBytes,
            byte[] key)
    {
        // Recomputes the identification code with the key, then compares only as many bytes as the
        // algorithm returned against the start of the received code.
        byte[] newBytes = algorithm.checksum(parseBytes, new byte[][] { key });
        return Utils.bytesEquals(newBytes, 0, originCheckBytes, 0,
                newBytes.length);
    }
    
    /**
     * 校验从流中读取出的一串字节是否是本协议的字节
     */
    public boolean checkData(byte[] bytes)
    {
        //校验命令长度
    	if (bytes == null || bytes.length<6)
        {
        	 if (LogUtil.debug(1))
                 LogUtil.log("Data's length is illegal!", 1);
             return false;
        }
    	
    	//校验命令头标识
    	byte[] header = CommandConstant.DEVICE_PROTOCOL_HEADER;
    	
        // Only the first two bytes are compared with the header; the length byte is not checked
        // against the array length.
        if (bytes[0] == header[0] && bytes[1] == header[1])
        {
            return true;
        }
        else
        {
            if (LogUtil.debug(1))
                LogUtil.log("Data's header is illegal for :\n"
                        + Utils.byte2Hex(new byte[] { bytes[0], bytes[1] }),
                        1);
            return false;
        }
    }
    
    /**
     * 返回协议字节
     * 
     * <pre>
     * 协议结构
     * 0-1	2	协议头
     * 2	1	长度
     * 3-4	2	识别码
     * 5	1	指令
     * 6-N	N	数据
     * </pre>
     * 
     * @return 字节形式的协议数据
     */
    public byte[] getCommandBytes(DCommand command, byte[] key)
            throws IOException, CommandException
    {
        // The key is validated before anything is written, so a bad key fails with a
        // CommandException and leaves the command's checksum field untouched.
        checkParam(key);
        
        byte[] contentBytes = command.writeBytes();
        
        // Total size is the content plus 5 framing bytes; e.g. a 3-byte confirm command gives an
        // 8-byte packet with 8 in the length byte.
        byte[] results = new byte[contentBytes.length + 5];
        
        fillHeader(results);//加入头
        
        fillLength(results, results.length);//加入长度

        fillCommand(results, contentBytes);//内容
        
    	// The checksum is computed over the packet with header, length and content in place but
    	// offsets 3-4 not yet written. It is also stored on the command, so callers can read it
    	// afterwards.
    	command.checksum = algorithm.checksum(results, new byte[][] { key });//验证码
        
        fillChecksum(results, command.checksum);//加入验证码
        return results;
    }
    
    /**
     * 解析命令
     * <p>
     * 先按下位机命令解析，遇到未知命令时再按服务器命令解析
     * </p>
     * @see DCommandFactory#parseDeviceClientCommand(byte[])
     */
    public DCommand parseCommand(byte[] bytes) throws CommandException
    {
    	try
    	{
    		return parseDeviceClientCommand(bytes);
    	}
    	catch(CommandException e)
    	{
    		// Code -2 is the unknown-command error thrown at the end of parseDeviceClientCommand;
    		// other failures propagate. The server retry passes notify=false because the listener
    		// has already seen these bytes, so doParse runs once per packet.
    		if(e.getCode() == -2)
    		{
    			return parseServerCommand(bytes, false);
    		}
    		else
    		{
    			throw e;
    		}
    	}
        
    }
    
    /**
     * 解析由下位机（客户端）发送给上位机（服务器）的命令
     * @see DProtocolParseListener
     */
    public DCommand parseDeviceClientCommand(byte[] bytes) throws CommandException
    {
    	//校验命令字节格式是否正确
    	if (!checkData(bytes))
        {
    		 if (LogUtil.debug(4))
                 LogUtil.log("Data is illeage, ignore!", 4);
    		 if (LogUtil.debug(1))
                 LogUtil.log("Ignored data is: \n" + Utils.byte2Hex(bytes),
                 		1);
    		throw new CommandException(-1,ErrorCode.getErrMsg(-1));
        }
    	//找识别码
    	byte[] checksumBytes = getChecksum(bytes);
    	
    	//命令的有效数据部分
        byte[] data = getCommandContent(bytes);
        
    	byte command = data[0];
    	// The listener sees the whole packet before the content is decoded, so an exception it
    	// throws stops the parse with no command built.
    	if(this.listener != null)
    		listener.doParse(this, command, checksumBytes, bytes);
        switch (command)
        {
        case 1:
            return new DCMD01_DeviceUpInfo().readBytes(data).setParameter(
                    checksumBytes);
        case 2:      
            return new DCMD02_DeviceUpState().readBytes(data).setParameter(
                    checksumBytes);
        // Code 4 is also a server code; through this method and parseCommand it always becomes
        // DCMD04_DeviceRespExecResult.
        case 4:
            return new DCMD04_DeviceRespExecResult().readBytes(data)
                    .setParameter(checksumBytes);
        case 5:
            return new DCMD05_DeviceUpCheckLog().readBytes(data).setParameter(
					checksumBytes);
        case 7:
            return new DCMD07_UpdateModeTime().readBytes(data).setParameter(
					checksumBytes);
        case DCMDFE_Confirm.Command: 
            return new DCMDFE_Confirm().readBytes(data).setParameter(
                    checksumBytes);
        }

        // 未知命令，由 parseCommand 转为按服务器命令解析
        throw new CommandException(-2,
                ErrorCode.getErrMsg(-2));
    }
    
    /**
     * 解析由服务器（上位机）推送给客户端（下位机）的命令
     */
    public DServerCommand parseServerCommand(byte[] bytes) throws CommandException
    {
        return parseServerCommand(bytes, true);
    }

    private DServerCommand parseServerCommand(byte[] bytes, boolean notify) throws CommandException
    {
    	//校验命令格式
    	if (!checkData(bytes))
        {
    		if (LogUtil.debug(4))
                LogUtil.log("Illegal data, ignore it!", 4);
    		 if (LogUtil.debug(1))
                 LogUtil.log("Ignored data is: \n" + Utils.byte2Hex(bytes),
                		 1);
    		throw new CommandException(-1, ErrorCode.getErrMsg(-1));
        }
		//找识别码
    	byte[] checksumBytes = getChecksum(bytes);
    	
    	//命令的有效数据部分
        byte[] data = getCommandContent(bytes);
        
        byte command = data[0];
        
        if (notify && this.listener != null)
            listener.doParse(this, command, checksumBytes, bytes);
        switch (command)
        {
        case 0:
            return new DCMD00_ServerStartConnect().readBytes(data)
                    .setParameter(checksumBytes);
        case 3:
            return new DCMD03_ServerControlDeviceCommand().readBytes(data)
                    .setParameter(checksumBytes);
        case 4:
            return new DCMD04_ServerChangeWashModeTimeCommand().readBytes(data)
                    .setParameter(checksumBytes);
        case 6:
            return new DCMD06_ServerSetMode().readBytes(data).setParameter(
					checksumBytes);
        // -1 is 0xFF as a signed byte, the heartbeat code.
        case -1: 
            return new DCMDFF_ServerHeartbeatCommand().readBytes(data)
            				.setParameter(checksumBytes);
        }
        throw new CommandException(-2,
                ErrorCode.getErrMsg(-2));
    }
    
    private void fillChecksum(byte[] results, byte[] checksum)
    {
        System.arraycopy(checksum, 0, results, 3, checksum.length);
    }

    private void fillCommand(byte[] results, byte[] contentBytes)
    {
        System.arraycopy(contentBytes, 0, results, 5,
                contentBytes.length);
        
    }
    
    /**
     * 填充协议头
     */
    private void fillHeader(byte[] results)
    {
    	byte[] header = CommandConstant.DEVICE_PROTOCOL_HEADER;
        System.arraycopy(header, 0, results, 0, header.length);
    }

    private void fillLength(byte[] results, int length)
    {
        // Only the low 8 bits of the length are kept, so this byte holds the true length only for
        // packets of up to 255 bytes.
        results[2] = (byte) length;
    }
    
    /**
     * Reads offsets 3-4, the same place fillChecksum writes to when framing.
     */
    private byte[] getChecksum(byte[] bytes)
    {
        byte[] checksumBytes = new byte[2];
        System.arraycopy(bytes, 3, checksumBytes, 0, 2);
        return checksumBytes;
    }
    
    public void setListener(DProtocolParseListener listener)
    {
    	this.listener = listener;
    }
}
