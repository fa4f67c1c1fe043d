package com.landaria.echatsdk.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies the settings to the WebView.
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
