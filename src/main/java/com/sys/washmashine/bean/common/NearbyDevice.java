/*
 * Pairs a WashingDevice with an int status and a selection flag, all plain mutable fields with
 * nothing checking one against another.
 */
package com.sys.washmashine.bean.common;

import com.valrirex.protocol.common.device.entity.WashingDevice;

public class NearbyDevice {

    private int deviceStatus;

    /**
     * Defaults to false; only setSelected changes it.
     */
    private boolean isSelected;

    private WashingDevice washingDevice;

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public WashingDevice getWashingDevice() {
        return washingDevice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWashingDevice(WashingDevice washingDevice) {
        this.washingDevice = washingDevice;
    }

    @Override
    public String toString() {
        // String concatenation prints a null washingDevice as "null" rather than failing, so this
        // works before setWashingDevice is called.
        return "NearbyDevice{" +
                "deviceStatus=" + deviceStatus +
                ", isSelected=" + isSelected +
                ", washingDevice=" + washingDevice +
                '}';
    }
}
