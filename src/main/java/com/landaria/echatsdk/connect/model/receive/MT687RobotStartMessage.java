/*
 * Payload announcing that a robot session has started. It holds the start status, the robot room's
 * talk id and the talk type.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT687RobotStartMessage extends ReceiveMessage {

  /**
   * 开始类型
   */
  private int sendStatus;
  /**
   * 机器人房间号
   */
  private String talkId;
  /**
   * 会话类型
   */
  private int talkType;

  @Override
  public String toString() {
    // Includes the inherited mt, mid, mst, vcs, rph and tm but leaves out talkType.
    return "MT687RobotStartMessage{" +
        "talkId='" + talkId + '\'' +
        ", sendStatus=" + sendStatus +
        ", mt='" + mt + '\'' +
        ", mid=" + mid +
        ", mst=" + mst +
        ", vcs=" + vcs +
        ", rph=" + rph +
        ", tm=" + tm +
        '}';
  }

  public int getSendStatus() {
    return sendStatus;
  }

  public String getTalkId() {
    return talkId;
  }

  public int getTalkType() {
    return talkType;
  }

  public void setSendStatus(int sendStatus) {
    this.sendStatus = sendStatus;
  }

  public void setTalkId(String talkId) {
    this.talkId = talkId;
  }

  public void setTalkType(int talkType) {
    this.talkType = talkType;
  }
}
