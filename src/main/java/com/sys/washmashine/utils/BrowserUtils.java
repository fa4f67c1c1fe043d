/*
 * Opens web addresses in one of three ways: a system chooser of apps that handle VIEW, an in-app
 * FinestWebView with a fixed look, or a VIEW intent started from the application context.
 */
package com.sys.washmashine.utils;

import com.sys.washmashine.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sys.AppContext;
import com.thefinestartist.finestwebview.FinestWebView;

public class BrowserUtils {

    public static void openUrlWithChooser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Nothing starts unless some activity can view the URL, which avoids
        // ActivityNotFoundException; in that case the user sees no feedback.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    public static void openWebView(String url) {
        Context context = AppContext.getInstance().getContext();
        ObjectUtil.requireNonNull(url, "url is null");
        if (!url.startsWith("http://") && !url.startsWith("file:///") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // The back and forward icons, the URL bar and swipe refresh are hidden. The copy-link and
        // open-with menu items and the close icon stay, and zoom is on with the zoom controls
        // shown.
        new FinestWebView.Builder(context)
                .progressBarColor(context.getResources().getColor(com.sys.washmashine.R.color.white))
                .swipeRefreshColor(context.getResources().getColor(com.landaria.echatsdk.R.color.colorPrimary))
                .titleColor(context.getResources().getColor(com.sys.washmashine.R.color.white))
                .titleDefault("加载中...")
                .titleSizeRes(R.dimen.title_text_size)
                .showIconBack(false)
                .showIconForward(false)
                .showUrl(false)
                .showSwipeRefreshLayout(false)
                .stringResRefresh(R.string.refresh)
                .showMenuCopyLink(true)
                .stringResCopyLink(com.sys.washmashine.R.string.copy)
                .stringResCopiedToClipboard(R.string.copyTo)
                .showMenuShareVia(false)
                .showMenuOpenWith(true)
                .stringResOpenWith(R.string.open)
                .webViewSupportZoom(true)
                .webViewBuiltInZoomControls(false)
                .showIconClose(true)
                .disableIconClose(false)
                .webViewDisplayZoomControls(true)
                .show(url);
    }

    public static void openUrlInNewTask(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // NEW_TASK is needed because the application context starts the intent, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().getContext().startActivity(intent);
    }
}
