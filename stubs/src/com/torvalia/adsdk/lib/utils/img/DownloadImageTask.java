/*
 * Stand-in of the Ptg ad SDK (com.torvalia adsdk / ptgapi), not the real one: it loads no real
 * ad. It keeps the interstitial ads handed to it, shows their image or video in the SDK's own
 * interstitial activity, and reports shown, clicked, closed and render errors to the listener.
 */
package com.torvalia.adsdk.lib.utils.img;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/** Loads an image (or a video's first frame) off the main thread and answers on it. */
public class DownloadImageTask {
    public interface Callback {
        void onLoad(Bitmap bitmap);

        void onError(Exception e);
    }

    private final Callback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadImageTask(Activity activity, Callback callback) { this.callback = callback; }

    /** the first of urls, with timeoutMs to connect and read */
    public void start(int timeoutMs, boolean useCache, String[] urls) {
        run(() -> {
            URLConnection c = new URL(urls[0]).openConnection();
            c.setConnectTimeout(timeoutMs);
            c.setReadTimeout(timeoutMs);
            try (InputStream in = c.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        });
    }

    public void startVideoCover(int timeoutMs, boolean useCache, String videoUrl) {
        run(() -> {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                if (videoUrl.startsWith("http")) r.setDataSource(videoUrl, new HashMap<>());
                else r.setDataSource(videoUrl);
                return r.getFrameAtTime(0);
            } finally {
                r.release();
            }
        });
    }

    private interface Load {
        Bitmap get() throws Exception;
    }

    private void run(Load load) {
        new Thread(() -> {
            try {
                Bitmap b = load.get();
                main.post(() -> callback.onLoad(b));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }, "ptg-image").start();
    }
}
