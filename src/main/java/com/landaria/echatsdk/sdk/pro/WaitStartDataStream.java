package com.landaria.echatsdk.sdk.pro;

/**
 * mt 697, queueing for staff started: the chat's status becomes 3.
 */
public class WaitStartDataStream extends ChatStatusChange {
    @Override
    public int chatStatus() {
        return 3;
    }
}
