package com.landaria.echatsdk.sdk.pro;

/**
 * mt 648, waiting for staff: stored and forwarded by its bin flags.
 */
public class ChatWaitDataStream extends DefaultDataStream {
}
