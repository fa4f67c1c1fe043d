/*
 * Declares the Room database of log records and hands out one shared instance, which is built
 * lazily under double-checked locking.
 */
package com.landaria.echatsdk.logs.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The online-log database (echat_logs.db, table log_records).
 */
@Database(entities = {LogRecord.class}, version = 1, exportSchema = false)
@TypeConverters({LogActionConverter.class, LogTypeConverter.class, IntervalConverter.class})
public abstract class LRDataBase extends RoomDatabase {
    // Volatile, so a thread that sees a non-null value also sees the fully built database.
    private static volatile LRDataBase instance;

    public abstract LogRecordDao logRecordDao();

    public static LRDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (LRDataBase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity. On a
                    // version change with no migration, the destructive fallback recreates the
                    // tables instead of failing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), LRDataBase.class, "echat_logs.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
