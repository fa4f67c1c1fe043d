package com.landaria.echatsdk.sdk.pro;

import java.util.HashMap;
import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * Channel 154: the server asks whether the connection is still wanted; the answer is et 154 with
 * keep = 1 while a screen keeps the connection.
 */
public class Et154KeepConnectionDataStream extends DataStreamHandler {
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("et", "154");
        answer.put("keep", getConnection().isKeepConnection() ? 1 : 0);
        getConnection().sendMessage(answer);
    }
}
