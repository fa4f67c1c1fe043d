package com.sys.washmashine.utils;

import com.sys.AppState;
import com.sys.washmashine.bean.common.DeviceStrategy;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import rx.schedulers.Schedulers;

/** The user's settings that follow from the server: refreshed after a payment, and the price to show. */
public class ConfigUtils {

    /** Reads the signed-in user again from the server (after a payment changed it) and keeps it. */
    public static void refresh() {
        Userinfo user = AppState.getUser();
        if (user == null) return;
        WashApi.washApi.getUserInfo(user.getAreaCode() == null ? "" : user.getAreaCode())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.getSuccess() == 1) AppState.saveUserInfo(result.getRsObj());
                }, e -> {
                });
    }

    /** A bound device whose strategy has discount prices shows them ("price"), else the standard ones. */
    public static boolean useDiscountPrice(WashingDevice device) {
        DeviceStrategy strategy = AppState.getDeviceStrategy();
        return device != null && strategy != null && strategy.getDiscountCashStrategy() != null
                && !strategy.getDiscountCashStrategy().isEmpty();
    }
}
