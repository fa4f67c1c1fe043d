/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.adsdk.lib.model;

public class AdSlot {
    public final String slotId;

    public AdSlot(String slotId) { this.slotId = slotId; }
}
