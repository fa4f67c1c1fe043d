package com.landaria.echatsdk.connect.provider;

import java.util.Map;

import org.cometd.client.transport.ClientTransport;

/**
 * Builds the CometD transport the connection uses.
 */
public interface ITransportProvider {
    ClientTransport getTransport();

    /** The transport's options. */
    Map<String, Object> getHeaders();
}
