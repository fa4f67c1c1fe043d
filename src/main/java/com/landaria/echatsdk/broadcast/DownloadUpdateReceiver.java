/*
 * Receives a broadcast that carries a file path and an identity key, then writes that path into
 * the matching cached download record. onReceive reads the two extras and hands updateFileData to
 * ThreadUtils.executeByIo. It logs success under TAG, or logs the error that was thrown. Keys with
 * no cached record leave the cache untouched.
 */
package com.landaria.echatsdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.sdk.pro.FileDao;

public class DownloadUpdateReceiver extends BroadcastReceiver {

    public static final String TAG = "EChat_Download";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Either extra may be null here. The background task still runs, and updateFileData
            // rejects the missing values.
            String filePath = intent.getStringExtra("extra_file_path");
            String identityKey = intent.getStringExtra("extra_identitykey");
            // The cache load and write run on an IO thread rather than in onReceive, which Android
            // calls on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    updateFileData(filePath, identityKey);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils.iTag(TAG, "file data update successful");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    LogUtils.eTag(TAG, t);
                }
            });
        }
    }

    public final void updateFileData(String filePath, String identityKey) {
        // A null or empty path or key stops the update before the cache is touched.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(identityKey)) {
            LogUtils.iTag(TAG, "params error, not to update file data");
            return;
        }
        FileDao downloadCache = EChatCore
                .getInstance()
                .getDownloadCache();
        // Only a record that already exists is changed. When load returns null nothing is
        // inserted, so the path is not stored for that key.
        FileData fileData = downloadCache.load(identityKey);
        if (fileData != null) {
            fileData.setFilePath(filePath);
            // The modified record is written back with insertFile; load, set and insert together
            // make up the update.
            downloadCache.insertFile(fileData);
        }
    }
}
