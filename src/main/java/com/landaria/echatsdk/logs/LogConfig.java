/*
 * Four log-category switches, read from JSON through Gson names and kept as string flags. A
 * category counts as on only when its flag equals "1". Two factories build an all-on or an all-off
 * instance.
 */
package com.landaria.echatsdk.logs;

import androidx.annotation.Keep;

import com.landaria.echatsdk.core.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

@Keep
public class LogConfig {
  @SerializedName("CDCfg")
  private String publicLog;
  @SerializedName("OLCfg")
  private String defaultLog;
  @SerializedName("CLCfg")
  private String crashLog;
  @SerializedName("CDSCfg")
  private String customLog;
  /**
   * Has no serialized name. The factories set it to true, while the no-arg constructor leaves it
   * false.
   */
  private boolean isDefault;

  public LogConfig(String publicLogEnable, String defaultLogEnable, String crashLogEnable,
                   String customLogEnable, boolean aDefault) {
    this.publicLog = publicLogEnable;
    this.defaultLog = defaultLogEnable;
    this.crashLog = crashLogEnable;
    this.customLog = customLogEnable;
    this.isDefault = aDefault;
  }

  public LogConfig() {
  }

  public static LogConfig getDefaultConfig() {
    return new LogConfig("1", "1", "1", "1", true);
  }

  /**
   * Like getDefaultConfig, it is marked isDefault true; only the flags differ.
   */
  public static LogConfig getDisableConfig() {
    return new LogConfig("0", "0", "0", "0", true);
  }

  public String getCrashLog() {
    return crashLog;
  }

  public String getCustomLog() {
    return customLog;
  }

  public String getDefaultLog() {
    return defaultLog;
  }

  public String getPublicLog() {
    return publicLog;
  }

  /**
   * Any value other than "1", such as "0" or "true", counts as disabled.
   */
  public boolean isCrashLogEnable() {
    return StringUtils.equals(crashLog, "1");
  }

  public boolean isCustomLogEnable() {
    return StringUtils.equals(customLog, "1");
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isDefaultLogEnable() {
    return StringUtils.equals(defaultLog, "1");
  }

  public boolean isPublicLogEnable() {
    return StringUtils.equals(publicLog, "1");
  }

  public void setCrashLog(String crashLog) {
    this.crashLog = crashLog;
  }

  public void setCustomLog(String customLog) {
    this.customLog = customLog;
  }

  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  public void setDefaultLog(String defaultLog) {
    this.defaultLog = defaultLog;
  }

  public void setPublicLog(String publicLog) {
    this.publicLog = publicLog;
  }
}
