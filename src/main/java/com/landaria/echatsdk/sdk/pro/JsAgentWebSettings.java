/*
 * Base web view settings that tie the page's abilities to its host activity. The activity is kept
 * only through a weak reference, and only if it implements ChatSessionInfo. Its upload limit is
 * read as a bit mask, and that mask gates file-URL access in toSetting. Downloads started by the
 * page go through a listener that builds a retrying request and enqueues it. bindAgentWebSupport
 * must run before setDownloader, which reads the bound AgentWeb.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.landaria.echatsdk.agentweb.AbsAgentWebSettings;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;
import com.landaria.echatsdk.agentweb.WebListenerManager;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.download.DownloadImpl;
import com.landaria.echatsdk.download.DownloadListenerAdapter;
import com.landaria.echatsdk.download.DownloadingListener;
import com.landaria.echatsdk.download.Extra;
import com.landaria.echatsdk.download.ResourceRequest;

import java.lang.ref.WeakReference;

/**
 * @hide
 */
public abstract class JsAgentWebSettings extends AbsAgentWebSettings implements ChatSessionInfo {
    public static final String TAG = "EChatWeb";
    public AgentWeb agentWeb;
    /**
     * 实现扩展接口的宿主
     */
    public WeakReference<FragmentActivity> activityRef = null;

    public JsAgentWebSettings(FragmentActivity activity) {
        // A host without the interface throws when AgentWebConfig reports debug and is only logged
        // otherwise. That leaves activityRef null, so getActivity returns null and getUploadLimit
        // returns 0.
        if (!(activity instanceof ChatSessionInfo)) {
            Throwable e = new UnsupportedOperationException("must implements JavaScriptModeCallback");
            if (AgentWebConfig.isDebug()) {
                throw (UnsupportedOperationException) e;
            } else {
                LogUtils.eTag(TAG, e);
            }
        } else {
            activityRef = new WeakReference<>(activity);
        }
    }

    public final Activity getActivity() {
        // The result is null when the constructor rejected the host, and also once the weakly held
        // activity has been collected.
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    public final boolean hasFlag(int flag) {
        // Returns true when any bit of flag is set in the limit. For example, flag 8 with limit 12
        // gives 8, which is true, and with limit 4 gives 0, which is false.
        return (flag & getUploadLimit()) != 0;
    }

    @Override
    public long getCompanyId() {
        return 0;
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public int getPollInterval() {
        return 0;
    }

    @Override
    public int getUploadLimit() {
        return getActivity() != null ? ((ChatSessionInfo) getActivity()).getUploadLimit() : 0;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        return super.setDownloader(webView,
                new WebDownloadListener(getActivity(), webView, agentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createRequest(String url) {
                        // Each request is built from the application context, retries up to 5
                        // times and passes 100 * 1000, which is 100000, as its block max time.
                        return DownloadImpl.getInstance(activityOf(JsAgentWebSettings.this).getApplicationContext())
                                .url(url)
                                .quickProgress()
                                .addHeader("", "")
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100 * 1000);

                    }

                    @Override
                    public void performDownload(ResourceRequest request) {
                        // Each adapter override only calls super, so progress, start and result
                        // handling keep the adapter's default behaviour.
                        request.enqueue(new DownloadListenerAdapter() {
                            @DownloadingListener.MainThread
                            @Override
                            public void onProgress(String url, String downloadFilePath, long current, long total, long speed) {
                                super.onProgress(url, downloadFilePath, current, total, speed);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, String path, Uri uri, String url, Extra extra) {
                                return super.onResult(throwable, path, uri, url, extra);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, String extra, long contentLength, Extra extra1) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, extra, contentLength, extra1);
                            }
                        });
                    }
                });
    }


    public static Activity activityOf(JsAgentWebSettings jsAgentWebSettings) {
        return jsAgentWebSettings.getActivity();
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebSettings webSettings = webView.getSettings();
        // Bit 8 of the upload limit turns on both file-URL access settings. Without it they keep
        // whatever the base toSetting left.
        if (hasFlag(8)) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        return this;
    }

}
