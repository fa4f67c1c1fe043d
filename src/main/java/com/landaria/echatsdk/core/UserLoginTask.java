/*
 * Switches the SDK to another user without calling the server directly. It refuses while a
 * connection is active. Otherwise it stores the user's metadata, clears the contact info, and
 * rebinds any existing push info remotely. RemoteBindCallback then reports the outcome. Each path
 * reports to the caller once: directly here, or through the bind callback.
 */
package com.landaria.echatsdk.core;

import android.util.Log;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.sdk.pro.VipInfoStore;
import com.landaria.echatsdk.utils.pub.datashare.EChatDataSharedHelper;

public class UserLoginTask extends ThreadUtils.Task<Object> {
    public final EChatCore core;
    public final ICore.StatusCallback callback;
    public final String uid;
    public final String metaData;

    @Override
    public Object doInBackground() throws Throwable {
        // 如果现在存在连接，则返回错误
        if (EChatDataSharedHelper.isConnected()) {
            // The store and contact info are left untouched when the call is refused.
            core.notifyStatus(callback, false, "Please close connection");
        } else {
            // The metadata is stored for the uid before the remote bind, so the bind runs with the
            // new user's data.
            VipInfoStore.getInstance()
                    .tryStoreMetaData(uid, metaData);
            core.setContactInfo((String) null);
            // Reads the core's pushInfo field as it is at this moment; when it is null there is
            // nothing to rebind.
            String pushInfo = core.pushInfo;
            if (pushInfo != null) {
                // 有绑定的情况下, 则进行一个远程绑定
                core.remoteBind(pushInfo, new RemoteBindCallback(this));
            } else {
                // With no push info the switch counts as complete, and true is reported at once.
                core.notifyStatus(callback, true, "no pushinfo");
            }
        }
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
        Log.e("EChat_Core", "onFail: ", t);
        core.notifyStatus(callback, false, t.getLocalizedMessage());
    }

    public UserLoginTask(EChatCore core, ICore.StatusCallback callback, String uid, String metaData) {
        this.core = core;
        this.callback = callback;
        this.uid = uid;
        this.metaData = metaData;
    }
}
