/*
 * Lets Room store an IntervalType as its ordinal and read it back. A null type is stored as 0, and
 * an int outside the constants, such as 9, reads back as NONE.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.TypeConverter;

public class IntervalConverter {
    @TypeConverter
    public int toInt(IntervalType type) {
        return type == null ? 0 : type.ordinal();
    }

    @TypeConverter
    public IntervalType toAction(int v) {
        return v >= 0 && v < IntervalType.values().length ? IntervalType.values()[v] : IntervalType.NONE;
    }
}
