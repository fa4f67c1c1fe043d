package com.landaria.echatsdk.sdk.pro;

/**
 * Runs store work off the main thread, with an optional callback on the main thread.
 */
public interface AsyncExecutor {
    interface Task<T> {
        T run();
    }

    interface ResultCallback<T> {
        void onResult(T result);
    }

    void queryAllMessages(Task task);

    <T> void execute(Task<T> task, ResultCallback<T> resultCallback);
}
