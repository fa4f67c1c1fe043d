/*
 * Downloads one URL to a file on the loader's pool, reporting each stage to the listener via the
 * loader's main-looper handler. A non-empty file already at path completes at once; otherwise the
 * body streams into a side file that is renamed into place. pause sets a flag the read loop
 * checks, ending in onCancel.
 */
package n7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One image download: url to path. A file already at path counts as downloaded.
 */
public class WashApi {
    private final ImageLoader loader;
    private final String url;
    private String path;
    private ImageLoadAdapter listener = new ImageLoadAdapter();
    /**
     * Volatile: pause() writes it on the caller's thread while download() reads it on a pool
     * thread.
     */
    private volatile boolean paused;

    WashApi(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public WashApi setPath(String path) {
        this.path = path;
        return this;
    }

    public WashApi setListener(ImageLoadAdapter listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * onStart is posted before the task is queued, so it reaches the main thread ahead of every
     * post from download.
     */
    public void start() {
        paused = false;
        post(() -> listener.onStart(this));
        loader.executor.execute(this::download);
    }

    public void pause() {
        paused = true;
    }

    /**
     * path must be set before start, since it is read here before the try.
     */
    private void download() {
        File target = new File(path);
        if (target.isFile() && target.length() > 0) {
            post(() -> listener.onComplete(this));
            return;
        }
        // Writing to a side file means a partial body never sits at path, where the check above
        // would take it as finished.
        File tmp = new File(path + ".tmp");
        HttpURLConnection conn = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            // Any 2xx passes: 204 / 100 is 2, while 304 / 100 is 3 and throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // This is -1 when the length is unknown and is passed to onProgress unchanged.
            int total = conn.getContentLength();
            int done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (paused) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    final int progress = done;
                    post(() -> listener.onProgress(this, progress, total));
                }
            }
            if (paused) {
                tmp.delete();
                post(() -> listener.onCancel(this));
                return;
            }
            if (!tmp.renameTo(target)) {
                throw new IOException("cannot move " + tmp + " to " + target);
            }
            post(() -> listener.onComplete(this));
        } catch (Throwable e) {
            tmp.delete();
            post(() -> listener.onError(this, e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void post(Runnable r) {
        loader.mainHandler.post(r);
    }
}
