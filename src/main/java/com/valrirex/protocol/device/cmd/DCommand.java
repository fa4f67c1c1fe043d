/*
 * Base of every command: it holds the command code and the 2-byte identification code, and
 * subclasses supply readBytes and writeBytes for their content bytes.
 */
package com.valrirex.protocol.device.cmd;

import com.valrirex.protocol.common.Parameter;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.exception.CommandException;

import java.io.IOException;

/**
 * 所有命令的基类
 */
public abstract class DCommand
{
    public static final byte Command = 0x00;
	/**
	 * Public because getCommandBytes assigns it directly with the computed checksum, bypassing
	 * setParameter's check.
	 */
	public byte[] checksum; 	// 识别码
    public byte cmdCode = Command; //指令代码
	
    private void checkParam(byte[] checksum) throws CommandException {
		Parameter<byte[], Integer> param = new Parameter<byte[], Integer>("checksum", checksum,
				2);

		ProtocolUtils.checkParam(param);
	}

    public byte[] getChecksum()
    {
        return checksum;
    }
    
    public abstract DCommand readBytes(byte[] bytes) throws CommandException;
    
    /**
     * Validates the value through ProtocolUtils under the name "checksum" with the number 2 before
     * storing it. It returns this, so it can end a readBytes chain.
     */
    public DCommand setParameter(byte[] checksum) throws CommandException
    {
        checkParam(checksum);
        setChecksum(checksum);
        return this;
    }
    public void setChecksum(byte[] checksum)
    {
        this.checksum = checksum;
    }
    
    public abstract byte[] writeBytes() throws IOException, CommandException;
}
