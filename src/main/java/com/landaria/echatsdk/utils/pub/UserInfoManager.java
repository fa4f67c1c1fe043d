/*
 * Keeps the chat user's identity in a multi-process shared-preferences store and turns it into
 * encrypted metadata. setUserInfo and clearUserInfo only record a pending change, either the wait
 * slot or the clear flag. getMetaData(true) then applies that change to the current slot, and
 * getMetaData encrypts the current user's XML with AES using the appId and encodingKey given to
 * setAesParams. Outside the chat process, every read first reloads from the store, and every write
 * is also sent on through EChatCoreUtils.updateValue. The chat process's in-memory fields are
 * changed through updateClearFlags and updateWaitUserInfo. Each process has one instance, created
 * lazily by getInstance.
 */
package com.landaria.echatsdk.utils.pub;

import android.text.TextUtils;

import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.aes.AesException;
import com.landaria.echatsdk.core.utils.aes.AesUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.MessageFormatter;

public class UserInfoManager implements IUserInfoManager {

    private static final String TAG = "EChat_User";

    /**
     * Keys in the "EChatSP" store: current and wait hold UserInfo as JSON, and the other two are
     * booleans.
     */
    private static final String KV_CURRENT_USER_INFO = "kv_current_user_info";
    private static final String KV_WAIT_USER_INFO = "kv_wait_user_info";
    private static final String KV_CLEAR_USER_INFO = "kv_clear_user_info";
    private static final String KV_MIGRATED_V2_USER_INFO_MANAGER = "kv_migrated_v2_user_info_manager";

    /**
     * The user whose XML is encrypted into metadata; only reload and a promoting getMetaData call
     * change it.
     */
    private UserInfo currentUserInfo;
    /**
     * The pending user from setUserInfo, moved into currentUserInfo on the next promoting
     * getMetaData call.
     */
    private UserInfo waitUserInfo;
    /**
     * A pending clear: while it is true getUserInfo returns null, and a promoting getMetaData
     * wipes both user slots.
     */
    private boolean clearUserInfo;

    private boolean migratedToV2;

    /**
     * AES parameters from setAesParams; while either is empty, setUserInfo rejects input and
     * getMetaData returns null.
     */
    private String appId;
    private String encodingKey;

