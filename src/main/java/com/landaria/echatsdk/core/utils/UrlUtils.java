/*
 * Builds a URL with query parameters appended to it.
 */
package com.landaria.echatsdk.core.utils;

import android.net.Uri;

import java.util.Map;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** Appends the params as a query; encode=true URL-encodes the values. */
    public static String appendParams(String url, Map<String, ?> params, boolean encode) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // A '?' is used only when the URL has none yet. For example, "a?x=1" plus {b="c d"} with
        // encode=true gives "a?x=1&b=c%20d". Keys are never encoded, and null values are skipped.
        boolean first = !url.contains("?");
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            sb.append(first ? '?' : '&');
            first = false;
            String v = String.valueOf(e.getValue());
            sb.append(e.getKey()).append('=').append(encode ? Uri.encode(v) : v);
        }
        return sb.toString();
    }
}
