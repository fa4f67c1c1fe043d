package com.landaria.echatsdk.utils.pub.webview;

import android.webkit.WebSettings;

/**
 * The host app's last word on the chat page's WebView settings.
 */
public interface OverrideWebViewSetting {
    void override(WebSettings webSettings);
}
