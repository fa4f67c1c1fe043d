/*
 * Creates a WebView inside a given parent and wires it up. That means settings (the caller's or a
 * default AbsAgentWebSettings), an optional chrome client, and a WebViewClient that shows an error
 * layout for failed main-frame loads and routes non-web links to other apps. It also offers helper
 * objects for JavaScript bridges, page calls, URL loads and lifecycle. The Builder collects
 * options, and the AgentWeb is built once, in ready(). Page-touching calls are posted through the
 * WebView to the UI thread.
 */
package com.landaria.echatsdk.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.landaria.echatsdk.R;

/**
 * A WebView host put into a parent view: settings, chrome client, an error page for the main frame,
 * JavaScript objects, page calls (quickCallJs), lifecycle and back handling.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final ViewGroup parent;
    private final View errorView;
    private final SecurityType securityType;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private PermissionInterceptor permissionInterceptor;

    @SuppressLint("SetJavaScriptEnabled")
    AgentWeb(Builder b) {
        this.activity = b.activity;
        this.parent = b.parent;
        this.securityType = b.securityType;
        this.openOtherPageWays = b.openOtherPageWays;
        this.interceptUnknownUrl = b.interceptUnknownUrl;
        this.permissionInterceptor = b.permissionInterceptor;
        this.webView = new WebView(activity);
        // The WebView is added first, so an error view added afterwards to the same parent is
        // drawn over it.
        parent.addView(webView, b.layoutParams);
        // An error layout of 0 means none: errorView stays null and failed loads leave the WebView
        // showing whatever it has.
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, parent, false);
            errorView.setVisibility(View.GONE);
            parent.addView(errorView, b.layoutParams);
            // The reload click is wired only for a positive id found in the error layout.
            // Otherwise the error page still shows but has no reload action.
            if (b.reloadId > 0 && errorView.findViewById(b.reloadId) != null) {
                errorView.findViewById(b.reloadId).setOnClickListener(v -> webView.reload());
            }
        } else {
            errorView = null;
        }
        IAgentWebSettings settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        // bindAgentWebSupport runs before toSetting, so a subclass already has its AgentWeb while
        // settings are applied.
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, null);
        }
        if (b.chromeClient != null) {
            webView.setWebChromeClient(b.chromeClient);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the error page; a failed image or script inside a
                // page does not.
                if (request.isForMainFrame() && errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Each page start hides the error page again, which is how a reload brings the
                // content back.
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Returning false for http, https and file lets the WebView load these links
                // itself.
                boolean web = "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme);
                if (web) {
                    return false;
                }
                // a link another app takes is opened, asked for or refused as openOtherPageWays
                // says; one no app takes stays out of the page only when unknown urls are
                // intercepted
                final Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                // When no app handles the link, the flag decides. For example, a custom-scheme
                // link returns true and loads nowhere after interceptUnkownUrl(); without it,
                // false lets the WebView try it.
                if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                    return interceptUnknownUrl;
                }
                if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                    activity.startActivity(intent);
                } else if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.echat_open_other_page)
                            .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(intent))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                // Every link an app can handle ends here with true, so the WebView never loads it,
                // even when DISALLOW skips both branches.
                return true;
            }
        });
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public Activity getActivity() {
        return activity;
    }

    public SecurityType getSecurityType() {
        return securityType;
    }

    public DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return openOtherPageWays;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    /**
     * These getters each return a new stateless inner object bound to this WebView, so keeping one
     * or fetching it again works the same.
     */
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Back goes through the page's history first. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the back key is handled, and only when the page has history. Otherwise false leaves
        // the back press to the activity.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Asked before the page gets a permission-guarded action (download, location...). */
    public interface PermissionInterceptor {
        boolean intercept(String url, String[] permissions, String action);
    }

    public final class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // An object added here is visible to JavaScript only after the page is next loaded, so
            // register it before loadUrl.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class JsAccessEntrace {
        /** Calls the page's function with string arguments, on the UI thread. */
        public void quickCallJs(String method, String... params) {
            // Builds javascript:method('a','b'), quoting each argument with backslash, quote,
            // newline and carriage return escaped. For example, quickCallJs("show", "it's", null)
            // gives javascript:show('it\'s','').
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            // A null params array gives a call with no arguments, such as javascript:f().
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r")).append('\'');
            }
            final String script = js.append(')').toString();
            // Posted so callers may use it from any thread, since WebView calls must run on the UI
            // thread. The script's result is ignored.
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            // Posted for the same UI-thread reason as quickCallJs.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public final class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            // The WebView is removed from its parent before destroy, so no destroyed view stays in
            // the layout. It cannot be used after this.
            parent.removeView(webView);
            webView.destroy();
        }
    }

    /** The chain that builds the AgentWeb (with ... createAgentWeb().ready().get()). */
    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        /**
         * These same params are used for both the WebView and the error view.
         */
        ViewGroup.LayoutParams layoutParams;
        IAgentWebSettings settings;
        WebChromeClient chromeClient;
        int errorLayout;
        int reloadId;
        /**
         * Defaults are DEFAULT_CHECK security, ASK for links to other apps, and no interception of
         * links no app handles.
         */
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;
        PermissionInterceptor permissionInterceptor;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Required before ready(): the AgentWeb constructor adds its views to this parent.
         */
        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Builder setMainFrameErrorView(int layout, int reloadId) {
            this.errorLayout = layout;
            this.reloadId = reloadId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            // Builds only on the first call, so ready() followed by get() does not create a second
            // WebView. Options set after that have no effect.
            if (agentWeb == null) {
                agentWeb = new AgentWeb(this);
            }
            return this;
        }

        public AgentWeb get() {
            // get() alone is enough, since it calls ready() itself.
            return ready().agentWeb;
        }
    }
}
