/*
 * Grabs one frame per call on a new background thread and posts the frame or the error to the main
 * looper, so both callbacks run on the main thread.
 */
package com.torvalia.ptgapi.component.videoplayer2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** Takes a video's frame at a position (ms) off the main thread and answers on it. */
public class PtgFrameRetriever {
    private static final PtgFrameRetriever INSTANCE = new PtgFrameRetriever();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface FrameCallback {
        void onFrameRetrieved(Bitmap bitmap);

        void onError(Exception e);
    }

    public static PtgFrameRetriever getInstance() { return INSTANCE; }

    public void getFrameAtTimeAsync(String url, int positionMs, FrameCallback callback) {
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Urls starting with http use the network data source with no extra headers;
                // anything else opens as a local path, and a null url fails here and reaches
                // onError.
                if (url.startsWith("http")) retriever.setDataSource(url, new HashMap<>());
                else retriever.setDataSource(url);
                // The retriever takes microseconds, so the value is multiplied by 1000L in long:
                // 3,000,000 ms gives 3,000,000,000, which is beyond int range.
                Bitmap frame = retriever.getFrameAtTime(positionMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                // A missing frame becomes an exception so the caller hears of it through onError.
                if (frame == null) throw new IllegalStateException("no frame at " + positionMs);
                main.post(() -> callback.onFrameRetrieved(frame));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }, "ptg-frame").start();
    }
}
