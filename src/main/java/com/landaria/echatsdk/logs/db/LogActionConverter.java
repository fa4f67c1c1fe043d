/*
 * Room stores each LogAction as its ordinal, so stored numbers depend on the enum's declaration
 * order, and reordering its constants changes what old rows mean.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.TypeConverter;

public class LogActionConverter {
    @TypeConverter
    public int toInt(LogAction action) {
        // A null action is stored as 0, which reads back as UNKNOWN.
        return action == null ? 0 : action.ordinal();
    }

    @TypeConverter
    public LogAction toAction(int v) {
        // Any number outside 0 to 8, such as 9 or -1, also reads back as UNKNOWN.
        return v >= 0 && v < LogAction.values().length ? LogAction.values()[v] : LogAction.UNKNOWN;
    }
}
