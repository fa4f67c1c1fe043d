/*
 * Wraps one H5DataRepository and forwards the saving and loading of H5 data to it unchanged,
 * exposing one shared wrapper.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.H5Data;

public class ShareableH5DataStore implements H5DataRepository {

    public volatile static ShareableH5DataStore INSTANCE;

    public final H5DataRepository delegate;

    public ShareableH5DataStore(@NonNull H5DataRepository delegate) {
        this.delegate = ObjectUtils.requireNonNull(delegate);
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; later delegate
     * arguments are ignored, so every caller gets the first caller's repository.
     */
    public static ShareableH5DataStore getInstance(H5DataRepository delegate) {
        if (INSTANCE == null) {
            synchronized (ShareableH5DataStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareableH5DataStore(delegate);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    @WorkerThread
    public Long saveH5Data(H5Data data) {
        return delegate.saveH5Data(data);
    }

    @Override
    public H5Data loadH5Data(String identityKey, Long messageId) {
        return delegate.loadH5Data(identityKey, messageId);
    }
}
