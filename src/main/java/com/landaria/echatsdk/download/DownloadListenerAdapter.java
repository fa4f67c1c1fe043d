package com.landaria.echatsdk.download;

import android.net.Uri;

/**
 * Download callbacks with empty defaults: start, progress and result (true from onResult means
 * the result was handled).
 */
public class DownloadListenerAdapter implements DownloadingListener {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, String extra,
                        long contentLength, Extra extra1) {
    }

    @Override
    public void onProgress(String url, String downloadFilePath, long current, long total, long speed) {
    }

    public boolean onResult(Throwable throwable, String path, Uri uri, String url, Extra extra) {
        return false;
    }
}
