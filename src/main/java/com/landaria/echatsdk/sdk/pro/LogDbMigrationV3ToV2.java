/*
 * Room migration applied when the log database goes from schema version 3 down to 2. It rebuilds
 * the logs table, then writes the row Room reads from room_master_table to check the schema
 * identity.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Downgrade of the log database from 3 to 2. The logs table is dropped and recreated with the
 * columns LogDaoImpl writes, so all stored log rows are lost.
 */
public class LogDbMigrationV3ToV2 extends Migration {

    public static final String LOG_TAG = "EChat_Db";

    public LogDbMigrationV3ToV2() {
        super(3, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        int oldVersion = database.getVersion();
        // The version check only decides whether to log; the drop and recreate run either way.
        if (oldVersion == 3) {
            Log.i(LOG_TAG, "[migrate] log db version 3 downgrade 2");
        }
        // Dropping first makes the following CREATE IF NOT EXISTS always build the table fresh
        // with exactly these columns.
        database.execSQL("DROP TABLE IF EXISTS `logs`");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT NOT NULL, `crashPath` TEXT, `logPath` TEXT, `url` TEXT, " +
                        "`errorMessage` TEXT, `hasEChat` INTEGER NOT NULL, `isUpload` INTEGER " +
                        "NOT NULL, `sdk_version` TEXT, `h5_version` TEXT, `app_version` TEXT, " +
                        "`createTime` INTEGER NOT NULL)"
        );
        // The table is created if absent, and the row with id 42 is inserted or replaced, so its
        // identity hash is the fixed string given here however many times this runs.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES(42, \"50b6ace8192f25bbdca256f6eeef8f9f\")");
    }
}
