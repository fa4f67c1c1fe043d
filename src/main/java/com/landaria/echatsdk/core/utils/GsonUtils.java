/*
 * Thin static wrappers over one shared Gson instance, plus helpers that build parameterized Type
 * objects for generic parsing. The overloads that take a Gson let a caller use a differently
 * configured instance through the same calls, and the others delegate to the shared one.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers over one shared instance (nulls serialized, HTML not escaped).
 */
public final class GsonUtils {
    private static final Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return toJson(GSON, object);
    }

    public static String toJson(Gson gson, Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(GSON, json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Converts a map (e.g. a cometd message's data) into a bean through its JSON form. */
    public static <T> T toBean(Map<?, ?> map, Class<T> type) {
        // Goes through a JsonTree rather than a string, so the map is converted without being
        // printed and parsed again.
        return GSON.fromJson(GSON.toJsonTree(map), type);
    }

    public static Type getListType(Type type) {
        // For example, getListType(String.class) gives the Type of List<String>. fromJson(String,
        // Type) needs this because a Class alone cannot carry the element type.
        return TypeToken.getParameterized(List.class, type).getType();
    }

    public static Type getMapType(Type keyType, Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }

    public static Type getType(Type rawType, Type... typeArguments) {
        return TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}
