/*
 * Exposes a callback to JavaScript in a WebView page and forwards each call's method name and data
 * to the listener given at construction.
 */
package com.sys.washmashine.bean.event;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * 执行网页 javascript 脚本接口类
 */
public class CMBSDKExecutor {

    public CMBSDKExecutorListener mListener;

    /**
     * CallBack 的 jsBridge
     *
     * @return 固定为 0
     */
    @JavascriptInterface
    public int callback(String method, String data) {
        // The listener runs before logging, so a null listener throws here.
        mListener.onCMBSDKExecutor(method, data);
        Log.i("CMBSDKExecutor", "callback: " + method + data);
        return 0;
    }

    public CMBSDKExecutor(CMBSDKExecutorListener listener) {
        this.mListener = listener;
    }

    public interface CMBSDKExecutorListener {
        void onCMBSDKExecutor(String method, String data);
    }
}
