package n7;

/**
 * Callbacks of an image download task; every method is empty, so callers override only what they need.
 * All of them run on the main thread.
 */
public class ImageLoadAdapter {
    public void onStart(WashApi task) {
    }

    public void onProgress(WashApi task, int progress, int total) {
    }

    public void onComplete(WashApi task) {
    }

    public void onSizeChanged(WashApi task, int width, int height) {
    }

    public void onError(WashApi task, Throwable e) {
    }

    public void onCancel(WashApi task) {
    }

    public void onTileLoaded(WashApi task, int width, int height) {
    }
}
