/*
 * Server control command 0x03 with two frame sizes chosen by the newDevice flag: four bytes of
 * code, state, wash mode and water level, or two bytes of code and state only. Constructors set
 * the flag, readBytes derives it from the received length, and writeBytes uses it to pick the
 * layout.
 */
package com.valrirex.protocol.device.cmd.server;

import com.valrirex.protocol.device.cmd.DServerCommand;
import com.valrirex.protocol.exception.CommandException;
import com.valrirex.protocol.exception.ErrorCode;

import java.io.IOException;

/**
 * 服务器端下发控制命令
 *
 */
public class DCMD03_ServerControlDeviceCommand extends DServerCommand {

    public static final byte Command = 0x03;
    private byte state; //控制指令类型
    /**
     * True selects the 4-byte frame; the no-argument and three-argument constructors end with it
     * true, the one-argument constructors end with it false, and readBytes recomputes it.
     */
    private boolean newDevice;
    private byte washMode; //洗涤模式
    private byte waterLevel; //水位

    public byte getState() {
        return state;
    }

    public byte getWashMode() {
        return washMode;
    }

    public byte getWaterLevel() {
        return waterLevel;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public void setWashMode(byte washMode) {
        this.washMode = washMode;
    }

    public void setWaterLevel(byte waterLevel) {
        this.waterLevel = waterLevel;
    }

    public DCMD03_ServerControlDeviceCommand() {
        super();
        cmdCode = Command;
        newDevice = true;
    }

    public String toString() {
        StringBuilder carrying = new StringBuilder();
        carrying.append("DCMD03_ServerControlDeviceCommand [state=").append(state).append(", newDevice=").append(newDevice).append(", washMode=").append(washMode).append(", waterLevel=").append(waterLevel).append("]");
        return carrying.toString();
    }

    @Override
    public byte[] writeBytes() throws IOException, CommandException {
        // With the no-argument constructor, wash mode and water level stay 0 unless set; state 1,
        // mode 2, level 3 gives the frame {0x03, 1, 2, 3}.
        if (newDevice) {
            return new byte[]{cmdCode, state, washMode, waterLevel};
        } else {
            return new byte[]{cmdCode, state};
        }
    }

    @Override
    public DServerCommand readBytes(byte[] data) throws CommandException {
        if ((data == null) || (data.length < 2)) {
            throw new CommandException(-4, ErrorCode.getErrMsg(-4));
        }

        cmdCode = data[0];
        state = data[1];
        // 旧设备的命令只有两个字节
        newDevice = data.length >= 4;
        // Frames of 2 or 3 bytes are read as the short form; only 4 or more fill wash mode and
        // water level, and any extra bytes are ignored.
        if (data.length >= 4) {
            washMode = data[2];
            waterLevel = data[3];
        }
        return this;
    }

    public DCMD03_ServerControlDeviceCommand(byte state) {
        this.newDevice = true;// 这里默认设为新设备
        cmdCode = Command;
        setState(state);
        this.newDevice = false;
    }

    /**
     * Ends with newDevice false, so writeBytes yields only {code, state}; the int is narrowed to
     * its low 8 bits, so 300 becomes 44.
     */
    public DCMD03_ServerControlDeviceCommand(int state) {
        this.newDevice = true;// 这里默认设为新设备
        cmdCode = Command;
        setState((byte) state);
        this.newDevice = false;
    }

    public DCMD03_ServerControlDeviceCommand(byte state, byte washMode,
            byte waterLevel) {
        newDevice = true;
        cmdCode = Command;
        setState(state);
        newDevice = true;// 这里默认设为新设备
        setWashMode(washMode);
        setWaterLevel(waterLevel);
    }

    public DCMD03_ServerControlDeviceCommand(int state, int washMode,
            int waterLevel) {
        this.newDevice = true; // 这里默认设为新设备
        cmdCode = Command;
        setState((byte) state);

        this.newDevice = true; // 这里默认设为新设备
        setWashMode((byte) washMode);
        setWaterLevel((byte) waterLevel);
    }
}
