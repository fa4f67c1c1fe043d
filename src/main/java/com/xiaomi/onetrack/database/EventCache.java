/*
 * Stores events in a local SQLite table so they can be read back in batches, retried and removed.
 * A single lazily created instance owns one DatabaseHelper. Every method that reads or writes
 * rows, apart from count and deleteAll, locks on that helper, so inserts, batch loads, deletions
 * and level updates never interleave. Events arrive through save, which hands a SaveTask to
 * TaskExecutor. loadEvents returns up to 100 due rows as an EventBatch, and ids from a batch can
 * then be passed to deleteByIds or updateByIds. The constructor also queues a CleanupTask.
 */
package com.xiaomi.onetrack.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.onetrack.core.AppContext;
import com.xiaomi.onetrack.core.EventData;
import com.xiaomi.onetrack.database.batch.EventBatch;
import com.xiaomi.onetrack.database.model.Event;
import com.xiaomi.onetrack.database.task.TaskExecutor;
import com.xiaomi.onetrack.session.BleSession;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.util.ArrayList;

public class EventCache {
    private static final String TAG = s_2.d(new byte[]{}, "");
    private static final String SORT_ORDER = s_2.d(new byte[]{}, "");
    /**
     * Volatile so that the double-checked locking in init is sound: a thread that reads a non-null
     * value also sees a fully constructed instance.
     */
    private static volatile EventCache instance;
    /**
     * Besides opening the database, this object is the monitor that all row-changing methods
     * synchronize on.
     */
    private final DatabaseHelper dbHelper;
    /**
     * Caps the number of events that one loadEvents call returns.
     */
    private static final int BATCH_LIMIT = 100;
    /**
     * Levels at or above this value are never due in isDue; cleanUp passes the same value, 4, as a
     * literal query argument.
     */
    private static final int MAX_LEVEL = 4;
    private static final int MAX_DB_SIZE = 200 * 1024;
    private static final int CLEAN_INTERVAL = 300;
    private static final int MAX_AGE_DAYS = 7;

    /**
     * The context comes from AppContext rather than from a parameter, and every construction
     * queues one cleanup task.
     */
    private EventCache() {
        Context appContext = AppContext.getContext();
        this.dbHelper = new DatabaseHelper(appContext);
        this.scheduleCleanup();
    }

    /**
     * Static forwarder that lets other classes reach the private insert; it returns the new row
     * id, or -1 if the event is rejected or the write fails.
     */
    public static long insert(EventCache helper, Event event) {
        return helper.insert(event);
    }

