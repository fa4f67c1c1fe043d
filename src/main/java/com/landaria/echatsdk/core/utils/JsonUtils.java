/*
 * Null-tolerant helpers over org.json. Parsing turns failures into null, and the getters return
 * null for a missing object, an absent key or a JSON null.
 */
package com.landaria.echatsdk.core.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Parses the text, or returns null when it is empty or not a JSON object. */
    public static JSONObject fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Integer getInt(JSONObject json, String key) {
        // optInt yields 0, not null, for a present value that cannot be read as a number, such as
        // "abc".
        return json != null && json.has(key) && !json.isNull(key) ? json.optInt(key) : null;
    }

    public static String getString(JSONObject json, String key) {
        // optString turns non-string values into text, so 5 becomes "5".
        return json != null && json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
