package com.pribefen.android.libs.net;

import android.net.Uri;

/** Where the core asks for a placement's strategy. */
public class UrlConst {
    private static String baseUrl = "https://sdk.yfanads.com";
    private static boolean testEnv;

    /** points the core at another strategy server, e.g. a local stand-in; test: log more detail */
    public static void setBaseUrl(String url, boolean isTest) {
        baseUrl = url;
        testEnv = isTest;
    }

    public static boolean isTestEnv() { return testEnv; }

    public static String strategyUrl(String appId, String posId) {
        return Uri.parse(baseUrl).buildUpon().appendPath("strategy")
                .appendQueryParameter("appId", appId).appendQueryParameter("posId", posId).build().toString();
    }
}
