/*
 * Server command 0x04 that changes wash-mode times and carries a mode-time byte array: writeBytes
 * emits a fixed 17-byte frame, and readBytes takes the code plus four mode-time bytes from a
 * received frame.
 */
package com.valrirex.protocol.device.cmd.server;

import com.valrirex.protocol.device.cmd.DServerCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;
import java.util.Arrays;

/**
 * 服务器下发更改时间
 */
public class DCMD04_ServerChangeWashModeTimeCommand extends DServerCommand {

    public static final byte Command = 0x04;
    private byte[] modeTime;

    public DCMD04_ServerChangeWashModeTimeCommand() {
        super();

        this.cmdCode = Command;
    }

    public String toString() {
        StringBuilder carrying = new StringBuilder();
        carrying.append("DCMD04_ServerChangeWashModeTimeCommand{modeTime=").append(Arrays.toString(modeTime)).append("}");
        return carrying.toString();
    }

    @Override
    public byte[] writeBytes() throws IOException, CommandException {
        // The frame is the code, the mode-time bytes, then 12 zero bytes; with four mode-time
        // bytes this is 1 + 4 + 12 = 17, filling the array exactly.
        byte[] data = new byte[17];

        int index = 0;
        data[index++] = this.cmdCode;

        for (byte b : this.modeTime) {
            data[index++] = b;
        }

        for (int i = 0; i < 12; i++) {
            data[index++] = 0;
        }

        return data;
    }

    @Override
    public DServerCommand readBytes(byte[] data) throws CommandException {
        // Only bytes 0 to 4 are read, so the 12 padding bytes of a full frame are not required
        // here.
        if ((data == null) || (data.length < 5)) {
            throw new CommandException(-4, ErrorCode.getErrMsg(-4));
        }

        this.cmdCode = data[0];
        this.modeTime = new byte[]{data[1], data[2], data[3], data[4]};

        return this;
    }

    public DCMD04_ServerChangeWashModeTimeCommand(byte[] washModeTime) {
        super();

        this.cmdCode = Command;
        setModeTime(washModeTime);
    }

    public byte[] getModeTime() {
        return this.modeTime;
    }

    public void setModeTime(byte[] modeTime) {
        this.modeTime = modeTime;
    }
}
