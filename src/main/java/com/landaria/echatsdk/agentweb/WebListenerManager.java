package com.landaria.echatsdk.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * Sets the WebView's listeners (the downloader).
 */
public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
