/*
 * Base for devices with a binary format. Its write and read methods move id, type and online
 * through Utils in that order, and subclasses encode the rest through writeState and readState.
 * generateState starts from a fresh writeState result and overlays control content under a mask.
 */
package com.valrirex.protocol.common.device;

import com.valrirex.protocol.common.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class CommonDevice extends Device {
    private static final long serialVersionUID = -8436716646545191718L;

    /**
     * 读状态前对控制区特殊处理
     */
    public byte[] generateState(byte[] mask, byte[] content) throws IOException {
        byte[] writeState = writeState();
        if (mask != null && content != null) {
            // Only the first min(state length, mask length) bytes are merged; content must be at
            // least that long.
            int length = writeState.length - mask.length >= 0 ? mask.length : writeState.length;
            for (int i = 0; i < length; i++) {
                // Mask bits of 1 keep the state and 0 bits take the content: state 1010, mask 1100
                // and content 0101 give 1001.
                writeState[i] = (byte) ((writeState[i] & mask[i]) | (~mask[i] & content[i]));
            }
        }
        return writeState;
    }

    /**
     * Does nothing here; DeviceFactory calls it when state is missing or cannot be parsed.
     */
    public void defaultState(String mode) {
    }

    public Device read(byte[] bytes) throws IOException {
        return read(new ByteArrayInputStream(bytes));
    }

    /**
     * Fields must be read in the same order that write(OutputStream) emits them.
     */
    public Device read(InputStream in) throws IOException {
        this.setId(Utils.readString(in));
        this.setType(Utils.readInt(in));
        this.setOnline(Utils.readBoolean(in));
        return this;
    }

    public List<Integer> readMask(byte[] stateChangeMaskByte) throws IOException {
        // TODO Empty Implements
        return null;
    }

    public abstract Device readState(byte[] stateBytes) throws IOException;

    public byte[] write() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(128);
        write(out);
        return out.toByteArray();
    }

    public void write(OutputStream out) throws IOException {
        Utils.writeString(out, this.getId());
        Utils.writeInt(out, this.getType());
        Utils.writeBoolean(out, this.isOnline());
    }

    public byte[] writeMask(List<Integer> controlStateIndexes) throws IOException {
        // TODO Empty Implements
        return null;
    }

    public abstract byte[] writeState() throws IOException;

}
