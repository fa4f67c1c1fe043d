// Stand-in of FinestWebView (com.thefinestartist:finestwebview, not served on Maven Central); not the real
// library. Builder.show(url) opens FinestWebViewActivity, a plain WebView screen; the title, zoom and close-icon
// settings are applied, the menu/colour/icon settings the app passes are accepted and not shown.
package com.thefinestartist.finestwebview;

import android.content.Context;
import android.content.Intent;

/**
 * Unlike FinestWebView, the screen opened here has no toolbar, progress bar, swipe refresh or
 * menu, only the WebView under the activity's own title.
 */
public class FinestWebView {
    public static class Builder {
        private final Context context;
        private String titleDefault = "";
        private boolean supportZoom;
        private boolean builtInZoomControls;
        private boolean displayZoomControls;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) { titleDefault = title; return this; }
        public Builder webViewSupportZoom(boolean value) { supportZoom = value; return this; }
        public Builder webViewBuiltInZoomControls(boolean value) { builtInZoomControls = value; return this; }
        public Builder webViewDisplayZoomControls(boolean value) { displayZoomControls = value; return this; }
        public Builder progressBarColor(int color) { return this; }
        public Builder swipeRefreshColor(int color) { return this; }
        public Builder titleColor(int color) { return this; }
        public Builder titleSizeRes(int res) { return this; }
        public Builder showIconBack(boolean value) { return this; }
        public Builder showIconForward(boolean value) { return this; }
        public Builder showUrl(boolean value) { return this; }
        public Builder showSwipeRefreshLayout(boolean value) { return this; }
        public Builder stringResRefresh(int res) { return this; }
        public Builder showMenuCopyLink(boolean value) { return this; }
        public Builder stringResCopyLink(int res) { return this; }
        public Builder stringResCopiedToClipboard(int res) { return this; }
        public Builder showMenuShareVia(boolean value) { return this; }
        public Builder showMenuOpenWith(boolean value) { return this; }
        public Builder stringResOpenWith(int res) { return this; }
        public Builder showIconClose(boolean value) { return this; }
        public Builder disableIconClose(boolean value) { return this; }

        public void show(String url) {
            context.startActivity(new Intent(context, FinestWebViewActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("url", url)
                    .putExtra("title", titleDefault)
                    .putExtra("supportZoom", supportZoom)
                    .putExtra("builtInZoomControls", builtInZoomControls)
                    .putExtra("displayZoomControls", displayZoomControls));
        }
    }
}
