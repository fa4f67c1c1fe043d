/*
 * Room access to h5_data. One method inserts a row, replacing any row that clashes and returning
 * the row id. The other looks up one row by visitor and company.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.landaria.echatsdk.datalib.entity.H5Data;

/**
 * H5 页面数据表（h5_data）的数据访问。
 */
@Dao
public interface H5DataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertH5Data(H5Data h5Data);

    @Query("SELECT * FROM h5_data WHERE visitor_id = :visitorId AND company_id = :companyId LIMIT 1")
    H5Data queryH5Data(String visitorId, Long companyId);
}
