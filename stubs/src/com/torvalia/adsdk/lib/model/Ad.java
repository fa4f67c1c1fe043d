/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.adsdk.lib.model;

/** An interstitial ad: an image, or a video with its cover. */
public class Ad {
    private final String imageUrl;
    private final PtgVideoInfo video;

    public Ad(String imageUrl, PtgVideoInfo video) {
        this.imageUrl = imageUrl;
        this.video = video;
    }

    public boolean isVideoAd() { return video != null; }

    public PtgVideoInfo getVideo() { return video; }

    public String getAdvertImageUrl() { return imageUrl; }

    public String beanHashCode() { return Integer.toHexString(System.identityHashCode(this)); }
}
