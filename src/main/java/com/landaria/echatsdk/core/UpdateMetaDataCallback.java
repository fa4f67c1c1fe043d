/*
 * Handles the reply to a metadata update. On success it reports true and then saves the task's
 * metadata to the VipInfoStore singleton. On failure it reports the code and message. Parse
 * exceptions and transport errors are logged and reported as false, and the stored metadata is
 * left unchanged.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.sdk.pro.VipInfoStore;
import com.landaria.echatsdk.utils.RequestUtils;

public class UpdateMetaDataCallback implements RequestUtils.ReqCallBack<String> {
    public final UpdateMetaDataTask task;

    @Override
    public void onReqSuccess(String result) {
        if (task.core.isHttpDebug()) {
            LogUtils.iTag("EChat_Core", "updateMetaData request result ", result);
        }
        try {
            // A null parse makes the isSuccessful call throw, which ends in the catch and reports
            // "request error".
            Result json = BaseModel.parseObject(result, Result.class);
            if (json.isSuccessful()) {
                task.core.notifyStatus(task.callback, true, "update metadata succussful");
                // The new metadata is stored only after the server accepts it, so the local value
                // never runs ahead of the server.
                VipInfoStore.getInstance()
                        .setMetaData(task.metaData)
                        .save();
            } else {
                task.core.notifyStatus(task.callback, false, String.format("更新失败, %d, %s", json.getErrorCode(), json.getErrorMsg()));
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

    public UpdateMetaDataCallback(UpdateMetaDataTask task) {
        this.task = task;
    }
}
