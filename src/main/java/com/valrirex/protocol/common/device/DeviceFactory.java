/*
 * Turns raw device data into CommonDevice objects and turns devices back into state bytes. Every
 * parse path ends in the private parseFromDevice. It builds a WashingDevice for hard type 0 and
 * otherwise asks the single static listener. It then sets id, online and type and loads the state,
 * or falls back to defaultState. The other helpers pass mask and state work to the device,
 * returning null or the input unchanged when there is nothing to apply.
 */
package com.valrirex.protocol.common.device;

import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.entity.WashingDevice;
import com.valrirex.protocol.log.LogUtil;

import java.io.IOException;
import java.util.List;

public class DeviceFactory {
    /**
     * Fallback parser for hard types the built-in switch does not know; it receives the state as
     * hex.
     */
    public static interface DeviceFactoryListener {
        public CommonDevice parseFromDevice(String id, int type, String statusBytes);
    }

    /**
     * One listener is shared by all callers, and each setDeviceFactoryListner call replaces it.
     */
    private static DeviceFactoryListener __listner;

    public static byte[] getBytesToDevice(CommonDevice dev) throws IOException {
        return dev.writeState();
    }

    /**
     * Null or empty mask bytes yield null without asking the device.
     */
    public static List<Integer> getControlStateIndexes(CommonDevice dev, byte[] stateChangeMaskByte) throws IOException {
        List<Integer> controlIndex = null;
        if (stateChangeMaskByte != null && stateChangeMaskByte.length != 0) {
            controlIndex = dev.readMask(stateChangeMaskByte);
        }
        return controlIndex;
    }

    public static byte[] getMask(CommonDevice control, List<Integer> arrayIndex) throws IOException {
        byte[] byteMask = null;
        if (arrayIndex == null || arrayIndex.size() == 0) {
            return byteMask;
        }
        byteMask = control.writeMask(arrayIndex);
        return byteMask;
    }

    public static byte[] getState(CommonDevice control, byte[] mask, byte[] content) throws IOException {
        return control.generateState(mask, content);
    }

    public static byte[] getState(String id, int hardType, byte[] orgStateBytes, byte[] newMask, byte[] newContent) throws Exception {
        if (newMask == null || newMask.length == 0) {
            return orgStateBytes;
        }
        // A mask whose length differs from the old state is logged at level 3 and ignored.
        if (newMask.length != orgStateBytes.length) {
            LogUtil.log("generate new state error: mask length is not equals with oldState length", 3);
            return orgStateBytes;
        }
        // Merges in place, so the caller's orgStateBytes array itself is changed and returned;
        // newContent must be at least as long.
        for (int i = 0, len = orgStateBytes.length; i < len; i++) {
            // if this bit is device state, then keep; otherwise write the new state
            orgStateBytes[i] = (byte) ((orgStateBytes[i] & newMask[i]) | (~newMask[i] & newContent[i]));
        }
        return orgStateBytes;
    }

    public static CommonDevice parseFromDevice(byte[] id, byte hardType, byte type, byte[] stateBytes) throws Exception {
        // The id must be exactly seven bytes. A type byte of 1 means online and any other value
        // means offline. No mode is passed.
        if (id.length != 7) {
            throw new Exception("data is illegal");
        }
        String idHex = Utils.byte2Hex(id);
        CommonDevice dev = parseFromDevice(idHex, hardType, type == 1, stateBytes, null);
        return dev;
    }

    public static CommonDevice parseFromDevice(String id, int hardType, Boolean type,
            String stateBytes, String mode/* 取默认值时用 */)
            throws IOException {
        byte[] stateBytesByte = null;
        if (stateBytes != null) {
            stateBytesByte = Utils.hex2Bytes(stateBytes);
        }
        boolean isType = false;
        // A null type counts as offline.
        if (type == null) {
            type = isType;
        }
        CommonDevice dev = parseFromDevice(id, hardType, type, stateBytesByte, mode);
        return dev;
    }

    private static CommonDevice parseFromDevice(String id, int hardType, boolean onlineBool, byte[] stateBytes,
            String mode)
            throws IOException {
        CommonDevice dev = null;
        switch (hardType) {
        case TypeConstant.TYPE_WASHING:
            dev = new WashingDevice();
            break;
        default:
            break;
        }
        if (dev == null) {
            if (__listner != null) {
                dev = __listner.parseFromDevice(id, hardType, Utils.byte2Hex(stateBytes));
            }
        }
        if (dev == null) {
            throw new IOException("Parse device:" + id + " error, unkonwn device type:" + hardType);
        }
        // Identity is set after construction and overrides any values the listener set; the hard
        // type goes into type through setType.
        dev.setId(id);
        dev.setOnline(onlineBool);
        dev.setType(hardType);
        // Failed and empty state both fall back to defaultState(mode), logged at levels 4 and 3.
        if (stateBytes != null && stateBytes.length > 0) {
            try {
                dev.readState(stateBytes);
            } catch (Exception e) {
                LogUtil.log("Parse device state error, use device default state", 4, e);
                dev.defaultState(mode);
            }
        } else {
            LogUtil.log("Device state is null, use device default state", 3);
            dev.defaultState(mode);
        }

        return dev;

    }

    public static void setDeviceFactoryListner(DeviceFactoryListener listner) {
        __listner = listner;
    }

}
