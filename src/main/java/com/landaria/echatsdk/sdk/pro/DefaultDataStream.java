package com.landaria.echatsdk.sdk.pro;

/**
 * A pushed message with no handler of its own: stored and forwarded by its bin flags.
 */
public class DefaultDataStream extends DataStreamHandler {
}
