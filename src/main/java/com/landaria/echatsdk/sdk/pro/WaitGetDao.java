package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.landaria.echatsdk.datalib.entity.WaitGet;

import java.util.List;

/**
 * DAO for the wgets table. insertAll overwrites rows whose key already exists and returns one row
 * id per input item, in list order.
 */
@Dao
public interface WaitGetDao {
    /**
     * 获取所有数据
     * @return 所有数据列表
     */
    @Query("SELECT * FROM wgets")
    List<WaitGet> getAll();

    /**
     * 插入数据列表
     * @param WaitGets 数据列表
     * @return 插入的数据行ID列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<WaitGet> WaitGets);

    /**
     * 删除指定ID的数据行
     * @param rowId 要删除的数据行ID
     * @return 删除的行数
     */
    @Query("DELETE FROM wgets WHERE echatId = :rowId")
    int deleteByRowId(Integer rowId);

    /**
     * 删除所有数据
     * @return 删除的行数
     */
    @Query("DELETE FROM wgets")
    int deleteAll();

    /**
     * 删除指定数据列表
     * @param WaitGets 要删除的数据列表
     * @return 删除的行数
     */
    @Delete
    int delete(List<WaitGet> WaitGets);
}
