/*
 * Background task that sends a message text to the server. It reads the current metadata, builds
 * SendMessageParams from this task and queues the request. SendMessageCallback delivers the
 * outcome to the caller through the core.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.utils.RequestUtils;

public class SendMessageTask extends ThreadUtils.Task<String> {
    public final EChatCore core;
    /**
     * May be null; the core's company id is then used and no platformSign is sent.
     */
    public final Long companyId;
    public final String content;
    public final ICore.StatusCallback callback;

    @Override
    public String doInBackground() throws Throwable {
        String metaData = core.getMetaData();
        RequestUtils.getInstance(core.getContext().getApplicationContext())
                .requestAsyn(core.getServerUrl() + "/stm/1.1", 0,
                        new SendMessageParams(this, metaData), new SendMessageCallback(this));
        // Returns right after queuing; the outcome is reported through SendMessageCallback.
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
        // Exceptions while building the params or queuing the request surface here as a false
        // status.
        core.notifyStatus(callback, false, t.getLocalizedMessage());
    }

    public SendMessageTask(EChatCore core, Long companyId, String content, ICore.StatusCallback callback) {
        this.core = core;
        this.companyId = companyId;
        this.content = content;
        this.callback = callback;
    }
}
