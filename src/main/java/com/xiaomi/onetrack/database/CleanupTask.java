package com.xiaomi.onetrack.database;

/**
 * Drops the events that ran out of retries (see EventCache.scheduleCleanup).
 */
class CleanupTask implements Runnable {

    private final EventCache cache;

    CleanupTask(EventCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.cleanUp();
    }
}
