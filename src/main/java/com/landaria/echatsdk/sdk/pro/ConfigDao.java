/*
 * Declares the Room queries over the configs table. They cover a single-row insert, update and
 * delete, a lookup of one visitor's configs by company and mt, a bulk change of the forward flag,
 * and a live query of the rows not yet forwarded.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.List;

/**
 * 配置消息表（configs）的数据访问。
 */
@Dao
public interface ConfigDao {
    /**
     * A row with the same key is replaced, so storing a config again overwrites it; the row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(ConfigMessage configMessage);

    @Update
    int update(ConfigMessage configMessage);

    @Delete
    int delete(ConfigMessage configMessage);

    @Query("SELECT * FROM configs WHERE visitorId = :visitorId AND companyId = :companyId AND mt = :mt ORDER BY updateTime DESC")
    List<ConfigMessage> findByCompanyAndMt(String visitorId, Long companyId, String mt);

    @Query("UPDATE configs SET isForward = :isForward WHERE echatId IN (:echatIdList)")
    int updateForwardStatus(int isForward, List<Long> echatIdList);

    /** The configs of this company, and the public ones (handshake), not yet forwarded to the page. */
    @Query("SELECT * FROM configs WHERE visitorId = :visitorId AND (companyId = :companyId OR isPublic = 1) AND isForward = 0 ORDER BY echatId")
    LiveData<List<ConfigMessage>> observeUnforwardedConfigs(String visitorId, long companyId);
}
