package com.landaria.echatsdk.sdk.pro;

/**
 * mt 694, the answer to et 152: stored and forwarded by its bin flags.
 */
public class Mt152OverCallbackDataStream extends DefaultDataStream {
}
