/*
 * Small factory: each getInstance returns a new object holding the application context, and url
 * starts a new ResourceRequest that carries that context.
 */
package com.landaria.echatsdk.download;

import android.content.Context;

/**
 * Entry of the file downloader: DownloadImpl.getInstance(context).url(url)...enqueue(listener).
 */
public final class DownloadImpl {
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        return new DownloadImpl(context);
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
