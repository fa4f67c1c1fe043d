/*
 * Room access to the staffs table. It finds one staff member by company and staff id, and saves a
 * batch of staff, replacing any rows that clash.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.List;

/**
 * 客服信息表（staffs）的数据访问。
 */
@Dao
public interface StaffDao {
    @Query("SELECT * FROM staffs WHERE companyId = :companyId AND staffId = :staffId LIMIT 1")
    Staff findStaff(Long companyId, String staffId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStaffs(List<Staff> staffs);
}
