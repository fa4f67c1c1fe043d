package com.xiaomi.onetrack.database;

import com.xiaomi.onetrack.core.EventData;
import com.xiaomi.onetrack.database.model.Event;

/**
 * Stores one event in the cache, stamped with the time it is saved (see EventCache.save).
 */
class SaveTask implements Runnable {

    private final EventCache cache;
    private final EventData data;

    SaveTask(EventCache cache, EventData data) {
        this.cache = cache;
        this.data = data;
    }

    @Override
    public void run() {
        Event event = new Event();
        event.setAppId(data.getAppId());
        event.setPackageName(data.getPackageName());
        event.setEventName(data.getEventName());
        event.setData(data.getData());
        event.setTimestamp(System.currentTimeMillis());
        EventCache.insert(cache, event);
    }
}
