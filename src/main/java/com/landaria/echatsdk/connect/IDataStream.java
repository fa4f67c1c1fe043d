package com.landaria.echatsdk.connect;

import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * The handler of one kind of pushed message (by mt code or by channel), and of send results.
 */
public interface IDataStream {
    void onMessage(ClientSessionChannel channel, Message message);

    /** The same message as a plain map (synced or roamed messages have no Bayeux envelope). */
    void onMessage(ClientSessionChannel channel, Map<String, Object> data);

    void sendFailed(Object data);

    void sendStatusCallback(String bridgeMsgId, Long companyId, Message.Mutable reply);
}
