/*
 * Background task that sends new metadata to the server. UpdateMetaDataParams carries the new
 * value, and UpdateMetaDataCallback persists it only once the server accepts it. Any exception
 * while building or queuing the request is reported as a failure through onFail.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.utils.RequestUtils;

public class UpdateMetaDataTask extends ThreadUtils.Task<String> {

    public final EChatCore core;
    /**
     * The new metadata to send; it is also the value saved locally on success.
     */
    public final String metaData;
    public final ICore.StatusCallback callback;

    @Override
    public String doInBackground() throws Throwable {
        RequestUtils.getInstance(core.getContext().getApplicationContext())
                .requestAsyn(core.getServerUrl() + "/chatapi/upvmd", 0,
                        new UpdateMetaDataParams(this), new UpdateMetaDataCallback(this));
        return null;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFail(Throwable t) {
        // Reports a throwable from doInBackground as a false status with its localized message.
        core.notifyStatus(callback, false, t.getLocalizedMessage());
    }

    public UpdateMetaDataTask(EChatCore core, String metaData, ICore.StatusCallback callback) {
        this.core = core;
        this.metaData = metaData;
        this.callback = callback;
    }
}
