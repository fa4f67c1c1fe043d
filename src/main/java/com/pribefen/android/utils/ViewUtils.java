/*
 * Every loader goes through load, which tags the view with the URL, downloads and decodes the
 * image on a two-thread pool, and posts the bitmap back to the main thread. The tag check there
 * shows only the URL most recently requested for a view, so a reused view does not get a stale
 * image. Failures are logged and leave the view unchanged.
 */
package com.pribefen.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads an ad's images off the main thread into its views. */
public class ViewUtils {
    /**
     * At most two downloads run at once, and further requests wait in the pool's queue.
     */
    private static final ExecutorService IO = Executors.newFixedThreadPool(2);

    public static void loadImage(String url, ImageView view) {
        load(url, view, 1);
    }

    /** a blurred background: the image decoded at a fraction of its size and stretched back */
    public static void loadBlurImage(String url, ImageView view, int radius) {
        // The value becomes inSampleSize: radius 25 gives 25 / 4 = 6, and any radius below 8 gives
        // 1, the full size.
        load(url, view, Math.max(1, radius / 4));
    }

    public static void loadImageByLocal(int resId, ImageView view) {
        if (view != null) view.setImageResource(resId);
    }

    public static void loadCircleImage(String url, ImageView view, int radius) {
        if (view == null) return;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read at each outline request, so the rounded corners follow later
                // resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Clipping to the outline is what rounds the drawn image.
        view.setClipToOutline(true);
        load(url, view, 1);
    }

    public static boolean isHorizontal(int width, int height) {
        // A zero or negative size counts as not horizontal, and so does a square.
        return width > 0 && height > 0 && width > height;
    }

    private static void load(String url, ImageView view, int sample) {
        // A null view or empty URL returns without touching the tag, so an earlier pending load
        // for the view may still be applied.
        if (view == null || TextUtils.isEmpty(url)) return;
        // The tag is set before the download starts, so a newer call for the same view overwrites
        // it and the older result is dropped at the tag check.
        view.setTag(url);
        IO.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and reading each have a 5-second limit.
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try (InputStream in = c.getInputStream()) {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inSampleSize = sample;
                    bitmap = BitmapFactory.decodeStream(in, null, o);
                } finally {
                    // disconnect runs after the stream closes, whether decoding succeeded or
                    // threw.
                    c.disconnect();
                }
            } catch (Exception e) {
                // Any failure is only logged, and the view keeps its current image.
                YFLog.error("image load failed " + url + " " + e);
            }
            // The bitmap is copied to an effectively final local so the posted lambda can capture
            // it.
            Bitmap result = bitmap;
            if (result != null) {
                YFUtil.MAIN_HANDLER.post(() -> {
                    // This runs on the main thread, and the bitmap is dropped if another URL was
                    // requested for this view in the meantime.
                    if (url.equals(view.getTag())) view.setImageBitmap(result);
                });
            }
        });
    }
}
