/*
 * Lets Room store a message's Map fields as JSON text through GsonUtils and read them back as a
 * String-to-Object map. A null map or null text stays null in both directions.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.TypeConverter;

import com.landaria.echatsdk.core.utils.GsonUtils;

import java.util.Map;

/**
 * Room 字段转换：消息的 Map 字段（data、h5Extra、nativeExtra）与 JSON 文本互转。
 */
public class MessageConverter {
    @TypeConverter
    public static String listToString(Map<String, Object> map) {
        return map == null ? null : GsonUtils.toJson(map);
    }

    @TypeConverter
    public static Map<String, Object> stringToList(String json) {
        return json == null ? null : GsonUtils.<Map<String, Object>>fromJson(json, GsonUtils.getMapType(String.class, Object.class));
    }
}
