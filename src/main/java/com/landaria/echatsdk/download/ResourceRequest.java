/*
 * The builder methods store their settings in an Extra. enqueue then runs the attempts on a shared
 * two-thread pool; each attempt builds its own OkHttpClient and streams the body to a file,
 * calling onStart and onProgress on that worker thread. The outcome, an error or the saved file,
 * is reported once through onResult on the main thread, together with the same Extra.
 */
package com.landaria.echatsdk.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download: the URL, its headers and retries; enqueue runs it on a worker thread and saves
 * the file under the app's download folder (or the given target).
 */
public class ResourceRequest {
    /**
     * Shared by all requests, so at most two downloads run at once and the rest wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final Context context;
    private final Extra extra = new Extra();
    private File target;

    ResourceRequest(Context context, String url) {
        this.context = context;
        extra.url = url;
        extra.headers = new HashMap<>();
    }

    public ResourceRequest quickProgress() {
        extra.quickProgress = true;
        return this;
    }

    public ResourceRequest addHeader(String key, String value) {
        // A null or empty header name is dropped without notice; a repeated name replaces the
        // earlier value.
        if (key != null && !key.isEmpty()) {
            extra.headers.put(key, value);
        }
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        extra.enableIndicator = enable;
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        extra.autoOpenIgnoreMD5 = true;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        extra.retry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long millis) {
        extra.blockMaxTime = millis;
        return this;
    }

    public ResourceRequest target(File file) {
        this.target = file;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                File file = null;
                // retry counts extra attempts, so retry 2 allows up to 3. An IOException,
                // including a non-2xx response, tries again. An IllegalArgumentException, such as
                // OkHttp's rejection of a malformed URL, stops at once.
                for (int attempt = 0; attempt <= extra.retry; attempt++) {
                    try {
                        file = download(listener);
                        error = null;
                        break;
                    } catch (IOException e) {
                        error = e;
                    } catch (IllegalArgumentException e) {
                        error = e;
                        break;
                    }
                }
                final Throwable t = error;
                final File f = file;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure f is null, so the path and Uri are null and t holds the last
                        // error; on success t is null.
                        listener.onResult(t, f == null ? null : f.getPath(), f == null ? null : Uri.fromFile(f), extra.url, extra);
                    }
                });
            }
        });
    }

    private File download(final DownloadListenerAdapter listener) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(extra.blockMaxTime > 0 ? extra.blockMaxTime : 60000, TimeUnit.MILLISECONDS).build();
        Request.Builder rb = new Request.Builder().url(extra.url);
        for (String k : extra.headers.keySet()) {
            rb.addHeader(k, extra.headers.get(k));
        }
        try (Response response = client.newCall(rb.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + extra.url);
            }
            // OkHttp reports -1 when the length is unknown, and that -1 is passed on as total.
            final long total = response.body().contentLength();
            File file = target;
            if (file == null) {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String name = Uri.parse(extra.url).getLastPathSegment();
                if (name != null) {
                    // Keeps only the final name component. An empty name, "." or ".." becomes
                    // "download", and a missing external folder falls back to the internal files
                    // folder.
                    name = new File(name).getName();
                    if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                        name = null;
                    }
                }
                file = new File(dir == null ? context.getFilesDir() : dir, name == null ? "download" : name);
            }
            listener.onStart(extra.url, null, response.header("Content-Disposition"), response.header("Content-Type"),
                    null, total, extra);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long start = System.currentTimeMillis();
            long current = 0;
            // Each attempt reopens the file with FileOutputStream, which truncates it, so a retry
            // starts from an empty file.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    current += n;
                    // At least 1 ms, to avoid dividing by zero. Speed is in bytes per second; for
                    // example, 512000 bytes after 250 ms gives 2048000.
                    long elapsed = Math.max(1, System.currentTimeMillis() - start);
                    listener.onProgress(extra.url, file.getPath(), current, total, current * 1000 / elapsed);
                }
            }
            return file;
        }
    }
}
