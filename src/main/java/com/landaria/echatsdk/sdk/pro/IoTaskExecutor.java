/*
 * Runs a Task on an I/O background thread through ThreadUtils and hands its result to an optional
 * ResultCallback; failures are only logged and cancellation is ignored.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.Nullable;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * 在IO线程上执行异步任务，并提供回调
 */
public class IoTaskExecutor implements AsyncExecutor {
    @Override
    public void queryAllMessages(Task task) {
        // The task's result is discarded, because no callback is passed.
        execute(task, null);
    }

    @Override
    public <T> void execute(Task<T> task, ResultCallback<T> resultCallback) {
        // A null task is dropped without running anything, and no callback fires.
        if (task == null) {
            return;
        }
        ThreadUtils.executeByIo(
                new ThreadUtils.Task<T>() {
                    @Override
                    public T doInBackground() throws Throwable {
                        return task.run();
                    }

                    @Override
                    public void onSuccess(@Nullable T result) {
                        if (resultCallback != null) resultCallback.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // The callback is not invoked on failure; the throwable is only logged.
                        LogUtils.eTag("EChat_Core", t);
                    }
                }
        );
    }
}
