package com.landaria.echatsdk.logs.db;

/** When a cycle record is sent again: never, daily, hourly or after its own interval. */
public enum IntervalType {
    NONE, DAY, HOUR, CUSTOM
}
