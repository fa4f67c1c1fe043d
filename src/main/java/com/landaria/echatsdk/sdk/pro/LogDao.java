/*
 * Room access to the logs table: insert (replacing a clashing row, returning its row id), update
 * and delete of one entry returning rows changed, a total count, and the entries whose isUpload
 * flag matches the argument.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.landaria.echatsdk.datalib.entity.LogModel;

import java.util.List;

/**
 * The crash/error log store (table logs).
 */
@Dao
public interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(LogModel log);

    @Update
    int update(LogModel log);

    @Delete
    int delete(LogModel log);

    @Query("SELECT count(*) FROM logs")
    int getCount();

    @Query("SELECT * FROM logs WHERE isUpload = :isUpload")
    List<LogModel> getLogsByUploadState(boolean isUpload);
}
