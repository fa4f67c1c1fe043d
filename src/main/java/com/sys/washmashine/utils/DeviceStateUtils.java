/*
 * Turns a device record and its pricing strategies into flags and selections stored in AppState.
 * Devices of type 48 or 49 go to a separate category slot with its own strategy, and other devices
 * become the current device. The apply methods then read the strategy lists of the matching slot
 * and store the chosen cash and count strategies, the deposit and balance flags and a strategy
 * type code. The remaining methods are predicates over a WashingDevice that return false for null.
 */
package com.sys.washmashine.utils;

import android.text.TextUtils;

import com.sys.AppState;
import com.sys.washmashine.bean.common.DeviceStrategy;
import com.sys.washmashine.bean.common.Userinfo;
import com.valrirex.protocol.common.device.Device;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.util.List;
import java.util.Map;

/**
 * 设备类型工具类
 */
public class DeviceStateUtils {

    public static void applyNumStrategy(){

        WashingDevice washingDevice = AppState.getCategoryDevice();
        DeviceStrategy deviceStrategy = AppState.getCategoryDeviceStrategy();

        // With no category device, AppState is left untouched; with no strategy, type -1 records
        // that none applies.
        if (washingDevice == null) return;

        if (deviceStrategy == null){
            AppState.setCategoryStrategyType(-1);
            return;
        }

        List<Map<String, String>> numStrategies = deviceStrategy.getNumStrategy();

        // Only a pair of count strategies is handled. Each entry whose priceFast is above 8 is
        // stored, so if both qualify the later one wins; for example, priceFast 5 and 10 stores
        // the second entry.
        if (numStrategies.size() == 2){
            AppState.setHasDeposit(false);//没有押金
            AppState.setCategoryStrategyType(2);
            for (int i = 0; i < numStrategies.size(); i++){
                if (Double.parseDouble(numStrategies.get(i).get("priceFast")) > 8){
                    //大策略
                    AppState.setCategoryNumStrategy(numStrategies.get(i));
                }
            }
        }
    }

