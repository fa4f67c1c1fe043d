/*
 * Base for connection-layer messages. It holds the tm field, serializes itself through GsonUtils,
 * provides a generic parser, and offers bit-flag tests on an integer message type.
 */
package com.landaria.echatsdk.connect.model;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.GsonUtils;

public abstract class BaseMessage implements Model {

  //远程消息推
  public static final int REMOTE_OVER_MSG_TYPE = 0x1;
  //配置推送
  public static final int CONFIG_MSG_TYPE = 0x2;
  //IM消息推送
  public static final int CHAT_MSG_TYPE = 0x4;
  //实时转发
  public static final int SHOW_MSG_TYPE = 0x8;
  //本地推送（推送到通知栏）
  public static final int LOCAL_PUSH_TYPE = 0x10;
  //强制转发
  public static final int MUST_SHOW_TYPE = 0x20;
  //消息编号去重
  public static final int DEDUPLICATE_TYPE = 0x40;

  public Long tm;

  public Long getTm() {
    return tm;
  }

  public void setTm(Long tm) {
    this.tm = tm;
  }

  /**
   * Each test masks one flag bit and checks for a non-zero result, and flags combine with OR.
   * Example: msgType 0x14 (0x10 | 0x4) makes isGeneral and isPushNotification true and isConfig
   * false. All seven constants are single positive bits, so "> 0" works like "!= 0".
   */
  public static boolean isRemotePushed(int msgType) {
    return (msgType & REMOTE_OVER_MSG_TYPE) > 0;
  }

  public static boolean isConfig(int msgType) {
    return (msgType & CONFIG_MSG_TYPE) > 0;
  }

  public static boolean isGeneral(int msgType) {
    return (msgType & CHAT_MSG_TYPE) > 0;
  }

  public static boolean isRealTimeForward(int msgType) {
    return (msgType & SHOW_MSG_TYPE) > 0;
  }

  public static boolean isPushNotification(int msgType) {
    return (msgType & LOCAL_PUSH_TYPE) > 0;
  }

  public static boolean isForceForward(int msgType) {
    return (msgType & MUST_SHOW_TYPE) > 0;
  }

  public static boolean isMessageDeduplicate(int msgType) {
    return (msgType & DEDUPLICATE_TYPE) > 0;
  }

  public static <T extends BaseMessage> T parseObject(String s, Class<T> clz) {
    // Null or empty input returns null without calling GsonUtils.
    if (TextUtils.isEmpty(s)) {
      return null;
    }
    return (T) GsonUtils.fromJson(s, clz);
  }

  @Override
  public String toJSONString() {
    // Hands this object to GsonUtils.toJson.
    return GsonUtils.toJson(this);
  }
}
