/*
 * Room entity for the logs table: each row records a crash file path, a log file path, an error
 * message, two flags, the SDK, H5 and app version strings, a creation time and a url. Room creates
 * rows through the no-argument constructor and setters. The nine-argument constructor is skipped
 * by Room and fills every column except id and url, so url stays null until setUrl is called.
 * equals and hashCode use the same eleven fields, the database id included, so they agree with
 * each other.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "logs")
public class LogModel {

    /**
     * With autoGenerate on an int field, an id of 0 is treated as unset on insert and SQLite
     * assigns the next one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "crashPath")
    private String crashPath;

    @ColumnInfo(name = "logPath")
    private String logPath;

    @ColumnInfo(name = "errorMessage")
    private String errorMessage;

    /**
     * Room stores this boolean, like isUpload below, as an INTEGER column holding 0 or 1.
     */
    @ColumnInfo(name = "hasEChat")
    private boolean hasEChat;

    @ColumnInfo(name = "isUpload")
    private boolean isUpload;


    @ColumnInfo(name = "sdk_version")
    private String sdkVersion;

    @ColumnInfo(name = "h5_version")
    private String h5Version;

    @ColumnInfo(name = "app_version")
    private String appVersion;

    /**
     * Kept as a plain long; the code does no conversion, so the unit is whatever the caller passes
     * in.
     */
    @ColumnInfo(name = "createTime")
    private long createTime;

    @ColumnInfo(name = "url")
    private String url;

    public LogModel() {
    }

    /**
     * Takes isUpload from the caller, so a record can start out already marked as uploaded; id
     * stays 0 for auto-generation and url stays null.
     */
    @Ignore
    public LogModel(String crashPath, String logPath, String errorMessage, boolean hasEChat,
                    boolean isUpload, String sdkVersion, String h5Version, String appVersion, long createTime) {
        this.crashPath = crashPath;
        this.logPath = logPath;
        this.errorMessage = errorMessage;
        this.hasEChat = hasEChat;
        this.isUpload = isUpload;
        this.sdkVersion = sdkVersion;
        this.h5Version = h5Version;
        this.appVersion = appVersion;
        this.createTime = createTime;
    }

    /**
     * Primitive fields are compared first, then the nullable strings through Objects.equals, which
     * counts two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogModel model = (LogModel) o;
        if (id != model.id) {
            return false;
        }
        if (hasEChat != model.hasEChat) {
            return false;
        }
        if (isUpload != model.isUpload) {
            return false;
        }
        if (createTime != model.createTime) {
            return false;
        }
        if (!Objects.equals(crashPath, model.crashPath)) {
            return false;
        }
        if (!Objects.equals(logPath, model.logPath)) {
            return false;
        }
        if (!Objects.equals(url, model.url)) {
            return false;
        }
        if (!Objects.equals(errorMessage, model.errorMessage)) {
            return false;
        }
        if (!Objects.equals(sdkVersion, model.sdkVersion)) {
            return false;
        }
        if (!Objects.equals(h5Version, model.h5Version)) {
            return false;
        }
        return Objects.equals(appVersion, model.appVersion);
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (crashPath != null ? crashPath.hashCode() : 0);
        result = 31 * result + (logPath != null ? logPath.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        // Each boolean adds 1 or 0 before the next multiply by 31.
        result = 31 * result + (hasEChat ? 1 : 0);
        result = 31 * result + (isUpload ? 1 : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (h5Version != null ? h5Version.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves; for createTime =
        // 2^32 + 5 the halves 1 and 5 give 4.
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCrashPath() {
        return crashPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getH5Version() {
        return h5Version;
    }

    public int getId() {
        return id;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isHasEChat() {
        return hasEChat;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCrashPath(String crashPath) {
        this.crashPath = crashPath;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setH5Version(String h5Version) {
        this.h5Version = h5Version;
    }

    public void setHasEChat(boolean hasEChat) {
        this.hasEChat = hasEChat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
