/*
 * Background task that sends the SDK login request with the core's current metadata and the given
 * push info. LoginCallback reports the server result and persists the push info on success. A
 * Throwable escaping doInBackground reaches onFail, which reports false.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.utils.RequestUtils;

public class LoginTask extends ThreadUtils.Task<String> {

    public final EChatCore core;
    public final String pushInfo;
    public final ICore.StatusCallback callback;

    @Override
    public String doInBackground() throws Throwable {
        // Metadata is read when the task runs, not when it is built, so a value stored in between
        // is used.
        String metaData = core.getMetaData();
        RequestUtils.getInstance(core.getContext().getApplicationContext())
                .requestAsyn(core.getServerUrl() + "/chatapi/sdkLogin/1.0", 2, new LoginParams(this, metaData),
                        new LoginCallback(this));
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
        // A throwable's localized message may be null, in which case the callback receives a null
        // message.
        core.notifyStatus(callback, false, t.getLocalizedMessage());
    }

    public LoginTask(EChatCore core, String pushInfo, ICore.StatusCallback callback) {
        this.core = core;
        this.pushInfo = pushInfo;
        this.callback = callback;
    }
}
