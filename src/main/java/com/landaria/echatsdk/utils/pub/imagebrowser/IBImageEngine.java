/*
 * Decodes an image on a pool of two threads and posts the bitmap back to the view's thread. A
 * failed open or decode leaves the view as it was.
 */
package com.landaria.echatsdk.utils.pub.imagebrowser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image (http(s), file or content URL) into an ImageView off the main thread.
 */
public class IBImageEngine {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public void loadImage(final ImageView imageView, final String url) {
        if (url == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            // content: and file: URLs go through the content resolver, and a bare path starting
            // with '/' is opened as a file. Anything else, such as an http or https address, is
            // opened with java.net.URL.
            try (InputStream in = url.startsWith("content:") || url.startsWith("file:")
                    ? imageView.getContext().getContentResolver().openInputStream(Uri.parse(url))
                    : url.startsWith("/") ? new java.io.FileInputStream(url) : new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // the view stays empty
            }
            final Bitmap b = bitmap;
            if (b != null) {
                // post runs setImageBitmap on the view's UI thread, because the pool thread must
                // not touch views.
                imageView.post(() -> imageView.setImageBitmap(b));
            }
        });
    }
}
