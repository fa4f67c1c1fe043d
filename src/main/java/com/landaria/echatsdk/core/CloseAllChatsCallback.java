/*
 * Turns the server's reply to the close-all-chats request into one status report for the task's
 * callback. A parsed successful result reports true. An unsuccessful result reports false with its
 * error code and message. A parse exception or a transport failure reports false with "request
 * error" or the failure text. Raw replies are logged only while the core's HTTP debug flag is on.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.utils.RequestUtils;

public class CloseAllChatsCallback implements RequestUtils.ReqCallBack<String> {
    public final CloseAllChatsTask task;

    @Override
    public void onReqSuccess(String result) {
        if (task.core.isHttpDebug()) {
            LogUtils.iTag("EChat_Core", result);
        }
        try {
            // If parseObject returns null, the isSuccessful call throws inside the try, so the
            // catch reports "request error".
            Result json = BaseModel.parseObject(result, Result.class);
            if (json.isSuccessful()) {
                task.core.notifyStatus(task.callback, true, "close all chats succussful");
            } else {
                task.core.notifyStatus(task.callback, false, String.format("closs all chats failed, %d, %s", json.getErrorCode(), json.getErrorMsg()));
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

    public CloseAllChatsCallback(CloseAllChatsTask task) {
        this.task = task;
    }
}
