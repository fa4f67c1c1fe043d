package com.xiaomi.onetrack.session;

/**
 * Retry timing of events whose upload failed: the wait grows with each failure.
 */
public class BleSession {

    private static final long[] RETRY_INTERVALS = {60 * 1000L, 5 * 60 * 1000L, 30 * 60 * 1000L};

    /** The wait after the (index + 1)-th failure, in milliseconds. */
    public static long getRetryInterval(int index) {
        return RETRY_INTERVALS[Math.min(Math.max(index, 0), RETRY_INTERVALS.length - 1)];
    }
}
