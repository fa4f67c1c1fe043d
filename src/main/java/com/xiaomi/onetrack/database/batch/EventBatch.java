package com.xiaomi.onetrack.database.batch;

import com.xiaomi.onetrack.database.model.Event;

import java.util.List;

/**
 * The events EventCache.loadEvents() read in one go, and whether the table had no more after
 * them.
 */
public class EventBatch {

    private final int count;
    private final List<Event> events;
    private final boolean last;

    public EventBatch(int count, List<Event> events, boolean last) {
        this.count = count;
        this.events = events;
        this.last = last;
    }

    public int getCount() {
        return count;
    }

    public List<Event> getEvents() {
        return events;
    }

    public boolean isLast() {
        return last;
    }
}
