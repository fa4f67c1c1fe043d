/*
 * Null guards that throw NullPointerException and otherwise hand back their argument, so a check
 * can wrap a value inline.
 */
package com.landaria.echatsdk.core.utils;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void requireNonNulls(Object... objects) {
        // A null array throws too. Otherwise the first null element throws, with no message and no
        // index.
        if (objects == null) {
            throw new NullPointerException();
        }
        for (Object o : objects) {
            requireNonNull(o);
        }
    }
}
