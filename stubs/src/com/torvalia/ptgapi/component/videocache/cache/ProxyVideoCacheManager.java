/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.ptgapi.component.videocache.cache;

import android.content.Context;

/** The SDK's video cache proxy; the stand-in caches nothing and hands back the url itself. */
public class ProxyVideoCacheManager {
    private static final ProxyVideoCacheManager INSTANCE = new ProxyVideoCacheManager();

    public static ProxyVideoCacheManager getProxy(Context context) { return INSTANCE; }

    public String getProxyUrl(String url, boolean allowCached) { return url; }
}