    public static void applyDiscountStrategy(){

        Device device = AppState.getCurrentDevice();

        if (device == null) return;

        double borrowMoney = device.getBorrowMoney();

        DeviceStrategy deviceStrategy = AppState.getDeviceStrategy();

        if (deviceStrategy == null){
            AppState.setStrategyType(-1);
            return;
        }

        List<Map<String, String>> cashStrategies = deviceStrategy.getCashStrategy();
        List<Map<String, String>> numStrategies = deviceStrategy.getNumStrategy();
        List<Map<String, String>> discountCashStrategies = deviceStrategy.getDiscountCashStrategy();

        // The first discount entry is used when its deposit is non-zero, or when it is zero and
        // the device still has remaining days; deposit strings are normalised by
        // doubleStringToString before the comparison with "0". An empty discount list, or a zero
        // deposit with zero remaining days, falls through to the plain cash and count cases.
        if (!discountCashStrategies.isEmpty() && ((StringUtil2.doubleStringToString(discountCashStrategies.get(0).get("deposit")).equals("0") && device.getRemainDays() != 0) || !StringUtil2.doubleStringToString(discountCashStrategies.get(0).get("deposit")).equals("0"))){

            boolean haveDeposit;

            AppState.setCashStrategy(discountCashStrategies.get(0));//大策略

            AppState.setStrategyType(0);

            double deposit = Double.parseDouble(discountCashStrategies.get(0).get("deposit"));

            haveDeposit = deposit > 0;

            AppState.setHasDeposit(haveDeposit);//是否有押金

            // A zero deposit leaves the balance flag unchanged.
            if (deposit != 0){
                AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
            }

            // With one cash entry and two count entries, a balance above the deposit picks the
            // second count entry: balance 30 against deposit 20 picks index 1, and balance 20
            // picks index 0. The other listed size pairs use the single count entry, and any
            // unlisted combination keeps the previous count strategy.
            if (cashStrategies.size() == 1 && numStrategies.size() == 2){
                AppState.setNumStrategy(borrowMoney > deposit ? numStrategies.get(1) : numStrategies.get(0));//小策略
            }else if (cashStrategies.size() == 2 && numStrategies.size() == 1){
                AppState.setNumStrategy(numStrategies.get(0));//小策略
            }else if (cashStrategies.size() == 1 && numStrategies.size() == 1){
                AppState.setNumStrategy(numStrategies.get(0));//小策略
            }else if(cashStrategies.size() == 0 && numStrategies.size() == 1){
                AppState.setNumStrategy(numStrategies.get(0));//小策略
            }
        }else if (cashStrategies.size() != 0 && numStrategies.size() == 0){
            //有固定金额策略，无小策略
            if (cashStrategies.size() == 1){
                double deposit = Double.parseDouble(cashStrategies.get(0).get("deposit"));
                AppState.setHasDeposit(deposit > 0);//是否有押金
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                AppState.setCashStrategy(cashStrategies.get(0));//大策略

            }else if (cashStrategies.size() == 2){
                // With two cash entries the deposit comes from the second entry. A balance at or
                // above it selects the second entry and anything lower selects the first; for
                // example, deposit 50 with balance 50 selects index 1.
                double deposit = Double.parseDouble(cashStrategies.get(1).get("deposit"));
                AppState.setHasDeposit(false);//是否有押金
                AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                AppState.setCashStrategy(borrowMoney >= deposit ? cashStrategies.get(1) : cashStrategies.get(0));//大策略
            }
            AppState.setStrategyType(1);
            AppState.setNumStrategy(null);//小策略
        }else if (cashStrategies.size() == 0 && numStrategies.size() != 0){

            if (numStrategies.size() == 1){
                double deposit = Double.parseDouble(numStrategies.get(0).get("deposit"));
                AppState.setHasDeposit(deposit > 0);//是否有押金
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                AppState.setNumStrategy(numStrategies.get(0));//小次数策略

            }else if (numStrategies.size() == 2){
                double deposit = Double.parseDouble(numStrategies.get(1).get("deposit"));
                AppState.setHasDeposit(false);//是否有押金
                AppState.setDualStrategy(true);
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                // The first entry is used when its priceFast is below 8, otherwise the second; a
                // priceFast of exactly 8 picks the second.
                double priceForFast = Double.parseDouble(numStrategies.get(0).get("priceFast"));
                AppState.setNumStrategy(priceForFast < 8 ? numStrategies.get(0) : numStrategies.get(1));//小次数策略
            }
            AppState.setStrategyType(2);
            AppState.setCashStrategy(null);//大策略
        }else if (cashStrategies.size() != 0 && numStrategies.size() != 0){

            if (cashStrategies.size() == 1 && numStrategies.size() == 2){
                double deposit = Double.parseDouble(cashStrategies.get(0).get("deposit"));
                AppState.setHasDeposit(false);//是否有押金
                AppState.setDualStrategy(true);
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                AppState.setNumStrategy(Double.parseDouble(numStrategies.get(0).get("priceFast")) < 8 ? numStrategies.get(0) : numStrategies.get(1));//小策略
                AppState.setCashStrategy(cashStrategies.get(0));//大策略
                AppState.setStrategyType(3);
            }else if (cashStrategies.size() == 2 && numStrategies.size() == 1){
                double deposit = Double.parseDouble(cashStrategies.get(1).get("deposit"));
                AppState.setHasDeposit(false);//是否有押金
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                AppState.setNumStrategy(numStrategies.get(0));//小策略
                AppState.setCashStrategy(borrowMoney >= deposit ? cashStrategies.get(1) : cashStrategies.get(0));//大策略
                AppState.setStrategyType(4);
            }else if (cashStrategies.size() == 1 && numStrategies.size() == 1){
                double deposit = Double.parseDouble(cashStrategies.get(0).get("deposit"));
                AppState.setHasDeposit(deposit > 0);//是否有押金
                if (deposit != 0){
                    AppState.setBalanceEnough(borrowMoney >= deposit);//余额是否充足
                }
                AppState.setStrategyType(5);
                AppState.setCashStrategy(cashStrategies.get(0));//大策略
                AppState.setNumStrategy(numStrategies.get(0));//小策略
            }
        }
    }

