package n7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images to a local file on a background thread and reports to an ImageLoadAdapter on the main thread.
 */
public class ImageLoader {
    private static ImageLoader instance;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized void setup(Activity activity) {
        if (instance == null) {
            instance = new ImageLoader();
        }
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public WashApi create(String url) {
        return new WashApi(this, url);
    }
}
