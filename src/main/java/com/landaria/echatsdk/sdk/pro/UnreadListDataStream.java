package com.landaria.echatsdk.sdk.pro;

/**
 * mt 693, the unread list: stored and forwarded by its bin flags.
 */
public class UnreadListDataStream extends DefaultDataStream {
}