    /**
     * A type 3 device counts as running for any non-zero status; when running sync is on, a
     * running status also sets AppState's running flag to the detection switch. Other types count
     * as running only for status 1 to 16, so both 0 and 17 give false.
     */
    public static boolean isDeviceRunning(WashingDevice device) {
        if (device == null) return false;

        int status = device.getStatus().value();

        if (device.getType() == 3) {

            if (AppState.isRunningSyncEnabled()) {
                if (status == 0) {
                    return false;
                } else {
                    if(AppState.isDetectionEnabled()){
                        AppState.setDeviceRunning(true);
                    }else {
                        AppState.setDeviceRunning(false);
                    }
                    return true;
                }
            } else {
                if (TextUtils.equals(device.getId(),"5")){
                    // 5号 纯蓝牙
                    return status != 0 ;
                }else {
                    return status != 0 ;

                }
            }
        } else {
            return (status > 0 && status < 17);
        }
    }

    public static boolean updateDeviceState(WashingDevice device) {

        if (device == null) return false;

        // Returns true for every non-null device. Types 48 and 49 fill the category slot, reset
        // the pure-BLE, tower, running and advanced flags and set dual strategy; all other types
        // become the current device, with flags chosen first by getThree() and then by id.
        if (device.getType() == 48
                || device.getType() == 49) {

            AppState.setCategoryDevice(device);

            AppState.setPureBleDevice(false);
            AppState.setTowerDevice(false);
            AppState.setDeviceRunning(false);
            AppState.setAdvancedDevice(false);
            AppState.setDualStrategy(true);

        } else {

            AppState.setCurrentDevice(device);

            // getThree() is checked before the id, so such a device is advanced and not tower
            // whatever its id. Ids other than 2 to 5 change no flags apart from setting the
            // current device, and every flag left untouched keeps its earlier value.
            if (device.getThree() == 1) {
                AppState.setAdvancedDevice(true);
                AppState.setTowerDevice(false);
            } else if (TextUtils.equals(device.getId(), "3") || TextUtils.equals(device.getId(), "4")) {
                AppState.setPureBleDevice(false);
                AppState.setTowerDevice(true);
                if (TextUtils.equals(device.getId(), "4")) {
                    AppState.setAdvancedDevice(true);
                } else {
                    AppState.setAdvancedDevice(false);
                }
                if (device.getStatus().value() != 0) {
                    AppState.setDeviceRunning(true);
                } else {
                    AppState.setDeviceRunning(false);
                }
            } else if (TextUtils.equals(device.getId(), "2")) {
                AppState.setPureBleDevice(false);
                AppState.setTowerDevice(false);

                AppState.setDeviceRunning(false);
                AppState.setAdvancedDevice(false);
            } else if (TextUtils.equals(device.getId(), "5")) {
                AppState.setPureBleDevice(true);
                AppState.setAdvancedDevice(true);

            }
        }

        return true;
    }

    public static boolean isCurrentDevice(WashingDevice device) {
        if (device == null) return false;

        // Types 48 and 49 are compared with the category slot. Other types are compared with the
        // current device.
        if (device.getType() == 48 || device.getType() == 49) {
            Device d = AppState.getCategoryDevice();
            if (d == null) return false;
            // Devices are matched by name only, not by id.
            return d.getName().equals(device.getName());

        } else {
            Device d = AppState.getCurrentDevice();
            if (d == null) return false;
            return d.getName().equals(device.getName());
        }
    }

    public static boolean isControlledByCurrentUser(WashingDevice device) {
        if (device == null) return false;

        String controlUser = device.getControlUser();

        Userinfo userinfo = AppState.getUserinfo();

        if (userinfo == null) return false;

        // The device's control user must be non-null here. It is compared with the logged-in
        // username, and the method returns false when no user is logged in.
        return controlUser.equals(userinfo.getUsername());
    }

    public static boolean isSpecialModel(WashingDevice device) {
        if (device == null) return false;
        // Case-insensitive substring match on the name, so "ABC-XY1" qualifies.
        return device.getName().toLowerCase().contains("xy") || device.getName().toLowerCase().contains("fz");
    }

    public static boolean isHardType10(WashingDevice device) {
        if (device == null) return false;
        return device.getHardType() == 10;
    }
}
