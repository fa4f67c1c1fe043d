package com.landaria.echatsdk.sdk.pro;

/**
 * mt 649, the chat page's style config: stored (as a config) by its bin flags.
 */
public class ChatStyleConfigDataStream extends DefaultDataStream {
}
