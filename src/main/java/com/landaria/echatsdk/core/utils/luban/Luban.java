/*
 * Builder that collects image sources; get compresses them one by one, in load order. compress
 * measures the source and returns it unchanged when it is small enough. Otherwise it reads only
 * the image bounds, picks a power-of-two sample size, decodes again at that size and writes a JPEG
 * at quality 60. Each source is opened twice because the bounds pass uses up its stream.
 */
package com.landaria.echatsdk.core.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression before upload: each image (path or Uri) over the ignore size (KB) is scaled
 * down by powers of two to at most 1280 px on its long side and saved as JPEG in the target
 * folder; smaller images are returned as they came.
 */
public final class Luban {
    private final Context context;
    private final List<Object> sources = new ArrayList<>();
    private String targetDir;
    private int ignoreKb = 100;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public <T> Luban load(List<T> list) {
        // Appends rather than replaces, so repeated load calls accumulate.
        sources.addAll(list);
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    /** The compressed files (File), or the sources that needed none (as given). */
    public List<Object> get() throws IOException {
        List<Object> result = new ArrayList<>();
        for (Object src : sources) {
            result.add(compress(src));
        }
        return result;
    }

    private InputStream open(Object src) throws IOException {
        if (src instanceof Uri) {
            return context.getContentResolver().openInputStream((Uri) src);
        }
        // Anything that is not a Uri is treated as a path through toString, so both File and
        // String sources work.
        return new java.io.FileInputStream(src.toString());
    }

    private long length(Object src) throws IOException {
        if (src instanceof Uri) {
            // A content Uri has no cheap length, so the whole stream is read and counted.
            try (InputStream in = open(src)) {
                long n = 0;
                byte[] buf = new byte[8192];
                int r;
                while ((r = in.read(buf)) > 0) {
                    n += r;
                }
                return n;
            }
        }
        return new File(src.toString()).length();
    }

    private Object compress(Object src) throws IOException {
        // With the default of 100, sources of 102400 bytes or fewer pass through unchanged. A path
        // that does not exist has length 0 and also passes through.
        if (length(src) <= ignoreKb * 1024L) {
            return src;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // For a 4000 x 3000 image: 4000 > 1280 doubles the sample to 2, 2000 > 1280 doubles it to
        // 4, and 1000 stops the loop, so the image decodes at about 1000 x 750. If the bounds
        // could not be read, the size is -1 and the sample stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(src)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) {
            return src;
        }
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        }
        bitmap.recycle();
        return out;
    }
}
