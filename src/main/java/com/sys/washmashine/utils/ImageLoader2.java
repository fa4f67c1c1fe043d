/*
 * Downloads an image on one background thread, decodes it to a Bitmap and passes it to a callback
 * through BitmapHandler on that handler's thread. The shared instance keeps one callback at a
 * time, so each loadBitmap call sends the results of any request still pending to the newer
 * callback.
 */
package com.sys.washmashine.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.sys.SingletonFactory;
import com.sys.washmashine.network.retrofit.api.RetrofitClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {

    /**
     * A single worker thread runs requests one after another in the order they were submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Created together with the instance, so it is bound to the Looper of the thread that first
     * calls getInstance.
     */
    public BitmapHandler handler = new BitmapHandler();

    public ImageCallback callback;

    public static SingletonFactory<ImageLoader2> singleton = new SingletonFactory<ImageLoader2>() {
        @Override
        public ImageLoader2 instance() {
            return new ImageLoader2();
        }
    };

    public static ImageLoader2 getInstance() {
        return singleton.get();
    }

    public void loadBitmap(final String url, ImageCallback callback) {
        setCallback(callback);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is resolved through RetrofitClient and fetched with POST and a 30 s
                    // connect timeout. decodeStream returns null for data it cannot decode, and
                    // that null still reaches onLoaded.
                    URL url_con = new URL(RetrofitClient.resolve(url));
                    HttpURLConnection conn = (HttpURLConnection) url_con.openConnection();
                    conn.setConnectTimeout(30 * 1000);
                    conn.setRequestMethod("POST");
                    InputStream inputStream = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    Message msg = Message.obtain();
                    msg.obj = bitmap;
                    msg.what = 0;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are reported on the worker thread, without going through the
                    // handler.
                    if (ImageLoader2.this.callback != null) {
                        ImageLoader2.this.callback.onFailed(e.toString());
                    }
                }
            }
        };
        executor.execute(runnable);
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
        handler.setCallback(callback);
    }

    public interface ImageCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed(String msg);
    }
}
