package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web page's keyboard manager, built by JsandAndroidTools for its WebView.
 */
public class CWebManager {

    private final Context context;
    private final WebView webView;

    public CWebManager(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
