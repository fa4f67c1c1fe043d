/*
 * Turns a download started in the WebView into a request that the subclass builds and runs.
 * onDownloadStart drops it if the activity is gone and lets the permission interceptor veto it.
 * Otherwise it calls createRequest and then performDownload, passing only the URL.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.download.ResourceRequest;

import java.lang.ref.WeakReference;

/**
 * A download started by the page: the request is built by the subclass, then run unless the
 * permission interceptor holds it back.
 */
public abstract class WebDownloadListener implements DownloadListener {
    /**
     * Weak so the listener does not keep a closed activity alive; once it is cleared, downloads
     * are ignored.
     */
    private final WeakReference<Activity> activityRef;
    private final AgentWeb.PermissionInterceptor permissionInterceptor;

    public WebDownloadListener(Activity activity, WebView webView, AgentWeb.PermissionInterceptor permissionInterceptor) {
        this.activityRef = new WeakReference<>(activity);
        this.permissionInterceptor = permissionInterceptor;
    }

    public abstract ResourceRequest createRequest(String url);

    public abstract void performDownload(ResourceRequest request);

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (activityRef.get() == null) {
            return;
        }
        // The interceptor receives the URL, an empty permission list and the action "download",
        // and returning true stops the download. A null interceptor lets every download through.
        if (permissionInterceptor != null && permissionInterceptor.intercept(url, new String[0], "download")) {
            return;
        }
        performDownload(createRequest(url));
    }
}
