/*
 * Posts tasks to the given Handler, which runs them one at a time, in order, on its Looper's
 * thread.
 */
package com.landaria.echatsdk.logs.thread;

import android.os.Handler;

import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * Runs tasks on the log manager's handler thread, in order.
 */
public class HandlerThreadExecutor {
    private final Handler handler;

    public HandlerThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    public <T> void execute(ThreadUtils.Task<T> task) {
        handler.post(task);
    }

    public <T> void executeWithDelay(ThreadUtils.Task<T> task, long delayMillis) {
        // The delay is in milliseconds from the post. The Handler runs the task in time order with
        // the other tasks posted to it.
        handler.postDelayed(task, delayMillis);
    }
}
