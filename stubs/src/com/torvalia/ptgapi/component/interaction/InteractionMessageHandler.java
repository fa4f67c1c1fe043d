/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.ptgapi.component.interaction;

import com.torvalia.adsdk.lib.model.Ad;
import com.torvalia.adsdk.lib.model.AdSlot;
import com.torvalia.adsdk.lib.model.InterstitialConfig;
import com.torvalia.ptgapi.activity.PtgInteractionPortraitActivity;

import java.util.HashMap;
import java.util.Map;

/** The interstitial ads on show, by hash code, and the app's listener of their events. */
public class InteractionMessageHandler {
    public interface AdListener {
        void onAdShow(String hash);

        void onAdClick(String hash);

        void onAdDismiss(String hash);

        void onRenderError(String hash, int code, String msg);
    }

    private static final InteractionMessageHandler INSTANCE = new InteractionMessageHandler();
    private final Map<String, Ad> ads = new HashMap<>();
    private final Map<String, PtgInteractionPortraitActivity.ICloseListener> closeListeners = new HashMap<>();
    private AdListener listener;

    public static InteractionMessageHandler getInstance() { return INSTANCE; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void setAdvertData(String hash, InterstitialConfig config, Ad ad, AdSlot slot) { ads.put(hash, ad); }

    public Ad getAd(String hash) { return hash == null ? null : ads.get(hash); }

    public void onAdShow(String hash) { if (listener != null) listener.onAdShow(hash); }

    public void onAdClick(String hash) { if (listener != null) listener.onAdClick(hash); }

    public void onAdDismiss(String hash) { if (listener != null) listener.onAdDismiss(hash); }

    public void onRenderError(String hash, int code, String msg) { if (listener != null) listener.onRenderError(hash, code, msg); }

    public void onDestroy(String hash) { if (hash != null) ads.remove(hash); }

    public void registerCloseListener(String hash, PtgInteractionPortraitActivity.ICloseListener l) { closeListeners.put(hash, l); }

    public void unregisterCloseListener(String hash) { closeListeners.remove(hash); }

    public void onCloseAdvert(String hash) {
        PtgInteractionPortraitActivity.ICloseListener l = closeListeners.get(hash);
        if (l != null) l.onClose();
    }
}