    @Override
    public IUserInfoManager clearUserInfo() {
        // Only marks the clear; the stored users stay until getMetaData(true) removes them, and a
        // later setUserInfo cancels the clear.
        clearUserInfo = true;
        getMultiSP()
                .edit()
                .putBoolean(KV_CLEAR_USER_INFO, clearUserInfo)
                .commit();
        // The chat process is told separately because it does not reload its fields from the store
        // on reads.
        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_clean_v2_user_info", true);
        }
        return this;
    }

    public String getMetaData() {
        return getMetaData(false);
    }

    @Override
    public UserInfo getUserInfo() {
        // Other processes re-read the store on every call, so they see writes made by the chat
        // process.
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }
        if (clearUserInfo) {
            return null;
        }
        // A pending user wins over the current one: with wait=A and current=B this returns A.
        return waitUserInfo != null ? waitUserInfo : currentUserInfo;
    }

    /**
     * Missing keys read as null strings and false flags.
     */
    public UserInfoManager reload() {
        currentUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_CURRENT_USER_INFO, null), UserInfo.class);
        waitUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_WAIT_USER_INFO, null), UserInfo.class);
        clearUserInfo = getMultiSP().getBoolean(KV_CLEAR_USER_INFO, false);
        migratedToV2 = getMultiSP().getBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, false);

        final StringBuilder builder = new StringBuilder(">>>> init reload configs");
        if (currentUserInfo != null) {
            builder.append("\n> current -> ").append(currentUserInfo.toJSONString());
        } else {
            builder.append("\n> current -> null");
        }
        if (waitUserInfo != null) {
            builder.append("\n> wait -> ").append(waitUserInfo.toJSONString());
        } else {
            builder.append("\n> wait -> null");
        }
        builder.append("\n> clear -> ").append(clearUserInfo);
        builder.append("\n> migratedToV2 -> ").append(migratedToV2);

        if (DebugConfig.isDebugEnabled()) {
            EChatCoreUtils.log(TAG, builder.toString(), DebugConfig.debugLogConfig);
        }
        return this;
    }

    public UserInfoManager setAesParams(String appId, String encodingKey) {
        this.appId = appId;
        this.encodingKey = encodingKey;
        return this;
    }

    @Override
    public IUserInfoManager setUserInfo(UserInfo userInfo) {
        // The guards run in order: AES params, then a null user, then an empty uid. Each failure
        // only logs a warning and leaves the state untouched.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(encodingKey)) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, serverAppId and serverEncodingKey is null, please check EChatSDK.init(...).", DebugConfig.getLogConfig());
            return this;
        }
        if (userInfo == null) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo is null", DebugConfig.getLogConfig());
            return this;
        }
        if (TextUtils.isEmpty(userInfo.getUid())) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo uid is null", DebugConfig.getLogConfig());
            return this;
        }
        if (DebugConfig.isDebugEnabled()) {
            EChatCoreUtils.log(TAG, "setUserInfo -> " + userInfo.toJSONString(), DebugConfig.debugLogConfig);
        }
        // A new user cancels a pending clear. Only the wait slot and the clear flag are written; current stays as is
        // until getMetaData(true). commit() is synchronous, so another process reading right after
        // sees the value.
        migratedToV2 = true;
        clearUserInfo = false;
        waitUserInfo = userInfo;
        getMultiSP()
                .edit()
                .putString(KV_WAIT_USER_INFO, userInfo.toJSONString())
                .putBoolean(KV_CLEAR_USER_INFO, false)
                .putBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, true)
                .commit();
        // Mirrors the new wait user into the chat process's memory, as clearUserInfo does for the
        // flag.
        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_refresh_v2_user_info", userInfo);
        }

        return this;
    }

    /**
     * Changes memory only and does not write the store, so it applies a value that was persisted
     * elsewhere.
     */
    public void updateClearFlags(boolean clearUserInfo) {
        if (DebugConfig.isDebugEnabled()) {
            EChatCoreUtils.log(TAG, "onReceive: KV_CLEAR_USER_INFO -> " + clearUserInfo, DebugConfig.debugLogConfig);
        }
        this.clearUserInfo = clearUserInfo;
    }

    /**
     * Setting a wait user also drops any pending clear, as setUserInfo does.
     */
    public void updateWaitUserInfo(UserInfo userInfo) {
        if (DebugConfig.isDebugEnabled()) {
            EChatCoreUtils.log(TAG, "onReceive: KV_REFRESH_V2_USER_INFO -> " + userInfo.toJSONString(), DebugConfig.debugLogConfig);
        }
        this.waitUserInfo = userInfo;
        this.clearUserInfo = false;
    }

    /**
     * Private, so getInstance is the only way in; the persisted state is loaded once, at creation.
     */
    private UserInfoManager() {
        reload();
    }

    /**
     * With promote false the stored state is only read. Example: after setUserInfo(U) with current
     * C, getMetaData(false) encrypts C, while getMetaData(true) makes U current, removes the wait
     * key and encrypts U. If a clear was pending instead, both slots and the clear key are removed
     * and the result is null.
     */
    public String getMetaData(boolean promote) {
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }
        String metaData = null;
        if (promote) {
            if (clearUserInfo) {
                currentUserInfo = null;
                waitUserInfo = null;
                getMultiSP()
                        .edit()
                        .remove(KV_CURRENT_USER_INFO)
                        .remove(KV_WAIT_USER_INFO)
                        .remove(KV_CLEAR_USER_INFO)
                        .commit();
            } else if (waitUserInfo != null) {
                currentUserInfo = waitUserInfo;
                waitUserInfo = null;
                getMultiSP()
                        .edit()
                        .putString(KV_CURRENT_USER_INFO, currentUserInfo.toJSONString())
                        .remove(KV_WAIT_USER_INFO)
                        .commit();
            }
        }
        if (currentUserInfo != null) {
            // Without AES params the result stays null even when a current user exists; an
            // AesException is logged and also gives null.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(encodingKey)) {
                try {
                    final String xml = currentUserInfo.toXml();
                    AesUtils aesUtils = new AesUtils(encodingKey, appId);
                    metaData = aesUtils.encrypt(xml);
                } catch (AesException e) {
                    EChatCoreUtils.error(TAG, "getMetaData error", e, DebugConfig.getLogConfig());
                }
            }
        }
        if (DebugConfig.isDebugEnabled()) {
            EChatCoreUtils.log(TAG, MessageFormatter.format("getMetaData v2 -> ", metaData), DebugConfig.debugLogConfig);
        }
        return metaData;
    }

    /**
     * Holder idiom: INSTANCE is built on first access to this class, and JVM class initialisation
     * runs that once per process.
     */
    public static class LazyHolder {
        private static final UserInfoManager INSTANCE = new UserInfoManager();

        private LazyHolder() {
        }
    }

    public static UserInfoManager getInstance() {
        return UserInfoManager.LazyHolder.INSTANCE;
    }

    /**
     * Every read and write goes through the same named store, which lets separate processes share
     * the user state.
     */
    private MultiProcessSharedPreferences getMultiSP() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    /**
     * Sends the key and value with the chat-message action string.
     */
    private <T> void updateChatProcessValue(String key, T data) {
        EChatCoreUtils.updateValue(key, data, "com.landaria.echatsdk.action.CHAT_MESSAGE");
    }

    /**
     * Derived from the in-memory slots rather than the stored migration flag: true when a current
     * or wait user exists or a clear is pending.
     */
    public boolean isMigratedV2() {
        return currentUserInfo != null || waitUserInfo != null || clearUserInfo;
    }
}
