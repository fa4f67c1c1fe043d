/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** An empty splash view: tap is a click, its "skip" button (tag "vivo_skip") a skip, 5 s a time-over. */
public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private boolean destroyed, ended;
    public int lossReason, winPrice = -1;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdManager.MAIN.post(() -> {
            if (destroyed) return;
            VivoAdError error = VivoAdManager.getInstance().check(params.positionId);
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            FrameLayout view = new FrameLayout(activity) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    listener.onAdShow();
                    VivoAdManager.MAIN.postDelayed(() -> end(false), 5000);
                }
            };
            view.setOnClickListener(v -> listener.onAdClick());
            TextView skip = new TextView(activity);
            skip.setText("跳过");
            skip.setTag("vivo_skip");
            skip.setOnClickListener(v -> end(true));
            view.addView(skip, -2, -2);
            listener.onAdReady(view);
        });
    }

    private void end(boolean skipped) {
        if (ended || destroyed) return;
        ended = true;
        if (skipped) listener.onAdSkip(); else listener.onAdTimeOver();
    }

    public int getPrice() { return VivoAdManager.getInstance().price(params.positionId); }

    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int reason, int price) { lossReason = reason; }

    public void destroy() { destroyed = true; }
}
