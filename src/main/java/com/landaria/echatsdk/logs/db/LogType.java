package com.landaria.echatsdk.logs.db;

/** How a log record lives: uploaded once and dropped, kept and re-sent by interval, or only one kept. */
public enum LogType {
    LOG_DEFAULT(0), LOG_CYCLE(1), LOG_ONLY_ONE(2);

    private final int type;

    LogType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static LogType fromInt(int v) {
        for (LogType t : values()) {
            if (t.type == v) {
                return t;
            }
        }
        return LOG_DEFAULT;
    }
}
