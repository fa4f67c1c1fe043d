/*
 * Adapts the result of the remote push-info bind started by UserLoginTask into the login task's
 * own callback.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;

public class RemoteBindCallback implements ICore.StatusCallback {
    public final UserLoginTask task;

    @Override
    public void onStatus(boolean success, String result) {
        LogUtils.iTag("EChat_Core", "userLogin: remote bind metaData - pushInfo: " + success + ", " + result);
        // Success is reported with a fixed message; failure passes the bind's message through
        // unchanged.
        if (success) {
            task.core.notifyStatus(task.callback, true, "remote bind successfully");
        } else {
            task.core.notifyStatus(task.callback, false, result);
        }
    }

    public RemoteBindCallback(UserLoginTask task) {
        this.task = task;
    }
}
