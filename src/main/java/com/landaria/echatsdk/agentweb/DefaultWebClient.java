package com.landaria.echatsdk.agentweb;

/**
 * How links to other apps are opened.
 */
public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
