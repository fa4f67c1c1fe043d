/*
 * Bridges page scripts in an Android WebView to native code: callback passes each command and data
 * pair to the listener given at construction.
 */
package com.sys.washmashine.bean.event;

import android.webkit.JavascriptInterface;

public class QtxJavaScriptExecutor {

    public QtxExecutorListener mListener;

    public QtxJavaScriptExecutor(QtxExecutorListener listener) {
        this.mListener = listener;
    }

    @JavascriptInterface
    public int callback(String command, String data) {
        mListener.onExecutor(command, data);
        return 0;
    }

    public interface QtxExecutorListener {
        void onExecutor(String command, String data);
    }
}
