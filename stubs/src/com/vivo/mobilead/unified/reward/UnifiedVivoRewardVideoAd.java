/*
 * Stand-in of the vivo ad SDK, not the real one: it loads no real ad. Loads answer with an empty
 * ad (priced by position) or an error; the ad's view reports clicked, skipped and shown when the user
 * touches it, so the app's vivo adapters run their paths.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** An empty reward video in a dialog: tap is a click; its close button (tag "vivo_close") ends the video with the reward. */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready, destroyed;
    private Dialog dialog;
    public int lossReason, winPrice = -1;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) { this.mediaListener = mediaListener; }

    public void loadAd() {
        VivoAdManager.MAIN.post(() -> {
            if (destroyed) return;
            VivoAdError error = VivoAdManager.getInstance().check(params.positionId);
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            ready = true;
            listener.onAdReady();
            if (mediaListener != null) mediaListener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        if (!ready || destroyed) return;
        FrameLayout view = new FrameLayout(activity);
        view.setOnClickListener(v -> listener.onAdClick());
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTag("vivo_close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            if (mediaListener != null) mediaListener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onAdClose();
        });
        view.addView(close, -2, -2);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        listener.onAdShow();
        if (mediaListener != null) mediaListener.onVideoStart();
    }

    public int getPrice() { return VivoAdManager.getInstance().price(params.positionId); }

    public void sendWinNotification(int price) { winPrice = price; }

    public void sendLossNotification(int reason, int price) { lossReason = reason; }

    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
