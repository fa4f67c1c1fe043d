/*
 * Keeps every value in static fields for the life of the process. Only the user reaches storage,
 * through the account repository from LocalAccountProvider, and getUser reads it back when the
 * in-memory slot is empty. Device, strategy, list and flag values live in memory only and start as
 * null, empty, zero or false. AccountSession and SocketClient read these same slots, so they see a
 * write made through any of the aliased setters.
 */
package com.sys;

import app.account.AccountRepository;
import app.repository.provider.LocalAccountProvider;

import com.sys.washmashine.bean.common.Advertise;
import com.sys.washmashine.bean.common.CardHistory;
import com.sys.washmashine.bean.common.DeviceStrategy;
import com.sys.washmashine.bean.common.ShoesServiceContent;
import com.sys.washmashine.bean.common.ShopAddress;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.event.WashingMode;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's shared state: the signed-in user (kept through the local account repository so that a
 * restart restores it), the device in use and its pricing strategy, and the flags of the wash and
 * Bluetooth sessions. The device in use stands under several names (washing/current device, the
 * wash parameters) and the user under two (getUser/getUserinfo): each name reads the one slot. So do
 * the flags that the code writes under one name and reads under another (the setter beside the getter).
 */
public class AppState {

    /**
     * Cache of the signed-in user: null until getUser restores it or saveUserInfo sets it, and
     * cleared again by setLoggedIn(false).
     */
    private static Userinfo user;
    /**
     * Set by setLoggedIn and by the restore in getUser; isLoggedIn also counts a cached user, so
     * this flag alone does not decide its answer.
     */
    private static boolean loggedIn;
    /**
     * The device in use; every device accessor below except the category pair reads or writes this
     * one field.
     */
    private static WashingDevice washingDevice;
    /**
     * Kept apart from washingDevice, so setting one never changes the other.
     */
    private static WashingDevice categoryDevice;
    private static DeviceStrategy deviceStrategy;
    private static DeviceStrategy categoryDeviceStrategy;
    /**
     * Package-private so that AccountSession can hand out the live maps as the once and month
     * prices; both are null until their setters run.
     */
    static Map<String, String> numStrategy;
    static Map<String, String> cashStrategy;
    private static Map<String, String> categoryNumStrategy;
    /**
     * Created once and never replaced: callers get the map itself and fill or read it in place.
     */
    private static final Map<String, String> waterConstants = new HashMap<>();
    private static final Map<String, String> aliConstants = new HashMap<>();
    private static final List<Advertise> advertises = new ArrayList<>();
    private static final List<ShoesServiceContent> shoesServiceContents = new ArrayList<>();
    private static CardHistory cardHistory;
    private static ShopAddress currentArea;
    private static ShopAddress editAddress;
    private static WashingMode lastWashingMode;
    /**
     * Starts at 0 and is what AccountSession.getPayType reports.
     */
    private static int strategyType;
    private static int categoryStrategyType;
    private static int checkCount;
    private static int countdownMinutes;
    /**
     * Written by both setCurrentPage and setSelectedType; getPageState returns whichever ran last.
     */
    private static int pageState;
    private static int timeState;
    private static int consumeCount;
    private static int miniProgramLaunchFlag;
    private static byte statusDetail;
    private static long orderId;
    private static int rechargePriceId;
    private static boolean controlPending;
    private static boolean userPlaying;

    // ---- account ----

    private static AccountRepository account() {
        // Looks the repository up on each call rather than caching it, so every account step goes
        // through the provider's current instance.
        return LocalAccountProvider.INSTANCE.getAccountRepository();
    }

    /** The signed-in user; after a restart it is read back from the saved account. */
    public static Userinfo getUser() {
        // Restores only when no user is cached, so a cached user is returned without asking the
        // repository; when the repository reports no login this returns null and asks again on the
        // next call.
        if (user == null && account().isLogin()) {
            user = account().getUserInfo();
            loggedIn = true;
        }
        return user;
    }

    public static Userinfo getUserinfo() {
        return getUser();
    }

    public static String getUserId() {
        // Returns null instead of throwing when nobody is signed in.
        Userinfo u = getUser();
        return u == null ? null : u.getId();
    }

    /** Keeps the user and saves it with its token, so that the session survives a restart. */
    public static void saveUserInfo(Userinfo userinfo) {
        // The user is cached before saving, so getUser returns it at once without going through
        // the restore path.
        user = userinfo;
        account().saveUserInfo(userinfo);
        // A null token skips saveToken, so in that case only the user data is written.
        if (userinfo.getToken() != null) {
            account().saveToken(userinfo.getToken());
        }
    }

    public static boolean isLoggedIn() {
        // True when the flag is set or a user can be found. For example, after a restart loggedIn
        // is false, but getUser restores the saved account and sets the flag, so this returns
        // true.
        return loggedIn || getUser() != null;
    }

