package com.pribefen.android.model;

/** What an ad shows of itself: its title, the developer of the advertised app, and the request. */
public class AdInfo {
    public final String title;
    public final String developer;
    public final String requestId;

    public AdInfo(String title, String developer, String requestId) {
        this.title = title;
        this.developer = developer;
        this.requestId = requestId;
    }
}
