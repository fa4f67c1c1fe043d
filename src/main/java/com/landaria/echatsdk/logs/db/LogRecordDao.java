/*
 * Room access to log_records. Inserts and updates replace on conflict, the sorted reads return the
 * oldest update_time first, and deletes match rows by primary key.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LogRecordDao {
    /**
     * With REPLACE, a record whose id already exists overwrites that row; the returned value is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(LogRecord log);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<LogRecord> logs);

    /**
     * Returns the oldest count records of any type. A negative count means no limit in SQLite.
     */
    @Query("select * from log_records order by update_time asc limit :count")
    List<LogRecord> query(int count);

    @Query("select * from log_records where log_type = :logType order by update_time ASC limit :page")
    List<LogRecord> query(int page, LogType logType);

    /**
     * Returns only the oldest match, or null when no row matches.
     */
    @Query("select * from log_records where action = :action and log_type = :logType order by update_time ASC limit 1")
    LogRecord query(LogAction action, LogType logType);

    /**
     * Matches the converted values with IN over the varargs, and gives no ordering.
     */
    @Query("select * from log_records where log_type in (:logType)")
    List<LogRecord> query(LogType... logType);

    @Delete
    int remove(LogRecord log);

    @Delete
    int remove(List<LogRecord> logs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(LogRecord log);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(List<LogRecord> logs);

    @Query("delete from log_records")
    void removeAll();
}
