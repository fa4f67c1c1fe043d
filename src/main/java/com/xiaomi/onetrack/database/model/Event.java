/*
 * A mutable event-cache row holding the app id, package name, event name and payload, the
 * timestamp in milliseconds, the retry level and the row id, with plain getters and setters.
 */
package com.xiaomi.onetrack.database.model;

import android.text.TextUtils;

/**
 * A row of the event cache: the event's fields, its time and its retry level.
 */
public class Event {

    private long id;
    private String appId;
    private String packageName;
    private String eventName;
    private long timestamp;
    private String data;
    /**
     * Retry level; 0 on a new Event until setLevel changes it.
     */
    private int level;

    /** An event is stored only with its sender, its name and its payload. */
    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so an unset field fails like an empty
        // one, while whitespace-only text passes.
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(packageName)
                && !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(data);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
