/*
 * Delivers the Bitmap carried in a Message's obj to the registered image callback, on the thread
 * whose Looper this Handler was created on.
 */
package com.sys.washmashine.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public class BitmapHandler extends Handler {

    public ImageLoader2.ImageCallback callback;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bitmap bitmap = (Bitmap) msg.obj;
        if (callback != null) {
            callback.onLoaded(bitmap);
        }
    }

    public void setCallback(ImageLoader2.ImageCallback callback) {
        this.callback = callback;
    }
}
