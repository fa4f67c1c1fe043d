/*
 * Keeps two shared in-memory maps: one maps a destination key to a (from, type) pair, and the
 * other maps a key to a ChatMessage. getInstance returns the instance held by InstanceHolder,
 * which is created when that holder class is first loaded.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

public class ChatDataCache {
  public static final String TAG = "EChat_DLParam";

  public static class InstanceHolder {
    public static final ChatDataCache INSTANCE = new ChatDataCache();

    public static ChatDataCache getInstance() {
      return INSTANCE;
    }
  }

  public static ChatDataCache getInstance() {
    return InstanceHolder.getInstance();
  }

  public ChatDataCache() {
    pairs = new ArrayMap<>();
    messages = new ArrayMap<>();
  }

  public ArrayMap<String, Pair<String, String>> pairs;

  public ArrayMap<String, ChatMessage> messages;

  /**
   * The map is keyed by to, so a second call with the same to replaces the earlier pair. The pair
   * stores from first and mType second.
   */
  public void putPair(String from, String to, String mType) {
    pairs.put(to, new Pair<>(from, mType));
  }

  public ArrayMap<String, Pair<String, String>> getPairs() {
    return pairs;
  }

  public void putMessage(String key, ChatMessage message) {
    messages.put(key, message);
  }

  public ChatMessage getMessage(String to) {
    return messages.get(to);
  }

  public void removePair(String to) {
    pairs.remove(to);
  }

  public void removeChatMessage(String to) {
    messages.remove(to);
  }
}
