/*
 * Server heartbeat command whose frame is the single byte 0xFF; writeBytes returns just the code,
 * and readBytes only takes the code from the first byte.
 */
package com.valrirex.protocol.device.cmd.server;

import com.valrirex.protocol.device.cmd.DServerCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

/**
 * 服务器发送心跳命令
 *
 */

public class DCMDFF_ServerHeartbeatCommand extends DServerCommand {

    public static final byte Command = (byte) 0xFF;

    public DCMDFF_ServerHeartbeatCommand() {
        super();

        this.cmdCode = Command;
    }

    @Override
    public DServerCommand readBytes(byte[] data) throws CommandException {
        // One byte is the whole frame, so longer input is accepted and its extra bytes are
        // ignored.
        if ((data == null) || (data.length < 1)) {
            throw new CommandException(-4, ErrorCode.getErrMsg(-4));
        }

        this.cmdCode = data[0];

        return this;
    }

    @Override
    public String toString() {
        return "DCMDFF_ServerHeartbeatCommand []";
    }

    @Override
    public byte[] writeBytes() throws IOException, CommandException {
        return new byte[]{this.cmdCode};
    }
}