    /**
     * Takes no lock of its own; its only caller here is loadEvents, which already holds the helper
     * lock. Failures are printed, not rethrown.
     */
    private void deleteAll() {
        try {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            db.delete(s_2.d(new byte[]{}, ""), null, null);
            Logger.i(TAG, s_2.d(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EventBatch loadEvents() {
        synchronized (this.dbHelper) {
            EventBatch eventBatch;
            Cursor cursor = null;
            try {
                cursor = this.dbHelper.getReadableDatabase().query(s_2.d(new byte[]{}, ""), null, null, null, null, null, SORT_ORDER);
                int idColumn = cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                int timeColumn = cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                int dataColumn = cursor.getColumnIndex(s_2.d(new byte[]{}, ""));
                int levelColumn = cursor.getColumnIndex(s_2.d(new byte[]{66, 84, 15, 7, 109, 91, 14, 16, 86, 22}, ""));
                ArrayList<Event> events = new ArrayList<Event>();
                int processedCount = 0;
                long currentTime = System.currentTimeMillis();
                // Collect at most BATCH_LIMIT events whose retry delay has passed
                while (cursor.moveToNext()) {
                    long timeMillis;
                    int level;
                    // Rows that are not yet due are skipped but stay in the table, and they do not
                    // count toward the limit.
                    if (this.isDue(currentTime, timeMillis = cursor.getLong(timeColumn), level = cursor.getInt(levelColumn))) {
                        int id = cursor.getInt(idColumn);
                        String eventData = cursor.getString(dataColumn);
                        Event event = new Event();
                        event.setData(eventData);
                        event.setId(id);
                        event.setTimestamp(timeMillis);
                        event.setLevel(level);
                        events.add(event);
                        // processedCount grows only for added events, so it always equals
                        // events.size(); the loop stops once it reaches 100.
                        if (++processedCount < BATCH_LIMIT) continue;
                        break;
                    }
                }
                // An empty result keeps isLast true, so a caller sees no events and no further
                // pages.
                boolean isLast = true;
                if (events.size() > 0) {
                    Logger.i(TAG, s_2.d(new byte[]{}, "") + events.size());
                    // isAfterLast is true only if the loop consumed every row. With 40 due rows it
                    // is true. With 150 rows the loop breaks on row 100, so it is false. With
                    // exactly 100 rows the loop also breaks on the last row, giving false, and the
                    // next call returns an empty batch with isLast true.
                    isLast = cursor.isAfterLast();
                    if (isLast) {
                        Logger.i(TAG, s_2.d(new byte[]{}, ""));
                    }
                }
                eventBatch = new EventBatch(processedCount, events, isLast);
            } catch (SQLiteBlobTooBigException e) {
                Logger.e(TAG, s_2.d(new byte[]{}, ""), e);
                this.deleteAll();
                eventBatch = null;
            } catch (Exception ex) {
                Logger.i(TAG, "", ex);
                eventBatch = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return eventBatch;
        }
    }

    public void cleanUp() {
        synchronized (this.dbHelper) {
            Cursor cursor = null;
            try {
                String whereClause;
                String[] whereArgs;
                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                whereClause = s_2.d(new byte[]{}, "");
                // 4 matches MAX_LEVEL, the level at which isDue stops returning true.
                whereArgs = new String[]{Long.toString(4)};
                cursor = db.query(s_2.d(new byte[]{}, ""), new String[]{s_2.d(new byte[]{}, "")}, whereClause, whereArgs, null, null, SORT_ORDER);
                // The delete is issued only when the query finds at least one matching row.
                if (cursor.getCount() != 0) {
                    int rows = db.delete(s_2.d(new byte[]{}, ""), whereClause, whereArgs);
                    Logger.i(TAG, s_2.d(new byte[]{}, "") + rows);
                }
                if (Logger.DEBUG) {
                    Logger.i(TAG, s_2.d(new byte[]{}, "") + count());
                }
            } catch (Exception e) {
                Logger.d(TAG, s_2.d(new byte[]{}, "") + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public long count() {
        try {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            // Returns 0 on any error, which cannot be told apart from an empty table.
            return DatabaseUtils.queryNumEntries(db, s_2.d(new byte[]{}, ""));
        } catch (Exception e) {
            Logger.e(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
            return 0;
        }
    }

    public static DatabaseHelper getHelper(EventCache eventCache) {
        return eventCache.dbHelper;
    }

    /**
     * Creates the instance on first use through init, using AppContext's context.
     */
    public static EventCache getInstance() {
        if (instance == null) {
            EventCache.init(AppContext.getContext());
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (EventCache.class) {
                if (instance == null) {
                    instance = new EventCache();
                }
            }
        }
    }

    /**
     * Returns before the row is written. Errors while scheduling the task are logged and never
     * reach the caller.
     */
    public void save(EventData data) {
        try {
            TaskExecutor.execute(new SaveTask(this, data));
        } catch (Throwable throwable) {
            Logger.i(TAG, s_2.d(new byte[]{}, "") + throwable.getMessage());
        }
    }

    private long insert(Event event) {
        synchronized (this.dbHelper) {
            long insertId = -1;
            try {
                // Invalid events are rejected with -1 before the database is opened.
                if (!event.isValid()) {
                    Logger.w(TAG, s_2.d(new byte[]{}, "") + event.getEventName());
                    return -1;
                }
                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // Only five columns are written; the row id and level are not supplied here.
                values.put(s_2.d(new byte[]{}, ""), event.getAppId());
                values.put(s_2.d(new byte[]{}, ""), event.getPackageName());
                values.put(s_2.d(new byte[]{}, ""), event.getEventName());
                values.put(s_2.d(new byte[]{}, ""), event.getTimestamp());
                values.put(s_2.d(new byte[]{}, ""), event.getData());
                // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
                insertId = db.insert(s_2.d(new byte[]{}, ""), null, values);
                Logger.i(TAG, s_2.d(new byte[]{}, "") + insertId);
                // The extra count query runs only in debug builds.
                if (!Logger.DEBUG) return insertId;
                Logger.i(TAG, s_2.d(new byte[]{}, "") + this.count());
                return insertId;
            } catch (Throwable throwable) {
                Logger.i(TAG, s_2.d(new byte[]{}, "") + throwable.getMessage());
                return -1;
            }
        }
    }

    public int deleteByIds(ArrayList<Integer> ids) {
        synchronized (this.dbHelper) {
            // A null or empty list returns 0 without opening the database.
            if (ids == null || ids.size() == 0) {
                return 0;
            }
            try {
                int numDeleted;
                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                // The capacity is only a size hint for the builder. For ids [12, 345, 7] it is 16
                // + (2 + 1) × 3 = 25 characters, and the builder grows if the real clause is
                // longer.
                StringBuilder sb = new StringBuilder(16 + (Long.toString(ids.get(0)).length() + 1) * ids.size());
                sb.append(s_2.d(new byte[]{}, ""));
                sb.append(s_2.d(new byte[]{}, ""));
                sb.append(ids.get(0));
                // Each id after the first is preceded by the separator piece, so the list has no
                // trailing separator.
                for (int i = 1; i < ids.size(); ++i) {
                    sb.append(s_2.d(new byte[]{}, ""));
                    sb.append(ids.get(i));
                }
                sb.append(s_2.d(new byte[]{}, ""));
                // The clause is built from Integer values alone, so no selection arguments are
                // passed.
                numDeleted = db.delete(s_2.d(new byte[]{}, ""), sb.toString(), null);
                Logger.i(TAG, s_2.d(new byte[]{}, "") + numDeleted);
                if (Logger.DEBUG) {
                    Logger.i(TAG, s_2.d(new byte[]{}, "") + this.count());
                }
                return numDeleted;
            } catch (Exception e) {
                Logger.e(TAG, s_2.d(new byte[]{}, "") + e);
                return 0;
            }
        }
    }

    public void updateByIds(ArrayList<Integer> ids) {
        synchronized (this.dbHelper) {
            try {
                if (ids == null || ids.size() <= 0) return;
                SQLiteDatabase db = null;
                try {
                    db = this.dbHelper.getWritableDatabase();
                    // The transaction makes the per-id statements apply together or not at all.
                    db.beginTransaction();
                    for (int id : ids) {
                        db.execSQL(String.format(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""), id));
                    }
                    // Reached only if every execSQL succeeded; otherwise endTransaction rolls all
                    // of them back.
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Logger.e(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
                } finally {
                    if (db != null) {
                        try {
                            db.endTransaction();
                            // The database is closed after each call, and the helper opens it
                            // again on the next getWritableDatabase or getReadableDatabase.
                            db.close();
                        } catch (Exception e) {
                            Logger.e(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger.i(TAG, s_2.d(new byte[]{}, "") + throwable.getMessage());
            }
        }
    }

    // An event is due when it has not failed yet, or when the back-off interval for its level has passed;
    // events at MAX_LEVEL or above are never due.
    public boolean isDue(long now, long eventTimestamp, int level) {
        if (level <= 0) {
            return true;
        }
        if (level < MAX_LEVEL) {
            // Level 2, for example, is due once the gap reaches getRetryInterval(1). Math.abs
            // counts the gap even when the clock has moved backwards.
            return Math.abs(now - eventTimestamp) >= BleSession.getRetryInterval(level - 1);
        }
        return false;
    }

    public void scheduleCleanup() {
        // Hands a new CleanupTask to TaskExecutor with a 1000L argument.
        TaskExecutor.execute(new CleanupTask(this), 1000L);
    }

    public static class DatabaseHelper
            extends SQLiteOpenHelper {
        private static final String CREATE_TABLE_SQL = s_2.d(new byte[]{}, "");
        private static final int DATABASE_VERSION = 1;
        public static final String TABLE_NAME = s_2.d(new byte[]{}, "");
        public static final String COLUMN_ID = s_2.d(new byte[]{}, "");
        public static final String COLUMN_APP_ID = s_2.d(new byte[]{}, "");
        public static final String COLUMN_PACKAGE_NAME = s_2.d(new byte[]{}, "");
        public static final String COLUMN_EVENT_NAME = s_2.d(new byte[]{}, "");
        public static final String COLUMN_EVENT_TYPE = s_2.d(new byte[]{}, "");
        public static final String COLUMN_TIMESTAMP = s_2.d(new byte[]{}, "");
        public static final String COLUMN_DATA = s_2.d(new byte[]{}, "");
        public static final String COLUMN_LEVEL = s_2.d(new byte[]{}, "");

        public DatabaseHelper(Context context) {
            // Opens the database at version 1, the same value as DATABASE_VERSION.
            super(context, s_2.d(new byte[]{}, ""), null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper runs this only when the database file is first created.
            db.execSQL(CREATE_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
