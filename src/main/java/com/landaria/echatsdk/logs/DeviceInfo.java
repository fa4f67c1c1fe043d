/*
 * Mutable holder for device, app, SDK and user identifiers, filled one field at a time through
 * setters and read back through getters. It has no logic, checks or constructor beyond the
 * default. Nullable boxed types mark values that may be unknown. The float and boolean fields
 * default to 0 and false, so an unset value looks the same as a real one.
 */
package com.landaria.echatsdk.logs;

import androidx.annotation.NonNull;

public class DeviceInfo {
  /**
   * The non-null mark is a contract for callers; nothing here enforces it, so setDeviceId must run
   * before getDeviceId is relied on.
   */
  @NonNull
  private String deviceId;
  /**
   * The same holds for the app package: only setAppPackage assigns it.
   */
  @NonNull
  private String appPackage;
  private String appVersion;
  private String sdkVersion;
  private String sdkH5Version;
  private String system;
  private String systemVersion;
  private String manufacturer;
  private String model;
  /**
   * Boxed, so null means not reported, unlike the primitive density and root.
   */
  private Integer orientation;
  private String resolution;
  private String screenSize;
  /**
   * Primitive: if never set it reads 0, which cannot be told apart from a measured 0.
   */
  private float density;
  private String apiLevel;
  /**
   * Defaults to false, the same value a real non-rooted result gives.
   */
  private boolean root;
  /**
   * The free space and free RAM values are boxed Longs and stay null until set.
   */
  private Long freeSpace;
  private Long freeRam;
  private Long companyId;
  private String visitorId;
  private Long staffId;
  /**
   * Kept as a String here, while NormalRecord stores its timestamp as a long.
   */
  private String timestamp;

  public String getApiLevel() {
    return apiLevel;
  }

  @NonNull
  public String getAppPackage() {
    return appPackage;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public float getDensity() {
    return density;
  }

  @NonNull
  public String getDeviceId() {
    return deviceId;
  }

  public Long getFreeRam() {
    return freeRam;
  }

  public Long getFreeSpace() {
    return freeSpace;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public Integer getOrientation() {
    return orientation;
  }

  public String getResolution() {
    return resolution;
  }

  public String getScreenSize() {
    return screenSize;
  }

  public String getSdkH5Version() {
    return sdkH5Version;
  }

  public String getSdkVersion() {
    return sdkVersion;
  }

  public Long getStaffId() {
    return staffId;
  }

  public String getSystem() {
    return system;
  }

  public String getSystemVersion() {
    return systemVersion;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getVisitorId() {
    return visitorId;
  }

  public boolean isRoot() {
    return root;
  }

  public void setApiLevel(String apiLevel) {
    this.apiLevel = apiLevel;
  }

  public void setAppPackage(@NonNull String appPackage) {
    this.appPackage = appPackage;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public void setDensity(float density) {
    this.density = density;
  }

  public void setDeviceId(@NonNull String deviceId) {
    this.deviceId = deviceId;
  }

  public void setFreeRam(Long freeRam) {
    this.freeRam = freeRam;
  }

  public void setFreeSpace(Long freeSpace) {
    this.freeSpace = freeSpace;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setOrientation(Integer orientation) {
    this.orientation = orientation;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public void setRoot(boolean root) {
    this.root = root;
  }

  public void setScreenSize(String screenSize) {
    this.screenSize = screenSize;
  }

  public void setSdkH5Version(String sdkH5Version) {
    this.sdkH5Version = sdkH5Version;
  }

  public void setSdkVersion(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public void setStaffId(Long staffId) {
    this.staffId = staffId;
  }

  public void setSystem(String system) {
    this.system = system;
  }

  public void setSystemVersion(String systemVersion) {
    this.systemVersion = systemVersion;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setVisitorId(String visitorId) {
    this.visitorId = visitorId;
  }
}
