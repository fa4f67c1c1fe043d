package com.landaria.echatsdk.sdk.pro;

/**
 * mt 604, chat with staff started: the chat's status becomes 1.
 */
public class ChatStartDataStream extends ChatStatusChange {
    @Override
    public int chatStatus() {
        return 1;
    }
}
