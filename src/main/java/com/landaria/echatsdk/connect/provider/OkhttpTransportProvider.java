/*
 * Supplies CometD with a WebSocket transport built on one OkHttpClient and an empty header map.
 */
package com.landaria.echatsdk.connect.provider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.cometd.client.transport.ClientTransport;
import org.cometd.websocket.client.okhttp.OkHttpWebSocketTransport;

public class OkhttpTransportProvider extends AbstractTransportProvider{
    /**
     * Reused by every getTransport call, so its settings apply to every transport built.
     */
    public OkHttpClient client;

    public OkhttpTransportProvider() {
        this.client = new OkHttpClient();
    }

    public OkhttpTransportProvider(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Map<String, Object> getHeaders(){
        // A new empty map per call, so no headers are sent unless a subclass overrides this.
        return new HashMap<>();
    }

    @Override
    public ClientTransport getTransport() {
        ClientTransport clientTransport = new OkHttpWebSocketTransport(getHeaders(), client);
        return clientTransport;
    }
}
