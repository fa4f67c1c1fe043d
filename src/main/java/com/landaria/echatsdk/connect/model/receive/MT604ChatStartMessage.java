/*
 * Payload announcing that a chat has started. It carries the assigned staff member's id and
 * nickname, the start type, the talk room id, a talk type and a nested StaffInfo with more staff
 * details. The class holds plain fields with getters and setters and has no logic beyond toString.
 */
package com.landaria.echatsdk.connect.model.receive;

import androidx.annotation.Keep;

public class MT604ChatStartMessage extends ReceiveMessage {

  /**
   * 分配的客服id
   */
  private int staffId;
  /**
   * 开始方式
   */
  private int startType;
  /**
   * 接入的房间号
   */
  private String talkId;
  /**
   * 分配的客服昵称
   */
  private String staffNickName;
  /**
   * 接入客服的信息
   */
  private StaffInfo staffDetailInfo;

  /**
   * This field has no doc comment and does not appear in toString.
   */
  private int talkType;

  @Override
  public String toString() {
    // Leaves out talkType and every inherited field.
    return "MT604ChatStartMessage{" +
        "staffId=" + staffId +
        ", startType=" + startType +
        ", talkId='" + talkId + '\'' +
        ", staffNickName='" + staffNickName + '\'' +
        ", staffDetailInfo=" + staffDetailInfo +
        '}';
  }

  @Keep
  public static class StaffInfo {
    /**
     * 头像地址
     */
    private String staffHead;
    /**
     * 客服id
     */
    private String staffId;
    /**
     * 客服信息
     */
    private String staffInfo;
    /**
     * 客服昵称
     */
    private String staffNickName;
    /**
     * 客服电话
     */
    private String staffPhone;

    @Override
    public String toString() {
      // Prints the fields in a different order from their declarations, with staffHead last.
      return "StaffInfo{" +
          "staffId='" + staffId + '\'' +
          ", staffInfo='" + staffInfo + '\'' +
          ", staffNickName='" + staffNickName + '\'' +
          ", staffPhone='" + staffPhone + '\'' +
          ", staffHead='" + staffHead + '\'' +
          '}';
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
  }

  public StaffInfo getStaffDetailInfo() {
    return staffDetailInfo;
  }

  /**
   * The int staff id at top level; getStaffDetailInfo().getStaffId() gives the String form from
   * the nested object.
   */
  public int getStaffId() {
    return staffId;
  }

  public String getStaffNickName() {
    return staffNickName;
  }

  public int getStartType() {
    return startType;
  }

  public String getTalkId() {
    return talkId;
  }

  /**
   * talkType is readable and settable here even though toString leaves it out.
   */
  public int getTalkType() {
    return talkType;
  }

  /**
   * Stores the given StaffInfo reference as is, so later changes to that object show through this
   * message.
   */
  public void setStaffDetailInfo(StaffInfo staffDetailInfo) {
    this.staffDetailInfo = staffDetailInfo;
  }

  public void setStaffId(int staffId) {
    this.staffId = staffId;
  }

  public void setStaffNickName(String staffNickName) {
    this.staffNickName = staffNickName;
  }

  public void setStartType(int startType) {
    this.startType = startType;
  }

  public void setTalkId(String talkId) {
    this.talkId = talkId;
  }

  public void setTalkType(int talkType) {
    this.talkType = talkType;
  }
}
