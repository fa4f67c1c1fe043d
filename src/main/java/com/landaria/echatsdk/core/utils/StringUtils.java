/*
 * Null-tolerant text comparisons and lookups of string resources through the app context.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * String checks and resource lookups.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // Covers the same reference, including both arguments being null.
        if (a == b) {
            return true;
        }
        // Length is compared first as a cheap reject. The text comparison works across types, so a
        // StringBuilder holding "ab" equals the String "ab".
        return a != null && b != null && a.length() == b.length() && a.toString().equals(b.toString());
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal, and a null and a non-null are not.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String getString(@StringRes int id) {
        return getString(Utils.getApp(), id);
    }

    public static String getString(Context context, @StringRes int id) {
        return context.getString(id);
    }
}
