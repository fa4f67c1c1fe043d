/*
 * Sends database tasks to one scheduled thread, so they run one at a time in submission order, and
 * delayed ones once their delay has passed.
 */
package com.xiaomi.onetrack.database.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the event cache's database work in order on one background thread.
 */
public class TaskExecutor {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "onetrack-db");
        // A daemon thread, so pending tasks do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void execute(Runnable task, long delayMillis) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