    /** Logging out drops the user and the saved account. */
    public static void setLoggedIn(boolean value) {
        loggedIn = value;
        // Dropping the cached user matters: isLoggedIn falls back to getUser, which would still
        // return the old user and report a login. setLoggedIn(true) only sets the flag and touches
        // neither the user nor the repository.
        if (!value) {
            user = null;
            account().logout();
        }
    }

    /** The server answered 105: the session is over. */
    public static void onLoginExpired() {
        // Takes the logout path: flag cleared, user dropped, repository logged out.
        setLoggedIn(false);
    }

    // ---- device ----

    public static WashingDevice getWashingDevice() { return washingDevice; }
    /**
     * setWashingDevice, saveWashingDevice and setCurrentDevice all write washingDevice in memory
     * only; none of them writes it to storage.
     */
    public static void setWashingDevice(WashingDevice device) { washingDevice = device; }
    public static void saveWashingDevice(WashingDevice device) { washingDevice = device; }
    public static WashingDevice getCurrentDevice() { return washingDevice; }
    public static void setCurrentDevice(WashingDevice device) { washingDevice = device; }
    /** The wash mode and water level to send are those of the device in use. */
    public static WashingDevice getWashParams() { return washingDevice; }
    /**
     * The category device has its own slot, and only setCategoryDevice writes it.
     */
    public static WashingDevice getCategoryDevice() { return categoryDevice; }
    public static void setCategoryDevice(WashingDevice device) { categoryDevice = device; }
    public static DeviceStrategy getDeviceStrategy() { return deviceStrategy; }
    public static DeviceStrategy getCategoryDeviceStrategy() { return categoryDeviceStrategy; }
    /**
     * Stores the caller's map itself, so later changes the caller makes to it show through
     * AccountSession.getOncePrice.
     */
    public static void setNumStrategy(Map<String, String> value) { numStrategy = value; }
    public static void setCashStrategy(Map<String, String> value) { cashStrategy = value; }
    public static void setCategoryNumStrategy(Map<String, String> value) { categoryNumStrategy = value; }
    /**
     * These getters return the final fields themselves, not copies; code that adds to the returned
     * map or list changes the shared state.
     */
    public static Map<String, String> getWaterConstants() { return waterConstants; }
    public static Map<String, String> getAliConstants() { return aliConstants; }
    public static List<Advertise> getAdvertises() { return advertises; }
    public static List<ShoesServiceContent> getShoesServiceContents() { return shoesServiceContents; }
    public static CardHistory getCardHistory() { return cardHistory; }
    public static void setCardHistory(CardHistory value) { cardHistory = value; }
    public static ShopAddress getCurrentArea() { return currentArea; }
    public static void setEditAddress(ShopAddress value) { editAddress = value; }
    public static WashingMode getLastWashingMode() { return lastWashingMode; }
    /**
     * getLastWashingMode reads back the value stored here; the setter and the getter use different
     * names for the one field.
     */
    public static void setCachedWashingMode(WashingMode value) { lastWashingMode = value; }

    public static int getStrategyType() { return strategyType; }
    public static void setStrategyType(int value) { strategyType = value; }
    public static void setCategoryStrategyType(int value) { categoryStrategyType = value; }
    public static int getCheckCount() { return checkCount; }
    public static int getCountdownMinutes() { return countdownMinutes; }
    public static int getPageState() { return pageState; }
    public static void setCurrentPage(int value) { pageState = value; }
    public static void setTimeState(int value) { timeState = value; }
    public static void setConsumeCount(int value) { consumeCount = value; }
    public static void setSelectedType(int value) { pageState = value; }
    public static void setMiniProgramLaunchFlag(int value) { miniProgramLaunchFlag = value; }
    public static void setStatusDetail(byte value) { statusDetail = value; }
    public static void setOrderId(long value) { orderId = value; }
    public static void setRechargePriceId(int value) { rechargePriceId = value; }
    /**
     * isBleControlPending and isWashControl both read controlPending, which only setControlPending
     * writes.
     */
    public static boolean isBleControlPending() { return controlPending; }
    public static void setControlPending(boolean value) { controlPending = value; }
    public static boolean isUserPlay() { return userPlaying; }
    public static void setUserPlaying(boolean value) { userPlaying = value; }

    // ---- flags ----

