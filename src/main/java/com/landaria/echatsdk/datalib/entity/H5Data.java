/*
 * Room entity for the h5_data table: each row holds one visitor-and-company pair plus a key, a
 * value and a cid number, under a row id that the database assigns on insert. Room builds rows
 * through the no-argument constructor and the setters, while the three-argument constructor is
 * marked for Room to skip and is there for callers. Equality and hashing both cover every column,
 * the row id included.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * The composite index on visitor_id then company_id serves queries that filter on visitor_id alone
 * or on both columns.
 */
@Entity(tableName = "h5_data", indices = {
        @Index(value = {"visitor_id", "company_id"})
})
public class H5Data {
    // With autoGenerate on an int field, Room treats an id of 0 as unset on insert, so SQLite
    // assigns the next id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echat_id")
    private int echatId;

    @ColumnInfo(name = "visitor_id")
    private String visitorId;

    @ColumnInfo(name = "company_id")
    private Long companyId;

    @ColumnInfo(name = "key")
    private String key = "";

    @ColumnInfo(name = "value")
    private String value = "";

    // Stays at -1 when neither a constructor nor setCid sets it.
    @ColumnInfo(name = "cid")
    private int cid = -1;

    public H5Data() {
    }

    // Leaves key as the empty string and cid at -1, and echatId stays 0 so an insert gets a fresh
    // id.
    @Ignore
    public H5Data(String visitorId, Long companyId, String value) {
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.value = value;
    }

    // Because echatId is compared, an object not yet inserted (id 0) is unequal to the same data
    // read back with its assigned id.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        H5Data data = (H5Data) o;
        if (echatId != data.echatId) {
            return false;
        }
        if (cid != data.cid) {
            return false;
        }
        if (!Objects.equals(visitorId, data.visitorId)) {
            return false;
        }
        if (!Objects.equals(companyId, data.companyId)) {
            return false;
        }
        if (!Objects.equals(key, data.key)) {
            return false;
        }
        return Objects.equals(value, data.value);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + cid;
        return result;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

}
