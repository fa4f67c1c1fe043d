/*
 * Gives the wallet, shop and user-centre screens their own names for AppState's slots, and keeps
 * two values of its own: a pending id and a shared config map, both in memory only. User reads go
 * through AppState.getUser, so the restore from the saved account also happens here.
 */
package com.sys;

import com.sys.washmashine.bean.common.DeviceStrategy;
import com.sys.washmashine.bean.common.Userinfo;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.util.HashMap;
import java.util.Map;

/**
 * The account and device session as the wallet, shop and user-centre screens name it. It reads
 * the same user, device and strategy as {@link AppState}.
 */
public class AccountSession {

    /**
     * Refreshed on each getUserinfo call; reading the field directly can return a value that
     * AppState has since replaced.
     */
    public static Userinfo userinfo;
    private static String pendingId;
    private static final Map<String, Object> config = new HashMap<>();

    public static Userinfo getUserinfo() {
        userinfo = AppState.getUser();
        return userinfo;
    }

    public static void setUserinfo(Userinfo value) {
        // AppState.saveUserInfo calls getToken on the value, so a null value throws.
        userinfo = value;
        AppState.saveUserInfo(value);
    }

    public static Userinfo getUser() {
        return getUserinfo();
    }

    public static boolean isLoggedIn() {
        return AppState.isLoggedIn();
    }

    public static String getPendingId() {
        return pendingId;
    }

    public static void setPendingId(String value) {
        pendingId = value;
    }

    /**
     * Returns the one map itself, not a copy: entries one screen puts are seen by every other.
     */
    public static Map<String, Object> getConfig() {
        return config;
    }

    public static WashingDevice getBinding() {
        return AppState.getWashingDevice();
    }

    public static WashingDevice getBoundDevice() {
        return AppState.getWashingDevice();
    }

    public static DeviceStrategy getPriceStrategy() {
        return AppState.getDeviceStrategy();
    }

    public static Map<String, String> getMonthPrice() {
        return AppState.cashStrategy;
    }

    public static Map<String, String> getOncePrice() {
        return AppState.numStrategy;
    }

    public static int getPayType() {
        return AppState.getStrategyType();
    }
}