    private static boolean advancedDevice;
    /**
     * The flags below start false. Several getters read a flag under another name, for example
     * isCheckSkipped answers from setCheckMode and hasCard from setBalanceEnough.
     */
    private static boolean autoWash;
    private static boolean balanceEnough;
    private static boolean bleActive;
    private static boolean bleConnected;
    private static boolean bleControlling;
    private static boolean bleSearching;
    private static boolean bleWorking;
    private static boolean broadcastSent;
    private static boolean checkMode;
    private static boolean controlStarted;
    private static boolean deviceConnected;
    private static boolean deviceRunning;
    private static boolean dualStrategy;
    private static boolean hasDeposit;
    private static boolean heartBeatFlag;
    private static boolean loading;
    private static boolean minusMoney;
    private static boolean pureBleDevice;
    private static boolean rechargeSelected;
    private static boolean requesting;
    private static boolean rewashFlag;
    private static boolean socketMode;
    private static boolean towerDevice;
    private static boolean uploadPending;
    private static boolean washFlag;
    private static boolean washInProgress;
    private static boolean washModeChanged;
    private static boolean washStarting;
    private static boolean controlReady;
    private static boolean dryerEnabled;
    private static boolean hotelEnabled;
    private static boolean runningSyncEnabled;
    private static boolean shopEnabled;
    private static boolean showConnectLoading;
    private static boolean waitingForStatus;
    private static boolean washShoesEnabled;
    private static boolean washShopEnabled;
    private static boolean canSelectUnavailable;

    public static void setAdvancedDevice(boolean value) { advancedDevice = value; }
    public static void setAutoWash(boolean value) { autoWash = value; }
    public static void setBalanceEnough(boolean value) { balanceEnough = value; }
    public static void setBleActive(boolean value) { bleActive = value; }
    public static void setBleConnected(boolean value) { bleConnected = value; }
    public static void setBleControlling(boolean value) { bleControlling = value; }
    public static void setBleSearching(boolean value) { bleSearching = value; }
    public static void setBleWorking(boolean value) { bleWorking = value; }
    public static void setBroadcastSent(boolean value) { broadcastSent = value; }
    public static void setCheckMode(boolean value) { checkMode = value; }
    public static boolean isControlStarted() { return controlStarted; }
    public static void setControlStarted(boolean value) { controlStarted = value; }
    public static void setDeviceConnected(boolean value) { deviceConnected = value; }
    public static void setDeviceRunning(boolean value) { deviceRunning = value; }
    public static void setDualStrategy(boolean value) { dualStrategy = value; }
    public static void setHasDeposit(boolean value) { hasDeposit = value; }
    public static void setHeartBeatFlag(boolean value) { heartBeatFlag = value; }
    public static void setLoading(boolean value) { loading = value; }
    public static void setMinusMoney(boolean value) { minusMoney = value; }
    public static void setPureBleDevice(boolean value) { pureBleDevice = value; }
    public static void setRechargeSelected(boolean value) { rechargeSelected = value; }
    public static boolean isRequesting() { return requesting; }
    public static void setRequesting(boolean value) { requesting = value; }
    public static void setRewashFlag(boolean value) { rewashFlag = value; }
    public static void setSocketMode(boolean value) { socketMode = value; }
    public static void setTowerDevice(boolean value) { towerDevice = value; }
    public static boolean isUploadPending() { return uploadPending; }
    public static void setUploadPending(boolean value) { uploadPending = value; }
    /**
     * Writes washInProgress, the same field as setWashInProgress; isPendingConnect reads it back,
     * so after setWashCateOneBle(true) isPendingConnect() returns true.
     */
    public static void setWashCateOneBle(boolean value) { washInProgress = value; }
    public static void setWashFlag(boolean value) { washFlag = value; }
    public static void setWashInProgress(boolean value) { washInProgress = value; }
    public static void setWashModeChanged(boolean value) { washModeChanged = value; }
    public static void setWashStarting(boolean value) { washStarting = value; }
    /**
     * Returns the value given to setCheckMode.
     */
    public static boolean isCheckSkipped() { return checkMode; }
    public static boolean isControlReady() { return controlReady; }
    /**
     * Returns the value given to setAdvancedDevice.
     */
    public static boolean isDetectionEnabled() { return advancedDevice; }
    public static boolean isDryerEnabled() { return dryerEnabled; }
    public static boolean isHotelEnabled() { return hotelEnabled; }
    public static boolean isPendingConnect() { return washInProgress; }
    /**
     * Returns the value given to setHasDeposit.
     */
    public static boolean isPrepaid() { return hasDeposit; }
    /**
     * Returns the value given to setPureBleDevice.
     */
    public static boolean isQueryStatusOnly() { return pureBleDevice; }
    public static boolean isRunningSyncEnabled() { return runningSyncEnabled; }
    public static boolean isShopEnabled() { return shopEnabled; }
    public static boolean isShowConnectLoading() { return showConnectLoading; }
    public static boolean isWaitingForStatus() { return waitingForStatus; }
    public static boolean isWashControl() { return controlPending; }
    /**
     * Returns the value given to setWashModeChanged.
     */
    public static boolean isWashModeSaved() { return washModeChanged; }
    public static boolean isWashShoesEnabled() { return washShoesEnabled; }
    public static boolean isWashShopEnabled() { return washShopEnabled; }
    /**
     * Returns the value given to setBalanceEnough.
     */
    public static boolean hasCard() { return balanceEnough; }
    public static boolean canSelectUnavailable() { return canSelectUnavailable; }
}
