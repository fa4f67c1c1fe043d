/*
 * Returns obj unchanged, or throws NullPointerException with the given message when obj is null.
 */
package com.sys.washmashine.utils;

import androidx.annotation.Nullable;

public class ObjectUtil {
    public static <T> T requireNonNull(T obj, @Nullable String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }
}
