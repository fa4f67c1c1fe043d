// Stand-in of CometD's OkHttp WebSocket client transport (cometd-java-websocket-okhttp-client), which
// is not served. NOT the real one: it hands on to CometD's served long-polling transport over a
// Jetty HttpClient, keeping the constructor the SDK calls (options, OkHttpClient).
package org.cometd.websocket.client.okhttp;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.cometd.client.transport.LongPollingTransport;
import org.eclipse.jetty.client.HttpClient;

public class OkHttpWebSocketTransport extends LongPollingTransport {
    private final HttpClient httpClient;

    public OkHttpWebSocketTransport(Map<String, Object> options, OkHttpClient okHttpClient) {
        this(options, newClient(okHttpClient));
    }

    private OkHttpWebSocketTransport(Map<String, Object> options, HttpClient httpClient) {
        super(options, httpClient);
        this.httpClient = httpClient;
    }

    private static HttpClient newClient(OkHttpClient okHttpClient) {
        HttpClient client = new HttpClient();
        client.setConnectTimeout(okHttpClient.connectTimeoutMillis());
        try {
            client.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return client;
    }

    @Override
    public void terminate() {
        super.terminate();
        try {
            httpClient.stop();
        } catch (Exception ignored) {
        }
    }
}
