/*
 * Server command 0x06 that sets a device mode by reusing the 0x03 control layout under its own
 * code. Each constructor calls the no-argument parent constructor, which leaves newDevice true, so
 * writeBytes emits four bytes: the code, the mode, then the wash mode and water level, which are 0
 * unless set.
 */
package com.valrirex.protocol.device.cmd.server;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.device.cmd.client.DCMD01_DeviceUpInfo;

/**
 * 服务器发送设定模式命令
 *
 */

public class DCMD06_ServerSetMode extends DCMD03_ServerControlDeviceCommand {

    public static final byte Command = 0x06;

    public DCMD06_ServerSetMode() {
        super();

        this.cmdCode = Command;
    }

    public DCMD06_ServerSetMode(byte mode) {
        super();
        this.cmdCode = Command;
        setState((byte) mode);
    }

    public DCMD06_ServerSetMode(DCMD01_DeviceUpInfo.DeviceMode mode) {
        super();

        this.cmdCode = Command;
        setState((byte) mode.value());
    }

    public String toString() {
        StringBuilder carrying = new StringBuilder();
        carrying.append("DCMD06_ServerSetMode [state=").append(Utils.byte2Hex(getState())).append("(hex)]");
        return carrying.toString();
    }
}
