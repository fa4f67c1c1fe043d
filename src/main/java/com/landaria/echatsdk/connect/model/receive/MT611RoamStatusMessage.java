/*
 * Roaming-status payload with a talk type, a talk room id and the roamed history as a list of
 * strings. It defines value equality over those three fields.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;
import java.util.Objects;

public class MT611RoamStatusMessage extends ReceiveMessage {

  private int talkType;
  /**
   * 漫游消息
   */
  private List<String> history;
  /**
   * 对话房间号
   */
  private String talkId;

  public List<String> getHistory() {
    return history;
  }

  public String getTalkId() {
    return talkId;
  }

  public int getTalkType() {
    return talkType;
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MT611RoamStatusMessage that = (MT611RoamStatusMessage) o;
    // Equal only with the same concrete class, the same talkType, and equal talkId and history.
    // Two null fields count as equal, and lists are compared element by element in order.
    if(talkType != that.talkType) return false;
    if(!Objects.equals(talkId, that.talkId)) return false;
    return Objects.equals(history, that.history);
  }

  @Override
  public int hashCode() {
    // Folds the same three fields as equals with factor 31 and null as 0, so equal objects get
    // equal hashes. Inherited fields take part in neither method.
    int result = talkType;
    result = 31 * result + (talkId != null ? talkId.hashCode() : 0);
    result = 31 * result + (history != null ? history.hashCode() : 0);
    return result;
  }
}
