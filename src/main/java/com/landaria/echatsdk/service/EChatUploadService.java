/*
 * Drains UploadConfig's task queue on an I/O thread, marks each message as failed, and stops the
 * service once the queue is empty. For each message, fail updates the stored copy when one can be
 * found, and in every case notifies the page.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.sdk.pro.UploadConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the queued media messages (UploadConfig). This build has no file host to upload to: each
 * message is marked failed (sendStatus 0) so the page offers a resend, and the page is told
 * ("uploadFailed").
 */
public class EChatUploadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                LocalMsg msg;
                // Polls until the queue returns null, so tasks queued while the loop runs are
                // handled in the same pass.
                while ((msg = UploadConfig.Holder.getInstance().pollTask()) != null) {
                    fail(msg);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Stops with this command's start id, so a start command that arrived later keeps
                // the service running for its own drain.
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private static void fail(LocalMsg msg) {
        // Without a company id the stored message cannot be looked up, so only the page is told.
        // The lookup uses visitor id, company id and client file id.
        if (msg.getCompanyId() != null) {
            ChatMessage stored = EChatCore.getInstance().getMessageDao()
                    .getByClientFileId(msg.getVisitorId(), msg.getCompanyId().longValue(), msg.getClientFileId());
            if (stored != null) {
                stored.setSendStatus(0);
                EChatCore.getInstance().getMessageDao().update(stored);
            }
        }
        // The page is notified even when no stored message matched.
        Map<String, Object> value = new HashMap<>();
        value.put("clientFileId", msg.getClientFileId());
        value.put("sendStatus", 0);
        Map<String, Object> call = new HashMap<>();
        call.put("functionName", "uploadFailed");
        call.put("value", value);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, GsonUtils.toJson(call));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
