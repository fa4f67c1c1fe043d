/*
 * Room entity for the wgets table: each row stores a url with the company id and visitor id it
 * belongs to, under a database-generated echatId. Rows are built through the implicit constructor
 * and setters. equals, hashCode and toString cover all four fields, so two rows with the same url
 * but different ids are unequal.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "wgets")
public class WaitGet {

    /**
     * Left at 0, the id is assigned by SQLite on insert; url has no uniqueness constraint, so the
     * same url can be stored more than once.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "companyId")
    private Long companyId;

    @ColumnInfo(name = "visitorId")
    private String visitorId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WaitGet get = (WaitGet) o;
        if (echatId != get.echatId) {
            return false;
        }
        if (!Objects.equals(url, get.url)) {
            return false;
        }
        if (!Objects.equals(companyId, get.companyId)) {
            return false;
        }
        return Objects.equals(visitorId, get.visitorId);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        return result;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getUrl() {
        return url;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * companyId prints without quotes here, so a null shows as the bare word null.
     */
    @Override
    public String toString() {
        return "WaitGet{" +
                "echatId=" + echatId +
                ", url='" + url + '\'' +
                ", companyId=" + companyId +
                ", visitorId='" + visitorId + '\'' +
                '}';
    }

}
