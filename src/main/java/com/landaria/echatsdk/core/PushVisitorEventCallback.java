/*
 * Reports the server's reply to a pushed visitor event to the task's callback. The raw body is
 * logged in HTTP debug mode. A reply that cannot be parsed is reported as an invalid response
 * carrying the body. Otherwise the success flag decides between the server message and a "code,
 * message" failure text.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.utils.RequestUtils;

public class PushVisitorEventCallback implements RequestUtils.ReqCallBack<String> {
    public final PushVisitorEventTask task;

    @Override
    public void onReqSuccess(String result) {
        if (task.core.isHttpDebug()) {
            LogUtils.iTag("EChat_Core", result);
        }
        Result json = BaseModel.parseObject(result, Result.class);
        // A null parse is handled explicitly here, so a malformed body becomes a failure message
        // rather than an exception.
        if (json == null) {
            task.core.notifyStatus(task.callback, false, "Invalid response: " + result);
            return;
        }
        if (json.isSuccessful()) {
            // On success the message passed on is the server's errorMsg field as returned, not a
            // fixed text.
            task.core.notifyStatus(task.callback, json.isSuccessful(), json.getErrorMsg());
        } else {
            task.core.notifyStatus(task.callback, false, String.format("%d, %s", json.getErrorCode(), json.getErrorMsg()));
        }
    }

    @Override
    public void onReqFailed(String errorMsg) {
        LogUtils.eTag("EChat_Core", errorMsg);
        task.core.notifyStatus(task.callback, false, errorMsg);
    }

    public PushVisitorEventCallback(PushVisitorEventTask task) {
        this.task = task;
    }
}
