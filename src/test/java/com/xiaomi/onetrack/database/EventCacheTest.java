/*
 * Robolectric tests of the EventCache singleton, run after AppContext.init with the test
 * application. One test checks isDue(now, time, level) at set points around
 * BleSession.getRetryInterval. The other saves an event, waits for TaskExecutor, and expects load,
 * delete, update, clean-up and count to run without throwing and to report nothing stored.
 */
package com.xiaomi.onetrack.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.onetrack.core.AppContext;
import com.xiaomi.onetrack.core.EventData;
import com.xiaomi.onetrack.database.task.TaskExecutor;
import com.xiaomi.onetrack.session.BleSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * EventCache's table, column and SQL strings come through the string hider, whose stand-in keeps
 * them hidden (empty): every database call fails inside EventCache, which logs it and answers
 * "nothing stored".
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventCacheTest {

    /**
     * The singleton instance, fetched again after each AppContext.init.
     */
    private EventCache cache;

    @Before
    public void setUp() {
        // AppContext must be initialised before getInstance, since the cache is fetched right
        // after.
        AppContext.init(RuntimeEnvironment.getApplication());
        cache = EventCache.getInstance();
    }

    @Test
    public void retryLevelDecidesWhenAnEventIsDue() {
        long now = 100_000_000L;
        // Level 0 is due at once: an event timed exactly now counts as due.
        assertTrue(cache.isDue(now, now, 0));
        // At level 1 an event from 1 ms ago is not yet due.
        assertFalse(cache.isDue(now, now - 1, 1));
        // At level 1 it is due once getRetryInterval(0) ms have passed.
        assertTrue(cache.isDue(now, now - BleSession.getRetryInterval(0), 1));
        // At level 2, 1 ms short of getRetryInterval(1) is still not due.
        assertFalse(cache.isDue(now, now - BleSession.getRetryInterval(1) + 1, 2));
        // Level 4 is not due even with a timestamp of 0, the oldest possible.
        assertFalse(cache.isDue(now, 0, 4));
    }

    @Test
    public void saveLoadDeleteCleanupRunAsFarAsTheHiddenStringsLet() throws Exception {
        cache.save(new EventData("app", "com.sys.washmashine", "open", "{}"));
        CountDownLatch saved = new CountDownLatch(1);
        // Waits until a task queued on TaskExecutor after the save has run. It allows up to 5
        // seconds, and a timeout fails the test.
        TaskExecutor.execute(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));

        // loadEvents answers null, not an empty list.
        assertNull(cache.loadEvents());
        // Deleting ids that were never stored, or none at all, removes 0 rows.
        assertEquals(0, cache.deleteByIds(new ArrayList<>(Arrays.asList(1, 2))));
        assertEquals(0, cache.deleteByIds(new ArrayList<>()));
        // updateByIds and cleanUp have no result; the test only requires that they return without
        // throwing.
        cache.updateByIds(new ArrayList<>(Arrays.asList(1)));
        cache.cleanUp();
        // count() reports 0 after the earlier calls.
        assertEquals(0, cache.count());
    }
}
