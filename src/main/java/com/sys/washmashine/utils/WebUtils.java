package com.sys.washmashine.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page (help pages, agreements) in the browser from the activity in front. Addresses
 * written without a scheme get http://.
 */
public class WebUtils {
    public static void openUrl(String url) {
        Activity activity = ActivityTracker.INSTANCE.getActivity();
        if (activity == null || url == null) return;
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file:///")) {
            url = "http://" + url;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
