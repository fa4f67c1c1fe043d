/*
 * Keeps one MetaDataBind record (uid, metadata, push info, VIP flag) per user in the multi-process
 * preferences file EChatSP, stored as JSON under a prefix plus the uid, with a separate key naming
 * the current user. The shared instance loads the current user's record on creation; setters
 * change only the in-memory bind, and save() writes it back. Most uid-taking methods switch
 * currentUid and reload the bind first, which discards unsaved edits.
 */
package com.landaria.echatsdk.sdk.pro;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.MetaDataBind;

public class VipInfoStore {

    public static final String KV_CURRENT_USER_KEY = "kv_metadata_pushinfo_vip_current_user";
    public static final String KV_VIP_INFO_PREFIX = "kv_metadata_pushinfo_vip_info_";
    /**
     * Created lazily with double-checked locking; volatile makes the fully built instance visible
     * to other threads.
     */
    public static volatile VipInfoStore instance;
    public String currentUid;
    public MetaDataBind bind;

    /**
     * Reloads the stored record for the new uid before stamping the uid on it, so edits to the
     * previous user's bind are lost unless save() ran first.
     */
    public VipInfoStore setUid(String uid) {
        this.currentUid = uid;
        loadBind();
        this.bind.setUid(uid);
        return this;
    }

    public VipInfoStore setMetaData(String metaData) {
        this.bind.setMetaData(metaData);
        return this;
    }

    public VipInfoStore setPushInfo(String pushInfo) {
        this.bind.setPushInfo(pushInfo);
        return this;
    }

    public VipInfoStore setVip(boolean vip) {
        this.bind.setVip(vip);
        return this;
    }

    public VipInfoStore clearPushInfo() {
        this.bind.setPushInfo(null);
        return this;
    }

    public VipInfoStore clearMetaData() {
        this.bind.setMetaData(null);
        return this;
    }

    public static VipInfoStore getInstance() {
        if (instance == null) {
            synchronized (VipInfoStore.class) {
                if (instance == null) {
                    instance = new VipInfoStore();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the last saved current user so a new process starts with that user's record.
     */
    public VipInfoStore() {
        this.currentUid = getPrefs().getString(KV_CURRENT_USER_KEY, null);
        loadBind();
    }

    /**
     * If parsing returns null, an empty MetaDataBind takes its place.
     */
    public final void loadBind() {
        // With a null currentUid the key ends in the text "null", because Java string
        // concatenation renders null that way.
        String data = getPrefs().getString(KV_VIP_INFO_PREFIX + currentUid, "");
        bind = BaseModel.parseObject(data, MetaDataBind.class);
        if (bind == null) {
            bind = new MetaDataBind();
        }
    }

    public final MultiProcessSharedPreferences getPrefs() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    public VipInfoStore reload() {
        this.currentUid = getPrefs().getString(KV_CURRENT_USER_KEY, null);
        loadBind();
        return this;
    }

    /**
     * commit() writes synchronously and blocks, hence the worker-thread annotation and the lint
     * suppression.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")
    public void save() {
        if (bind != null) {
            getPrefs().edit().putString(KV_VIP_INFO_PREFIX + currentUid, bind.toJSONString()).commit();
        }
        // An empty uid removes the current-user key, so the next construction or reload starts
        // with a null uid.
        if (TextUtils.isEmpty(currentUid)) {
            getPrefs().edit().remove(KV_CURRENT_USER_KEY).commit();
        } else {
            getPrefs().edit().putString(KV_CURRENT_USER_KEY, currentUid).commit();
        }
    }

    @Deprecated
    public String getMetaData() {
        return bind.getMetaData();
    }

    public boolean isVip() {
        return bind.isVip();
    }

    public String getPushInfo() {
        return bind.getPushInfo();
    }

    public String getCurrentUid() {
        return currentUid;
    }

    /**
     * Does nothing when either argument is empty; otherwise it switches to uid, keeps the rest of
     * that user's stored record, replaces only its metadata and saves.
     */
    public void saveMetaData(String uid, String metaData) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(metaData)) {
            return;
        }
        currentUid = uid;
        loadBind();
        bind.setUid(uid);
        bind.setMetaData(metaData);
        save();
    }


    /**
     * Same steps as saveMetaData, but returns false when an empty argument skipped the store.
     */
    public boolean tryStoreMetaData(String uid, String metaData) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(metaData)) {
            return false;
        }
        currentUid = uid;
        loadBind();
        bind.setUid(uid);
        bind.setMetaData(metaData);
        save();
        return true;
    }

    public boolean hasMetaData() {
        return !TextUtils.isEmpty(bind.getMetaData());
    }

    /**
     * Switches currentUid to uid even when it then returns false; it returns true only if the
     * stored record had both a uid and metadata, after clearing the metadata and saving.
     */
    public boolean clearMetaDataFor(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        currentUid = uid;
        loadBind();
        if (TextUtils.isEmpty(bind.getUid())) {
            return false;
        }
        if (TextUtils.isEmpty(bind.getMetaData())) {
            return false;
        }
        bind.setMetaData(null);
        save();
        return true;
    }

    public boolean isLoggedIn() {
        if (TextUtils.isEmpty(bind.getUid())) {
            return false;
        }
        return !TextUtils.isEmpty(bind.getMetaData());
    }

    /**
     * Compares against the loaded bind without reloading, so it is true only for the user
     * currently loaded.
     */
    public boolean hasMetaDataForUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        if (!uid.equals(bind.getUid())) {
            return false;
        }

        return !TextUtils.isEmpty(bind.getMetaData());
    }


    /**
     * Unlike hasMetaDataForUid, this switches currentUid and reloads that user's record as a side
     * effect, and only checks that the record has some uid, not that it equals the argument.
     */
    public boolean hasMetaDataFor(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        currentUid = uid;
        loadBind();
        if (TextUtils.isEmpty(bind.getUid())) {
            return false;
        }

        return !TextUtils.isEmpty(bind.getMetaData());
    }
}
