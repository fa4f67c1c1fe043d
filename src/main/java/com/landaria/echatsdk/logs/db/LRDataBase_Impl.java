/*
 * Supplies by hand the Room plumbing for LRDataBase: creating and dropping the log_records table,
 * tracking invalidations on it, clearing it, and lazily making its DAO. createOpenHelper wires a
 * RoomOpenHelper delegate at schema version 1, and its identity hash matches the one written into
 * room_master_table. onValidateSchema returns success without checking, so the column list in
 * createAllTables must be kept in step with LogRecord's fields and column names by hand.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of LRDataBase, written in the form of the other given *_Impl classes (the
 * build runs no annotation processor).
 */
public final class LRDataBase_Impl extends LRDataBase {
    private volatile LogRecordDao logRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Primitive fields map to NOT NULL columns. Strings, boxed Longs and the converted
                // enums may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `log_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT, `app_package` TEXT, `company_id` INTEGER, `visitor_id` TEXT, `staff_id` INTEGER, `action` INTEGER, `log_level` INTEGER NOT NULL, `content` TEXT, `file` TEXT, `log_type` INTEGER, `uploaded` INTEGER NOT NULL, `interval_type` INTEGER, `interval` INTEGER, `update_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the string passed after the delegate, or the stored
                // identity will not match on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'echat-log-records-v1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `log_records`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Hands the opened database to RoomDatabase before the invalidation tracker is
                // initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "echat-log-records-v1", "echat-log-records-v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only log_records; the empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "log_records");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread. The delete runs inside a transaction, so the table is
        // emptied all at once or left as it was.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `log_records`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public LogRecordDao logRecordDao() {
        // Double-checked under this instance's lock, so all callers share one LogRecordDao_Impl;
        // the volatile field makes the published object visible to other threads.
        if (logRecordDao == null) {
            synchronized (this) {
                if (logRecordDao == null) {
                    logRecordDao = new LogRecordDao_Impl(this);
                }
            }
        }
        return logRecordDao;
    }
}
