package com.landaria.echatsdk.sdk.pro;

/**
 * mt 610: stored and forwarded by its bin flags.
 */
public class Chat610DataStream extends DefaultDataStream {
}
