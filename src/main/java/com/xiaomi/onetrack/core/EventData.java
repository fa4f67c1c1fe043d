package com.xiaomi.onetrack.core;

/**
 * One tracked event as the app hands it to EventCache.save(..): who sent it, its name and its
 * payload.
 */
public class EventData {

    private final String appId;
    private final String packageName;
    private final String eventName;
    private final String data;

    public EventData(String appId, String packageName, String eventName, String data) {
        this.appId = appId;
        this.packageName = packageName;
        this.eventName = eventName;
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getData() {
        return data;
    }
}
