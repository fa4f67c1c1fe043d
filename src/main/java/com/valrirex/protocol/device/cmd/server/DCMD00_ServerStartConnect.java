/*
 * Server command 0x00 that opens a connection and carries a 4-byte key: writeBytes emits the
 * command code followed by the key, and readBytes restores both from such a frame into this
 * instance.
 */
package com.valrirex.protocol.device.cmd.server;

import com.valrirex.protocol.common.Parameter;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.device.cmd.DServerCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

public class DCMD00_ServerStartConnect extends DServerCommand {

    public static final byte Command = 0x00;

    /*
	 *连接建立的安全码
	 */
    private byte[] key;

    public DCMD00_ServerStartConnect() {
        super();

        cmdCode = Command;
    }

    /**
     * The key and the expected size 4 go to ProtocolUtils.checkParam before any encoding, so
     * writeBytes stops with a CommandException instead of emitting the frame.
     */
    private void checkParam() throws CommandException {
        ProtocolUtils.checkParam(new Parameter<byte[], Integer>("key", getKey(), 4));
    }

    @Override
    public byte[] writeBytes() throws IOException, CommandException {
        checkParam();

        byte[] data = new byte[1 + getKey().length];
        data[0] = cmdCode;
        System.arraycopy(getKey(), 0, data, 1, getKey().length);

        return data;
    }

    @Override
    public DServerCommand readBytes(byte[] data) throws CommandException {
        // Five bytes cover the code and the key; the code is taken from data[0] as given, and
        // bytes past index 4 are ignored.
        if ((data == null) || (data.length < 5)) {
            throw new CommandException(-4, ErrorCode.getErrMsg(-4));
        }

        cmdCode = data[0];
        setKey(Utils.subData(data, 1, 4));

        return this;
    }

    public DCMD00_ServerStartConnect(byte[] key) {
        super();

        cmdCode = Command;

        setKey(key);
    }

    /**
     * @return the key
     */
    public byte[] getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(byte[] key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "DCMD00_ServerStartConnect [key=" + Utils.byte2Hex(getKey()) + "(hex)]";
    }
}
