/*
 * Runs work off the main thread and brings the results back to it. An unbounded cached pool serves
 * IO work and a fixed pool serves CPU work, both with named daemon threads. A Handler on the main
 * looper carries results back. Task ties these together: run executes on a pool thread, then posts
 * the outcome to the main thread and checks cancellation again there.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background pools (IO and CPU) and the main-thread handler used by the SDK.
 */
public final class ThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(factory("echat-io"));
    /**
     * One thread more than the core count, for example 9 threads on 8 cores.
     */
    private static final ExecutorService CPU_POOL = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors() + 1, factory("echat-cpu"));

    private ThreadUtils() {
    }

    private static ThreadFactory factory(final String name) {
        // Each pool gets its own counter, so threads are named echat-io-1, echat-io-2 and so on.
        // Daemon threads do not block the VM from exiting.
        final AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this call returns. From any other
        // thread it is queued and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static <T> void executeByIo(Task<T> task) {
        IO_POOL.execute(task);
    }

    public static <T> void executeByIo(Task<T> task, int priority) {
        IO_POOL.execute(task);
    }

    public static <T> void executeByCpu(Task<T> task) {
        CPU_POOL.execute(task);
    }

    /**
     * Runs doInBackground on the pool, then reports on the main thread.
     */
    public abstract static class Task<T> implements Runnable {
        /**
         * volatile, so a cancel from the main thread is seen by the pool thread and by the posted
         * callback.
         */
        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        public void cancel() {
            cancelled = true;
        }

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public void run() {
            // A task cancelled before it starts does nothing at all, not even onCancel.
            if (cancelled) {
                return;
            }
            try {
                // Cancelling does not interrupt doInBackground. Its result is dropped on the main
                // thread, and onCancel runs instead of onSuccess.
                final T result = doInBackground();
                runOnUiThread(() -> {
                    if (cancelled) {
                        onCancel();
                    } else {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                // A throw goes to onFail on the main thread whether or not the task was cancelled.
                runOnUiThread(() -> onFail(t));
            }
        }
    }

    /**
     * Supplies onCancel as a no-op and onFail as an error log, so a subclass needs only
     * doInBackground and onSuccess.
     */
    public abstract static class SimpleTask<T> extends Task<T> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onFail(Throwable t) {
            LogUtils.eTag("ThreadUtils", "SimpleTask onFail", t);
        }
    }
}
