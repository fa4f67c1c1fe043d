/*
 * One log entry, carrying the same identity fields as DeviceInfo plus a level, an action, content
 * and a numeric timestamp. equals and hashCode compare the same nine fields, so equal records hash
 * alike and can serve as set or map keys.
 */
package com.landaria.echatsdk.logs;

import androidx.annotation.NonNull;

import java.util.Objects;

public class NormalRecord {
  @NonNull
  private String deviceId;
  @NonNull
  private String appPackage;
  private Long companyId;
  private String visitorId;
  private Long staffId;
  private Integer action;
  /**
   * A primitive int, so getLogLevel's Integer is boxed from it and is never null.
   */
  private int logLevel;
  private String content;
  private long timestamp;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NormalRecord that = (NormalRecord) o;
    // Primitive fields are compared first because it costs little.
    if (logLevel != that.logLevel) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    // deviceId and appPackage are dereferenced directly here and in hashCode, so both must be set
    // before either method is called.
    if (!deviceId.equals(that.deviceId)) {
      return false;
    }
    if (!appPackage.equals(that.appPackage)) {
      return false;
    }
    // Objects.equals treats two nulls as equal for the optional fields.
    if (!Objects.equals(companyId, that.companyId)) {
      return false;
    }
    if (!Objects.equals(visitorId, that.visitorId)) {
      return false;
    }
    if (!Objects.equals(staffId, that.staffId)) {
      return false;
    }
    if (!Objects.equals(action, that.action)) {
      return false;
    }
    return Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    int result = deviceId.hashCode();
    result = 31 * result + appPackage.hashCode();
    // Each null optional field contributes 0 before the next multiply by 31.
    result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
    result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
    result = 31 * result + (staffId != null ? staffId.hashCode() : 0);
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + logLevel;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    // XOR folds the high 32 bits into the low ones, e.g. timestamp 2^32+5 gives (2^32+5) ^ 1 =
    // 2^32+4, which casts to 4.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    return result;
  }

  public Integer getAction() {
    return action;
  }

  @NonNull
  public String getAppPackage() {
    return appPackage;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public String getContent() {
    return content;
  }

  @NonNull
  public String getDeviceId() {
    return deviceId;
  }

  public Integer getLogLevel() {
    return logLevel;
  }

  public Long getStaffId() {
    return staffId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getVisitorId() {
    return visitorId;
  }

  public void setAction(Integer action) {
    this.action = action;
  }

  public void setAppPackage(@NonNull String appPackage) {
    this.appPackage = appPackage;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDeviceId(@NonNull String deviceId) {
    this.deviceId = deviceId;
  }

  public void setLogLevel(int logLevel) {
    this.logLevel = logLevel;
  }

  public void setStaffId(Long staffId) {
    this.staffId = staffId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setVisitorId(String visitorId) {
    this.visitorId = visitorId;
  }
}
