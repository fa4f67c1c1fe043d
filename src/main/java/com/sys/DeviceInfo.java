package com.sys;

/**
 * The phone's id and maker, set once by AppData at start and sent with the login and order calls
 * (mvp.model) as the device id and name.
 */
public class DeviceInfo {
    private static String deviceId = "";
    private static String manufacturer = "";

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setManufacturer(String maker) {
        manufacturer = maker;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getDeviceName() {
        return manufacturer;
    }
}
