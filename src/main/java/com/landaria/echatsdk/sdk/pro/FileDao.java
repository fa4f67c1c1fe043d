/*
 * Room data-access interface over the files table, whose rows are looked up by identityKey and
 * carry a URL, a type and an optional local filePath; inserts replace existing rows, and deletion
 * or path clearing can target one type or the whole table.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.landaria.echatsdk.datalib.entity.FileData;

import java.util.List;

@Dao
public interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFile(FileData fileData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFiles(List<FileData> files);

    @Query("SELECT * from files where identityKey = :identityKey")
    FileData load(String identityKey);

    @Query("delete from files")
    void deleteAllFiles();

    @Query("delete from files WHERE type = :type")
    void deleteFilesByType(int type);

    /**
     * Rows of the type stay in the table, so lookups by identityKey still find them, only with a
     * null filePath.
     */
    @Query("UPDATE files SET filePath = null WHERE type = :type")
    void clearFilePathByType(int type);

}
