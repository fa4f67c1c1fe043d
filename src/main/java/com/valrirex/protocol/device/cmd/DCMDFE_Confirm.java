/*
 * Models the 0xFE confirm command as a code, an enable-start-button flag and an optional 6-byte
 * device number. writeBytes lays these out after the command code, and readBytes reverses it,
 * reading the trailing fields only when the input is long enough. The signal value set by the
 * constructors is kept on the object but written to no bytes.
 */
package com.valrirex.protocol.device.cmd;

import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;
import java.util.Arrays;

/**
 * 0xFE确认命令
 */
public class DCMDFE_Confirm extends DCommand
{
    /**
     * As a signed byte this equals -2, the value the factory's switch compares data[0] against.
     */
    public static final byte Command = (byte)0xFE;
    
    private byte code;
    private byte signal;
    private byte enableStartButton;
    private byte[] deviceNo; 		// 设备编号
    
    public DCMDFE_Confirm()
    {
        this.cmdCode = Command;
    }
    
    public DCMDFE_Confirm(byte code)
    {
        this.cmdCode = Command;
        setSignal((byte) 0xFF);
        setCode(code);
        setEnableStartButton((byte) 0);
    }
    
    public DCMDFE_Confirm(byte code, byte enableStartButton)
    {
        this.cmdCode = Command;
        setSignal((byte) 0xFF);
        setCode(code);
        setEnableStartButton(enableStartButton);
    }
    
    public DCMDFE_Confirm(byte code, byte enableStartButton, String deviceNo)
    {
        this.cmdCode = Command;
        setSignal((byte) 0xFF);
        setCode(code);
        setEnableStartButton(enableStartButton);
		// The device number is always 6 bytes, built with the platform default charset: longer
		// strings keep their first 6 bytes and shorter ones are zero-padded, e.g. "AB12" gives
		// A,B,1,2,0,0, while a null string leaves all six bytes zero.
		this.deviceNo = new byte[6];
		if (deviceNo != null) {
			byte[] bytes = deviceNo.getBytes();
			if (bytes.length > this.deviceNo.length)
				System.arraycopy(bytes, 0, this.deviceNo, 0, this.deviceNo.length);
			else if (bytes.length == this.deviceNo.length)
				this.deviceNo = bytes;
			else
				System.arraycopy(bytes, 0, this.deviceNo, 0, bytes.length);
		}
    }

    public byte getCode()
    {
        return code;
    }

	public byte[] getDeviceNo() {
		return deviceNo;
	}

    public byte getEnableStartButton()
    {
        return enableStartButton;
    }

    public byte getSignal()
    {
        return signal;
    }
    
    public void setCode(byte code)
    {
        this.code = code;
    }
    
    public void setDeviceNo(byte[] deviceNo) {
		this.deviceNo = deviceNo;
	}
    
    public void setEnableStartButton(byte enableStartButton)
    {
        this.enableStartButton = enableStartButton;
    }
    
    public void setSignal(byte signal)
    {
        this.signal = signal;
    }
    
    @Override
    public byte[] writeBytes() throws IOException, CommandException
    {
    	byte[] result = null;
    	// Without a device number the content is 3 bytes (0xFE, code, button flag); with one it is
    	// 3 plus its length, so 9 for six bytes.
    	if (this.deviceNo == null) {
    		result = new byte[3];
            result[0] = this.cmdCode;
            result[1] = getCode();
            result[2] = getEnableStartButton();
		} else {
			result = new byte[3 + this.deviceNo.length];
	        result[0] = this.cmdCode;
	        result[1] = getCode();
	        result[2] = getEnableStartButton();
	        System.arraycopy(this.deviceNo, 0, result, 3, this.deviceNo.length);
		}
        return result;
    }
    
    @Override
    public DCMDFE_Confirm readBytes(byte[] bytes) throws CommandException
    {
    	// The input starts with the command byte, because the factory passes the content from
    	// packet offset 5. Fewer than 2 bytes throws error -4, exactly 2 bytes leave the button
    	// flag unchanged, and only 9 or more bytes fill the device number from offsets 3 to 8.
    	if (bytes == null ||  bytes.length < 2)
    		throw new CommandException(-4, ErrorCode.getErrMsg(-4));
    	this.cmdCode = bytes[0];
        this.setCode(bytes[1]);
        if (bytes.length>=3)
    		this.setEnableStartButton(bytes[2]);
        if (bytes.length>=9)
        {
        	byte[] res = new byte[6];
        	System.arraycopy(bytes, 3, res, 0, 6);
        	this.setDeviceNo(res);
        }
        return this;
    }
    
    @Override
    public String toString() 
    {
		return "DCMDFE_Confirm [code=" + code + ", signal=" + signal + ", enableStartButton=" + enableStartButton
				+ ", deviceNo=" + Arrays.toString(deviceNo) + "]";
	}
    
}
