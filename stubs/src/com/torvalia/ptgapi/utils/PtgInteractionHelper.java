/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.ptgapi.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvalia.adsdk.lib.helper.interfaces.InteractionCallback;
import com.torvalia.adsdk.lib.model.Ad;
import com.torvalia.adsdk.lib.utils.img.DownloadImageTask;
import com.torvalia.ptgapi.component.interaction.InteractionMessageHandler;
import com.torvalia.ptgapi.component.videocache.cache.ProxyVideoCacheManager;
import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideo;
import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideoControl;
import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideoInfo;

/**
 * Fills the interstitial activity: the ad's image, or its video playing, with a close button
 * (tag "ptg_close"); a tap on the ad is a click. An ad that is gone closes the activity.
 */
public class PtgInteractionHelper {
    private String hash;
    private PtgCoreVideo video;

    public void init(Activity activity, String hash, InteractionCallback callback) {
        this.hash = hash;
        InteractionMessageHandler handler = InteractionMessageHandler.getInstance();
        Ad ad = handler.getAd(hash);
        if (ad == null) {
            handler.onRenderError(hash, 50007, "no advert for " + hash);
            activity.finish();
            return;
        }
        callback.setContentView(ad.isVideoAd() ? 2 : 1);
        FrameLayout root = callback.getRootAdvertLayout();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        if (ad.isVideoAd()) {
            video = new PtgCoreVideo(activity);
            PtgCoreVideoControl control = new PtgCoreVideoControl(activity);
            String url = ad.getVideo().getUrl();
            control.setInfo(new PtgCoreVideoInfo(ProxyVideoCacheManager.getProxy(activity).getProxyUrl(url, true), url, false));
            video.setHeartVideoContent(control);
            video.setOnClickListener(v -> handler.onAdClick(hash));
            root.addView(video, lp);
            video.start();
        } else {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setOnClickListener(v -> handler.onAdClick(hash));
            root.addView(image, lp);
            new DownloadImageTask(activity, new DownloadImageTask.Callback() {
                @Override
                public void onLoad(Bitmap bitmap) { image.setImageBitmap(bitmap); }

                @Override
                public void onError(Exception e) { handler.onRenderError(hash, 50007, String.valueOf(e.getMessage())); }
            }).start(2500, true, new String[]{ad.getAdvertImageUrl()});
        }
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTag("ptg_close");
        close.setOnClickListener(v -> handler.onCloseAdvert(hash));
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        handler.onAdShow(hash);
    }

    public boolean canBackPressed() { return true; }

    public void onDestroy() {
        if (video != null) video.releasePlayer();
        video = null;
    }
}
