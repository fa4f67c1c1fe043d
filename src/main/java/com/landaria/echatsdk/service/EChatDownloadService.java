/*
 * Drains the pending download requests from ChatDataCache and starts one download per request.
 * Each request is removed from the cache before its download is enqueued, so a later start command
 * does not download it again. Progress and the final outcome go to the page as JSON through
 * UiMessageUtils. The path of a finished file is also broadcast to DownloadUpdateReceiver.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.landaria.echatsdk.broadcast.DownloadUpdateReceiver;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.download.DownloadImpl;
import com.landaria.echatsdk.download.DownloadListenerAdapter;
import com.landaria.echatsdk.download.Extra;
import com.landaria.echatsdk.sdk.pro.ChatDataCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads the files the page asked for (DownloadFileBridge put them in ChatDataCache: identity
 * key to (url, local path)), tells the page the progress and the result ("downloadProgress"), and
 * records the local path (DownloadUpdateReceiver).
 */
public class EChatDownloadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ChatDataCache cache = ChatDataCache.InstanceHolder.getInstance();
        ArrayMap<String, Pair<String, String>> pairs = cache.getPairs();
        // Iterates over a copy of the keys because removePair changes the map inside the loop.
        for (String identityKey : new ArrayList<>(pairs.keySet())) {
            Pair<String, String> pair = pairs.get(identityKey);
            cache.removePair(identityKey);
            // An entry with no URL or no local path is dropped without a download.
            if (pair == null || pair.first == null || pair.second == null) {
                continue;
            }
            download(identityKey, pair.first, pair.second);
        }
        return START_NOT_STICKY;
    }

    private void download(final String identityKey, String url, final String localPath) {
        DownloadImpl.getInstance(this).url(url).target(new File(localPath)).setRetry(1)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, String path, long current, long total, long speed) {
                        // Progress is a whole percentage, computed in long before dividing; e.g.
                        // 300 of 1200 bytes gives 300*100/1200 = 25. A total of 0 or less reports
                        // 0 instead of dividing by zero.
                        report(identityKey, path, total <= 0 ? 0 : (int) (current * 100 / total), 1);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, String path, Uri uri, String url, Extra extra) {
                        // The cached chat message is removed whether the download succeeded or
                        // failed.
                        ChatDataCache.InstanceHolder.getInstance().removeChatMessage(identityKey);
                        if (throwable == null) {
                            Intent update = new Intent(EChatDownloadService.this, DownloadUpdateReceiver.class);
                            update.putExtra("extra_file_path", path);
                            update.putExtra("extra_identitykey", identityKey);
                            sendBroadcast(update);
                            report(identityKey, path, 100, 2);
                        } else {
                            // On failure the requested target path is reported, with progress 0
                            // and status 3.
                            report(identityKey, localPath, 0, 3);
                        }
                        return true;
                    }
                });
    }

    /** loadStatus 1 loading, 2 done, 3 failed. */
    private static void report(String identityKey, String path, int progress, int loadStatus) {
        // Builds {"functionName":"downloadProgress","value":{identityKey, localFile, progress,
        // loadStatus}} and sends it as JSON under HANDLE_DOWNLOAD_SERVICE_MESSAGE.
        Map<String, Object> value = new HashMap<>();
        value.put("identityKey", identityKey);
        value.put("localFile", path);
        value.put("progress", progress);
        value.put("loadStatus", loadStatus);
        Map<String, Object> call = new HashMap<>();
        call.put("functionName", "downloadProgress");
        call.put("value", value);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_DOWNLOAD_SERVICE_MESSAGE, GsonUtils.toJson(call));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
