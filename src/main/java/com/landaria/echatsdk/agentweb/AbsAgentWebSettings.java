/*
 * Applies a fixed set of WebView settings, then hands the same WebSettings to the host app's
 * override hook. The settings object is kept for getWebSettings, which returns null until
 * toSetting has run. AgentWeb passes itself to subclasses through bindAgentWebSupport before it
 * calls toSetting.
 */
package com.landaria.echatsdk.agentweb;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landaria.echatsdk.utils.pub.EChatCustoms;

/**
 * The default WebView settings (JavaScript, DOM storage, files, zoom off), then the host app's
 * override (EChatCustoms.setOverrideWebViewSetting).
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {
    private WebSettings webSettings;

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        // Text zoom is pinned at 100 percent, so the system font size does not rescale the page.
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Runs after the defaults, so any value the override sets is the one that stays.
        if (EChatCustoms.getOverrideWebViewSetting() != null) {
            EChatCustoms.getOverrideWebViewSetting().override(webSettings);
        }
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
