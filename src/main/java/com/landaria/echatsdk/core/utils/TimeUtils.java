/*
 * Compares a timestamp with the present in the device's default time zone.
 */
package com.landaria.echatsdk.core.utils;

import java.util.Calendar;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static boolean isToday(long millis) {
        return same(millis, Calendar.DAY_OF_YEAR);
    }

    /** True when millis lies in the current clock hour of today. */
    public static boolean isThisHour(long millis) {
        return same(millis, Calendar.DAY_OF_YEAR) && same(millis, Calendar.HOUR_OF_DAY);
    }

    private static boolean same(long millis, int field) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // The year must match as well, so the same date one year earlier is not today. For
        // example, at 14:20 a time of 14:59 on the same day is this hour, and 13:59 is not.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(field) == then.get(field);
    }
}
