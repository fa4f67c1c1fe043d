package com.landaria.echatsdk.sdk.pro;

/**
 * Builds log lines: a prefix followed by a value.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return concat(prefix, value);
    }
}
