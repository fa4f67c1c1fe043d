package com.landaria.echatsdk.sdk.pro;

/**
 * mt 605, the chat ended: the chat's status becomes 0.
 */
public class ChatEndDataStream extends ChatStatusChange {
    @Override
    public int chatStatus() {
        return 0;
    }
}
