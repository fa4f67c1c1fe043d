/*
 * Background task that pushes a visitor event to the server. The event object is serialized to
 * JSON as the POST body. The company, credentials and identity go in PushVisitorEventParams.
 * PushVisitorEventCallback reports the result to the caller through the core.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.utils.RequestUtils;

public class PushVisitorEventTask extends ThreadUtils.Task<String> {


    public final EChatCore core;
    /**
     * May be null; PushVisitorEventParams then uses the core's company id and sends no
     * platformSign.
     */
    public final Long companyId;
    public final VisEvt event;
    public final ICore.StatusCallback callback;

    @Override
    public String doInBackground() throws Throwable {
        // Metadata read now decides whether metaData or encryptVId identifies the visitor.
        String metaData = core.getMetaData();
        RequestUtils.getInstance(core.getContext().getApplicationContext())
                .requestPostJsonByAsyn(core.getServerUrl() + "/pushVisitorEvent/1.1",
                        new PushVisitorEventParams(this, metaData),
                        GsonUtils.toJson(event), new PushVisitorEventCallback(this));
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
        // Reports any exception thrown while building or queuing the request as a failure.
        core.notifyStatus(callback, false, t.getLocalizedMessage());
    }

    public PushVisitorEventTask(EChatCore core, Long companyId, VisEvt event, ICore.StatusCallback callback) {
        this.core = core;
        this.companyId = companyId;
        this.event = event;
        this.callback = callback;
    }
}
