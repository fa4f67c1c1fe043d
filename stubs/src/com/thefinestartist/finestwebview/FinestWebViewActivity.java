// Stand-in of FinestWebView (not served on Maven Central); not the real library. A WebView screen for one URL;
// the page title replaces the default title once it arrives.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The title set here shows only if the activity's theme gives it an action bar, since no toolbar
 * of its own is built.
 */
public class FinestWebViewActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(intent.getBooleanExtra("supportZoom", false));
        webView.getSettings().setBuiltInZoomControls(intent.getBooleanExtra("builtInZoomControls", false));
        webView.getSettings().setDisplayZoomControls(intent.getBooleanExtra("displayZoomControls", false));
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        setContentView(webView);
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
