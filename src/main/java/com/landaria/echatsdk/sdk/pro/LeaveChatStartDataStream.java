package com.landaria.echatsdk.sdk.pro;

/**
 * mt 677, leave-a-message started: the chat's status becomes 4.
 */
public class LeaveChatStartDataStream extends ChatStatusChange {
    @Override
    public int chatStatus() {
        return 4;
    }
}
