/*
 * Chat-status payload with one ChatInfo entry per current talk and an int newDevice flag. Each
 * ChatInfo holds a company id, roamed history lines, a talk room id and a talk type.
 */
package com.landaria.echatsdk.connect.model.receive;

import androidx.annotation.Keep;

import java.util.List;

public class MT690ChatStatusMessage extends ReceiveMessage {

  /**
   * 当前对话状态信息
   */
  private List<ChatInfo> currentChatInfoList;
  /**
   * 新设备标识
   */
  private int newDevice;

  public List<ChatInfo> getCurrentChatInfoList() {
    return currentChatInfoList;
  }

  public int getNewDevice() {
    return newDevice;
  }

  public void setCurrentChatInfoList(
      List<ChatInfo> currentChatInfoList) {
    // Stores the caller's list reference rather than a copy, so later changes to that list show
    // here.
    this.currentChatInfoList = currentChatInfoList;
  }

  public void setNewDevice(int newDevice) {
    this.newDevice = newDevice;
  }

  @Keep
  public static class ChatInfo {

    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 漫游消息
     */
    private List<String> history;
    /**
     * 对话房间号
     */
    private String talkId;
    /**
     * 会话类型
     */
    private int talkType;

    public Long getCompanyId() {
      return companyId;
    }

    public List<String> getHistory() {
      return history;
    }

    public String getTalkId() {
      return talkId;
    }

    public int getTalkType() {
      return talkType;
    }

    public void setCompanyId(Long companyId) {
      this.companyId = companyId;
    }

    public void setHistory(List<String> history) {
      this.history = history;
    }

    public void setTalkId(String talkId) {
      this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
      this.talkType = talkType;
    }
  }

}
