package com.landaria.echatsdk.sdk.pro;

/**
 * Handlers that read the whole Bayeux message; storage as in DataStreamHandler.
 */
public abstract class AbstractMessageHandler extends DataStreamHandler {
}
