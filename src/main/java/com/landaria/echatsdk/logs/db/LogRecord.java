/*
 * Room entity for one collected log: its origin (device, app, company, visitor, staff), what it is
 * about, its text, and bookkeeping for upload and re-sending. Enum fields are stored through the
 * converters registered on LRDataBase. getNormalRecord copies only the subset that is sent to the
 * server.
 */
package com.landaria.echatsdk.logs.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.landaria.echatsdk.logs.NormalRecord;

/**
 * One collected log (table log_records).
 */
@Entity(tableName = "log_records")
public class LogRecord {
    /**
     * Stays 0 until insert; with autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "device_id")
    private String deviceId;
    @ColumnInfo(name = "app_package")
    private String appPackage;
    /**
     * Boxed, so a missing company or staff id stays null in the row instead of becoming 0.
     */
    @ColumnInfo(name = "company_id")
    private Long companyId;
    @ColumnInfo(name = "visitor_id")
    private String visitorId;
    @ColumnInfo(name = "staff_id")
    private Long staffId;
    private LogAction action;
    @ColumnInfo(name = "log_level")
    private int logLevel;
    private String content;
    private String file;
    @ColumnInfo(name = "log_type")
    private LogType logType = LogType.LOG_DEFAULT;
    /**
     * Column uploaded, NOT NULL; false on new records.
     */
    private boolean uploaded;
    @ColumnInfo(name = "interval_type")
    private IntervalType intervalType = IntervalType.NONE;
    private Long interval;
    /**
     * update_time orders every DAO query that sorts and becomes the sent timestamp; create_time is
     * never sent.
     */
    @ColumnInfo(name = "update_time")
    private long updateTime;
    @ColumnInfo(name = "create_time")
    private long createTime;

    /** The fields that are uploaded (logInfo). */
    public NormalRecord getNormalRecord() {
        // A null device id or package becomes an empty string; the ids, visitor id and content
        // pass through as they are, possibly null. The action goes as its ordinal, so LOCATION is
        // sent as 4 and a null action as null. The file, type, upload and interval fields are not
        // copied.
        NormalRecord record = new NormalRecord();
        record.setDeviceId(deviceId == null ? "" : deviceId);
        record.setAppPackage(appPackage == null ? "" : appPackage);
        record.setCompanyId(companyId);
        record.setVisitorId(visitorId);
        record.setStaffId(staffId);
        record.setAction(action == null ? null : action.ordinal());
        record.setLogLevel(logLevel);
        record.setContent(content);
        record.setTimestamp(updateTime);
        return record;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getAppPackage() { return appPackage; }
    public void setAppPackage(String appPackage) { this.appPackage = appPackage; }
    public Long getCompanyId() { return companyId; }
    public void setCompanyId(Long companyId) { this.companyId = companyId; }
    public String getVisitorId() { return visitorId; }
    public void setVisitorId(String visitorId) { this.visitorId = visitorId; }
    public Long getStaffId() { return staffId; }
    public void setStaffId(Long staffId) { this.staffId = staffId; }
    public LogAction getAction() { return action; }
    public void setAction(LogAction action) { this.action = action; }
    public int getLogLevel() { return logLevel; }
    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    public LogType getLogType() { return logType; }
    public void setLogType(LogType logType) { this.logType = logType; }
    public boolean isUploaded() { return uploaded; }
    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }
    public IntervalType getIntervalType() { return intervalType; }
    public void setIntervalType(IntervalType intervalType) { this.intervalType = intervalType; }
    public Long getInterval() { return interval; }
    public void setInterval(Long interval) { this.interval = interval; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
