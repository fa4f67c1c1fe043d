/*
 * Lets Room store LogType as its getType integer and rebuild it with LogType.fromInt.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.TypeConverter;

public class LogTypeConverter {
    @TypeConverter
    public int toInt(LogType type) {
        return type.getType();
    }

    @TypeConverter
    public LogType toType(int v) {
        return LogType.fromInt(v);
    }
}
