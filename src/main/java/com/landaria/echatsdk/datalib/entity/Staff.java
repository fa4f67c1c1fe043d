/*
 * Room entity for the staffs table, holding one agent's staffId, nickname, info text, phone,
 * staffHead string and company id, keyed by a database-generated echatId. The class has only the
 * implicit no-argument constructor, so both Room and callers build rows through setters. equals,
 * hashCode and toString all cover the same seven fields.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * 坐席数据实体类
 */
@Entity(tableName = "staffs")
public class Staff {

    /**
     * Left at 0, this key lets SQLite assign the id on insert; staffId is a separate text column
     * with no index and no uniqueness constraint.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    @ColumnInfo(name = "staffId")
    private String staffId;

    @ColumnInfo(name = "staffNickName")
    private String staffNickName;

    @ColumnInfo(name = "staffInfo")
    private String staffInfo;

    @ColumnInfo(name = "staffPhone")
    private String staffPhone;

    @ColumnInfo(name = "staffHead")
    private String staffHead;

    /**
     * A boxed Long, so the column is nullable and an unset company is stored as NULL.
     */
    @ColumnInfo(name = "companyId")
    private Long companyId;

    /**
     * Rows that differ only in echatId are unequal, so two stored rows holding the same staffId
     * never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Staff staff = (Staff) o;
        if (echatId != staff.echatId) {
            return false;
        }
        if (!Objects.equals(staffId, staff.staffId)) {
            return false;
        }
        if (!Objects.equals(staffNickName, staff.staffNickName)) {
            return false;
        }
        if (!Objects.equals(staffInfo, staff.staffInfo)) {
            return false;
        }
        if (!Objects.equals(staffPhone, staff.staffPhone)) {
            return false;
        }
        if (!Objects.equals(staffHead, staff.staffHead)) {
            return false;
        }
        return Objects.equals(companyId, staff.companyId);
    }

    /**
     * Mixes in the same fields as equals with the 31 multiplier; a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (staffId != null ? staffId.hashCode() : 0);
        result = 31 * result + (staffNickName != null ? staffNickName.hashCode() : 0);
        result = 31 * result + (staffInfo != null ? staffInfo.hashCode() : 0);
        result = 31 * result + (staffPhone != null ? staffPhone.hashCode() : 0);
        result = 31 * result + (staffHead != null ? staffHead.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        return result;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getStaffHead() {
        return staffHead;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffInfo() {
        return staffInfo;
    }

    public String getStaffNickName() {
        return staffNickName;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setStaffHead(String staffHead) {
        this.staffHead = staffHead;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffInfo(String staffInfo) {
        this.staffInfo = staffInfo;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    /**
     * Unlike in WaitGet, companyId is wrapped in quotes here, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "Staff{" +
                "echatId=" + echatId +
                ", staffId='" + staffId + '\'' +
                ", staffNickName='" + staffNickName + '\'' +
                ", staffInfo='" + staffInfo + '\'' +
                ", staffPhone='" + staffPhone + '\'' +
                ", staffHead='" + staffHead + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }

}
