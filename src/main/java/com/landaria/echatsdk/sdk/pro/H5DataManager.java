/*
 * Process-wide repository that saves and loads page data per visitor and company by delegating to
 * the DAO it was built with.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.H5Data;

/**
 * @hide
 */
public class H5DataManager implements H5DataRepository {
    public volatile static H5DataManager INSTANCE;

    public final H5DataDao dataStore;

    public H5DataManager(@NonNull H5DataDao dataStore) {
        this.dataStore = ObjectUtils.requireNonNull(dataStore);
    }

    /**
     * Double-checked locking on the volatile INSTANCE creates one manager, and any DAO passed on a
     * later call is ignored.
     */
    public static H5DataManager getInstance(@NonNull H5DataDao dataStore) {
        if (INSTANCE == null) {
            synchronized (H5DataManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new H5DataManager(dataStore);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Long saveH5Data(H5Data h5Data) {
        return dataStore.insertH5Data(h5Data);
    }

    @Override
    public H5Data loadH5Data(String visitorId, Long companyId) {
        return dataStore.queryH5Data(visitorId, companyId);
    }
}
