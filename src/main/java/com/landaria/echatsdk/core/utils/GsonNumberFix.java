/*
 * Gson serializer for Double that writes whole values as integers, so 1.0 becomes 1 while 1.5
 * stays 1.5.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes whole doubles as integers (1.0 -> 1).
 */
public class GsonNumberFix implements JsonSerializer<Double> {
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        // The value is compared with its truncated long. NaN never equals anything, so it falls
        // through and is written as a double.
        if (src == src.longValue()) {
            return new JsonPrimitive(src.longValue());
        }
        return new JsonPrimitive(src);
    }
}
