package com.landaria.echatsdk.sdk.pro;

/**
 * Replies on channel 152 (get info): stored and forwarded by their bin flags.
 */
public class Et152GetInfoDataStream extends DefaultDataStream {
}
