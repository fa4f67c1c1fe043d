/*
 * Gson deserializer that rebuilds a JSON tree as plain Java values. Objects become LinkedHashMaps
 * that keep key order, arrays become ArrayLists, and numbers become Long when whole and Double
 * otherwise. read walks the tree recursively, and deserialize casts its top-level result to the
 * map type.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a Map<String, Object> keeping whole numbers as Long instead of Gson's Double.
 */
public class MapDeserializerDoubleFix implements JsonDeserializer<Map<String, Object>> {
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return (Map<String, Object>) read(json);
    }

    private Object read(JsonElement in) {
        if (in.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) in) {
                list.add(read(e));
            }
            return list;
        } else if (in.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) in).entrySet()) {
                map.put(e.getKey(), read(e.getValue()));
            }
            return map;
        } else if (in.isJsonPrimitive()) {
            JsonPrimitive p = in.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            } else if (p.isString()) {
                return p.getAsString();
            }
            // Booleans and strings were handled above, so only a number reaches this point. For
            // example, 3 gives 3L and 3.5 stays 3.5.
            double d = p.getAsDouble();
            // The (Object) casts are needed. Without them the conditional would promote the long
            // back to double, and every number would be a Double again.
            return d == (long) d ? (Object) (long) d : (Object) d;
        }
        // A JSON null ends up here and is stored as a null value.
        return null;
    }
}
