/*
 * Defines the Room row for the configs table: a map payload tagged with an mt string for one
 * visitorId and companyId, plus forwarding and public flags and two timestamps. Room builds rows
 * through the empty constructor and the setters. Code creating a new entry can use the
 * four-argument constructor instead, which also stamps createTime. updateTm later stamps
 * updateTime with the current clock.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Map;
import java.util.Objects;

@Entity(tableName = "configs")
public class ConfigMessage {
    /**
     * Room treats 0 as unset and assigns a new key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    @ColumnInfo(name = "visitorId")
    private String visitorId;

    @ColumnInfo(name = "companyId")
    private Long companyId;

    /**
     * The map is persisted through a TypeConverter on the database, and equals compares it by its
     * entries.
     */
    @ColumnInfo(name = "data")
    private Map<String, Object> data;

    @ColumnInfo(name = "mt")
    private String mt;
    /**
     * 是否是转发消息，0 .不是 1.是
     */
    @ColumnInfo(name = "isForward")
    private int isForward = 0;

    @ColumnInfo(name = "updateTime")
    private long updateTime;
    /**
     * With no name given, the column takes the field name isPublic. New objects start at 0.
     */
    @ColumnInfo
    private int isPublic = 0;
    @ColumnInfo(name = "createTime")
    private long createTime;

    /**
     * Room uses this empty constructor, then the setters, when reading rows.
     */
    public ConfigMessage() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigMessage that = (ConfigMessage) o;

        if (echatId != that.echatId) return false;
        if (isForward != that.isForward) return false;
        if (isPublic != that.isPublic) return false;
        if (updateTime != that.updateTime) return false;
        if (createTime != that.createTime) return false;
        if (!Objects.equals(visitorId, that.visitorId))
            return false;
        if (!Objects.equals(companyId, that.companyId))
            return false;
        if (!Objects.equals(data, that.data)) return false;
        return Objects.equals(mt, that.mt);
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (mt != null ? mt.hashCode() : 0);
        result = 31 * result + isForward;
        result = 31 * result + isPublic;
        // Each long timestamp is folded to an int by XORing its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (updateTime ^ (updateTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    @Ignore
    public ConfigMessage(String visitorId, Long companyId, Map<String, Object> data, String mt) {
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.data = data;
        this.mt = mt;
        this.createTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "ConfigMessage{" +
                "echatId=" + echatId +
                ", visitorId='" + visitorId + '\'' +
                ", companyId=" + companyId +
                ", data=" + data +
                ", mt='" + mt + '\'' +
                ", isForward=" + isForward +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                '}';
    }

    public Long getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public int getEchatId() {
        return echatId;
    }

    public int getIsForward() {
        return isForward;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getMt() {
        return mt;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Sets updateTime to wall-clock milliseconds, which changes equals and hashCode.
     */
    public void updateTm() {
        updateTime = System.currentTimeMillis();
    }
}
