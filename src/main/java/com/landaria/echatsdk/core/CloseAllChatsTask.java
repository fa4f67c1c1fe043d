/*
 * Background task that picks the metadata and queues the asynchronous close-all-chats request. It
 * builds CloseAllChatsParams and CloseAllChatsCallback from itself. The callback later reports
 * through the core to the caller's StatusCallback.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.utils.RequestUtils;

public class CloseAllChatsTask extends ThreadUtils.Task<Object> {
    public final EChatCore core;
    public final String metaData;
    public final ICore.StatusCallback callback;

    @Override
    public Object doInBackground() throws Throwable {
        // A null or empty argument falls back to the core's stored metadata, so passing "" behaves
        // like passing null.
        String finalMetaData = TextUtils.isEmpty(metaData) ? core.getMetaData() : metaData;
        RequestUtils.getInstance(core.getContext().getApplicationContext())
                .requestAsyn(core.getServerUrl() + "/chatapi/sdkcmsc", 2,
                        new CloseAllChatsParams(this, finalMetaData), new CloseAllChatsCallback(this));
        // Returns as soon as the request is queued; the outcome reaches the caller only through
        // CloseAllChatsCallback, not through onSuccess.
        return null;
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFail(Throwable t) {

    }

    public CloseAllChatsTask(EChatCore core, String metaData, ICore.StatusCallback callback) {
        this.core = core;
        this.metaData = metaData;
        this.callback = callback;
    }
}
