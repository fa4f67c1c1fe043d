/*
 * The package-private fields are filled by ResourceRequest's builder methods; only url, headers
 * and retry have public getters.
 */
package com.landaria.echatsdk.download;

import java.util.Map;

/**
 * The settings of one download, handed to its listener.
 */
public class Extra {
    String url;
    Map<String, String> headers;
    int retry;
    long blockMaxTime;
    boolean enableIndicator;
    boolean quickProgress;
    boolean autoOpenIgnoreMD5;

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getRetry() {
        return retry;
    }
}
