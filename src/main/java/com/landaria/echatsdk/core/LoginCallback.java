/*
 * Handles the reply to the SDK login request and keeps the persisted visitor info in step with the
 * result. On success it reports true, then saves the task's push info to the core's VipInfoStore.
 * On failure it reports the error code and message, after clearing the stored metadata for code
 * 114. Parse exceptions and transport failures are logged and reported as false.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.utils.RequestUtils;

public class LoginCallback implements RequestUtils.ReqCallBack<String> {
    public final LoginTask task;

    @Override
    public void onReqSuccess(String result) {
        try {
            Result json = BaseModel.parseObject(result, Result.class);
            if (json.isSuccessful()) {
                task.core.notifyStatus(task.callback, true, "successful");
                // Push info is saved only after a successful login, so a failed login leaves the
                // previously stored value in place.
                task.core.getVipInfoStore()
                        .setPushInfo(task.pushInfo)
                        .save();
            } else {
                // error code 114: clear the stored metadata
                if (json.getErrorCode() == 114) {
                    // The store is cleared and saved before the failure is reported, so a callback
                    // that reads the store sees the cleared state.
                    task.core.getVipInfoStore()
                            .setMetaData(null)
                            .save();
                }
                task.core.notifyStatus(task.callback, false, String.format("%d, %s", json.getErrorCode(), json.getErrorMsg()));
            }
        } catch (Exception e) {
            LogUtils.eTag("EChat_Core", e);
            task.core.notifyStatus(task.callback, false, "request error");
        }
    }

    @Override
    public void onReqFailed(String errorMsg) {
        LogUtils.eTag("EChat_Core", errorMsg);
        task.core.notifyStatus(task.callback, false, errorMsg);
    }

    public LoginCallback(LoginTask task) {
        this.task = task;
    }
}
