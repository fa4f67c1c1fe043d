/*
 * Keeps at most one BayeuxClient and a status code, and reports every status change to the
 * registered callbacks on the UI thread. connect() starts a handshake only when a handshake
 * supplier exists, the network is flagged on and no live client exists, so handShake must come
 * first. Incoming messages on the SDK and visitor channels pass through one shared listener into
 * dispatch. Outgoing ones go through sendMessage, which fails fast unless the status is connected
 * or native-ready. abort and disconnect clear the client field before touching the old client.
 */
package com.landaria.echatsdk.connect;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.connect.model.Model;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.connect.provider.ITransportProvider;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.client.BayeuxClient;

/**
 * The CometD (Bayeux) connection to the chat server. The handshake carries the app credentials and
 * the visitor identity in its ext; the server then delivers its messages on the SDK channel
 * (handshake 600 first) and on the visitor's channel once subscribed. Each message goes to the
 * handler that the data stream factory picks by channel and mt code. Client messages (et) are
 * published on the service channel; their replies are the acks.
 */
public class ConnectManager implements IConnectManager<Model> {
    public static final String TAG = "EChat_CM";
    /** The server delivers to each session on this channel. */
    public static final String SDK_CHANNEL = "/echat/sdk";
    /** The visitor's broadcast channel, subscribed after the handshake (600). */
    public static final String VISITOR_CHANNEL = "/echat/visitor/";
    /** Client messages go here. */
    public static final String SERVICE_CHANNEL = "/service/echat";

    /** Websocket status as the chat page knows it. */
    public static final int STATUS_CLOSED = 0;
    public static final int STATUS_HANDSHAKING = 1;
    public static final int STATUS_CONNECTED = 2;
    public static final int STATUS_TRY_TO_LIMIT = 3;
    /** Handshaken and the visitor's channel subscribed. */
    public static final int STATUS_NATIVE_READY = 4;

    private final String url;
    private final ITransportProvider transportProvider;
    private final IDataStreamFactory dataStreamFactory;
    /**
     * Copy-on-write, so callbacks can be added or removed while changeWebsocketStatus iterates.
     */
    private final List<WebsocketStatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();
    /**
     * One listener instance serves every subscription, which lets anonymous2VipReSubscribeChannel
     * unsubscribe it from the old visitor channel.
     */
    private final ClientSessionChannel.MessageListener dispatcher = new ClientSessionChannel.MessageListener() {
        @Override
        public void onMessage(ClientSessionChannel channel, Message message) {
            dispatch(channel, message);
        }
    };
    /**
     * volatile because sendMessage and the handshake reply read it without the lock, while writes
     * happen under it.
     */
    private volatile BayeuxClient client;
    private volatile int status = STATUS_CLOSED;
    private volatile boolean keepConnection;
    /**
     * Holds the value of keepConnection that unKeepConnection saved for restoreKeepConnection.
     */
    private volatile boolean savedKeepConnection;
    /**
     * Set by waitToConnect and cleared by cancelRehandshake. Together with keepConnection, it
     * decides whether networkHardwareOn reconnects.
     */
    private volatile boolean mustOpenConnection;
    private volatile boolean networkOn = true;
    private volatile String visitorChannel;
    private Utils.Supplier<HandshakeMessage> handshakeSupplier;
    private AckCallback ackCallback;

    public ConnectManager(String url, ITransportProvider transportProvider, IDataStreamFactory dataStreamFactory) {
        this.url = url;
        this.transportProvider = transportProvider;
        this.dataStreamFactory = dataStreamFactory;
    }

    private void dispatch(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        if (data == null) {
            return;
        }
        String id = channel.getId();
        // Only the last path segment picks the handler: for example, /echat/visitor/42 gives 42
        // and /echat/sdk gives sdk.
        String channelName = id.substring(id.lastIndexOf('/') + 1);
        Object mt = data.get("mt");
        // A RuntimeException from a handler is logged and kept from escaping into the client's
        // message delivery.
        try {
            dataStreamFactory.getDataStream(channelName, EChatCoreUtils.getString(mt))
                    .onMessage(channel, message);
        } catch (RuntimeException e) {
            LogUtils.eTag(TAG, "handle message error", e);
        }
    }

    private synchronized ConnectManager connect() {
        // Skips silently when there is nothing to handshake with, the network is off, or a
        // not-yet-disconnected client exists. For example, a second handShake while handshaking
        // starts nothing new.
        if (handshakeSupplier == null || !networkOn || (client != null && !client.isDisconnected())) {
            return this;
        }
        changeWebsocketStatus(STATUS_HANDSHAKING);
        final BayeuxClient c = new BayeuxClient(url, transportProvider.getTransport());
        client = c;
        // The listener is added before the handshake, so the 600 message on the SDK channel that
        // follows it is not missed.
        c.getChannel(SDK_CHANNEL).addListener(dispatcher);
        Map<String, Object> fields = new HashMap<>();
        Map<String, Object> ext = new HashMap<>();
        // The supplier is called on each connect, so a message replaced by updateHandshakeMsg is
        // used by the next handshake.
        ext.put("echat", handshakeSupplier.get().toExt());
        fields.put(Message.EXT_FIELD, ext);
        c.handshake(fields, new ClientSessionChannel.MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message message) {
                // Ignores replies from a client that abort, disconnect or a newer connect has
                // replaced, so a stale failure cannot close the current session.
                if (client != c) {
                    return;
                }
                if (message.isSuccessful()) {
                    // Only a handshaking status moves to connected, so a late reply does not step
                    // native-ready or try-to-limit back.
                    if (status == STATUS_HANDSHAKING) {
                        changeWebsocketStatus(STATUS_CONNECTED);
                    }
                } else {
                    LogUtils.iTag(TAG, "handshake failed: " + message);
                    // Without keepConnection the failed client is told to disconnect; with it, the
                    // client is left running.
                    if (!keepConnection) {
                        c.disconnect();
                    }
                    changeWebsocketStatus(STATUS_CLOSED);
                }
            }
        });
        return this;
    }

    @Override
    public synchronized ConnectManager destroy() {
        // abort runs first, so its STATUS_CLOSED is still posted to the callbacks before the list
        // is cleared.
        abort();
        statusCallbacks.clear();
        ackCallback = null;
        return this;
    }

    @Override
    public synchronized ConnectManager disconnect() {
        BayeuxClient c = client;
        // The field is cleared before the old client disconnects, so handshake replies from that
        // client see a different client and are ignored.
        client = null;
        visitorChannel = null;
        if (c != null) {
            c.disconnect();
        }
        changeWebsocketStatus(STATUS_CLOSED);
        return this;
    }

    @Override
    public ConnectManager networkHardwareOn() {
        networkOn = true;
        // Reconnects only when a connection is wanted. Otherwise it just records that the network
        // is back.
        if (keepConnection || mustOpenConnection) {
            connect();
        }
        return this;
    }

    @Override
    public ConnectManager networkHardwareOff() {
        networkOn = false;
        // Callbacks get CLOSED from abort and then TRY_TO_LIMIT, which marks the loss as
        // network-caused.
        abort();
        changeWebsocketStatus(STATUS_TRY_TO_LIMIT);
        return this;
    }

    @Override
    public boolean isMustOpenConnection() {
        return mustOpenConnection;
    }

    @Override
    public boolean isKeepConnection() {
        return keepConnection;
    }

    @Override
    public ConnectManager keepConnection() {
        keepConnection = true;
        return this;
    }

    @Override
    public ConnectManager unKeepConnection() {
        // Saves the current flag for restoreKeepConnection. A second unKeep in a row saves false,
        // so restore then leaves it off.
        savedKeepConnection = keepConnection;
        keepConnection = false;
        return this;
    }

    @Override
    public ConnectManager restoreKeepConnection() {
        keepConnection = savedKeepConnection;
        return this;
    }

    @Override
    public ConnectManager sendMessage(Model message, final SendCallback sendCallback) {
        return sendMessage(message, new ClientSessionChannel.MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message reply) {
                if (sendCallback != null) {
                    // The error text is the reply's error field, or the string null when the reply
                    // has none.
                    sendCallback.onStatus(reply.isSuccessful(), String.valueOf(reply.get(Message.ERROR_FIELD)));
                }
            }
        });
    }

    @Override
    public ConnectManager sendMessage(Object message) {
        return sendMessage(message, null);
    }

    @Override
    public ConnectManager sendMessage(Object message, final ClientSessionChannel.MessageListener listener) {
        BayeuxClient c = client;
        final Map<String, Object> data = toMap(message);
        final IDataStream callback = dataStreamFactory.getDataStreamCallback();
        // When the status is anything other than connected or native-ready, such as handshaking or
        // closed, the data is reported as failed and nothing is sent or queued.
        if (c == null || (status != STATUS_CONNECTED && status != STATUS_NATIVE_READY)) {
            callback.sendFailed(data);
            return this;
        }
        c.getChannel(SERVICE_CHANNEL).publish(data, new ClientSessionChannel.MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message reply) {
                // The reply is tied back to its message by the bridgeMsgId and companyId of the
                // sent data.
                callback.sendStatusCallback(EChatCoreUtils.getString(data.get("bridgeMsgId")),
                        EChatCoreUtils.getLong(data.get("companyId")),
                        (Message.Mutable) reply);
                if (listener != null) {
                    listener.onMessage(channel, reply);
                }
                // Read into a local once, so a concurrent setAckCallback(null) or destroy between
                // the check and the call cannot cause a null call.
                AckCallback ack = ackCallback;
                if (ack != null) {
                    ack.onMessage(channel, reply);
                }
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object message) {
        if (message instanceof Map) {
            // A Map is copied, so later changes by the caller do not alter what is sent.
            return new HashMap<>((Map<String, Object>) message);
        }
        // Other values go through JSON: a String is parsed as it is, a Model by its own
        // toJSONString, and anything else by Gson.
        String json = message instanceof String ? (String) message
                : message instanceof Model ? ((Model) message).toJSONString() : GsonUtils.toJson(message);
        return GsonUtils.fromJson(json, GsonUtils.getMapType(String.class, Object.class));
    }

    @Override
    public synchronized ConnectManager abort() {
        // Same field order as disconnect, but the old client is aborted rather than asked to
        // disconnect from the server.
        BayeuxClient c = client;
        client = null;
        visitorChannel = null;
        if (c != null) {
            c.abort();
        }
        changeWebsocketStatus(STATUS_CLOSED);
        return this;
    }

    @Override
    public ConnectManager waitToConnect() {
        // Marks the connection as wanted, so a later networkHardwareOn reconnects even without
        // keepConnection.
        mustOpenConnection = true;
        return connect();
    }

    @Override
    public ConnectManager handShake(Utils.Supplier<HandshakeMessage> handshakeMessage) {
        this.handshakeSupplier = handshakeMessage;
        return connect();
    }

    @Override
    public ConnectManager handShake(final HandshakeMessage handshakeMessage) {
        return handShake(new Utils.Supplier<HandshakeMessage>() {
            @Override
            public HandshakeMessage get() {
                return handshakeMessage;
            }
        });
    }

    @Override
    public ConnectManager updateHandshakeMsg(HandshakeMessage handshakeMessage) {
        // Only replaces the supplier. The live session keeps its old handshake until reHandShake
        // or the next connect.
        final HandshakeMessage msg = handshakeMessage;
        this.handshakeSupplier = new Utils.Supplier<HandshakeMessage>() {
            @Override
            public HandshakeMessage get() {
                return msg;
            }
        };
        return this;
    }

    @Override
    public synchronized ConnectManager anonymous2VipReSubscribeChannel(@NonNull String channelId) {
        BayeuxClient c = client;
        if (c != null) {
            // Unsubscribes the old visitor channel first, so switching ids leaves a single visitor
            // subscription.
            if (visitorChannel != null) {
                c.getChannel(visitorChannel).unsubscribe(dispatcher);
            }
            visitorChannel = VISITOR_CHANNEL + channelId;
            c.getChannel(visitorChannel).subscribe(dispatcher, new ClientSessionChannel.MessageListener() {
                @Override
                public void onMessage(ClientSessionChannel channel, Message message) {
                    // Only a successful subscribe reply moves the status to native-ready; a failed
                    // one leaves it unchanged.
                    if (message.isSuccessful()) {
                        changeWebsocketStatus(STATUS_NATIVE_READY);
                    }
                }
            });
        }
        return this;
    }

    @Override
    public ConnectManager changeWebsocketStatus(final int newStatus) {
        // A repeated status is not reported, so callbacks see only changes. For example, abort on
        // an already closed manager notifies nobody.
        if (status == newStatus) {
            return this;
        }
        status = newStatus;
        for (final WebsocketStatusCallback callback : statusCallbacks) {
            // Each callback is posted to the UI thread with the new value captured, so a later
            // change cannot alter what this call delivers.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.status(newStatus);
                }
            });
        }
        return this;
    }

    @Override
    public ConnectManager reHandShake() {
        // abort comes first, so connect finds no live client and starts a fresh handshake,
        // provided a supplier exists and the network is on.
        abort();
        return connect();
    }

    @Override
    public ConnectManager cancelRehandshake() {
        // Only clears the flag; a running client is not stopped.
        mustOpenConnection = false;
        return this;
    }

    /** Subscribes the visitor's channel (the handshake 600 told the visitor id). */
    @Override
    public ConnectManager subscribeChannel() {
        String visitorId = com.landaria.echatsdk.core.EChatCore.getInstance().getVisitorId();
        // Does nothing before the visitor id is known or when that id's channel is already
        // subscribed. For example, id 42 with visitorChannel /echat/visitor/42 is a no-op.
        if (visitorId != null && !(VISITOR_CHANNEL + visitorId).equals(visitorChannel)) {
            anonymous2VipReSubscribeChannel(visitorId);
        }
        return this;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public boolean isActiveStatus() {
        // A handshake in progress counts as active; TRY_TO_LIMIT and CLOSED do not.
        return status == STATUS_HANDSHAKING || status == STATUS_CONNECTED || status == STATUS_NATIVE_READY;
    }

    @Override
    public ConnectManager setAckCallback(AckCallback ackCallback) {
        this.ackCallback = ackCallback;
        return this;
    }

    @Override
    public ConnectManager addWebsocketStatusCallback(@NonNull WebsocketStatusCallback callback) {
        // Duplicates are ignored, so a callback added twice is still called once per change.
        if (!statusCallbacks.contains(callback)) {
            statusCallbacks.add(callback);
        }
        return this;
    }

    @Override
    public ConnectManager removeWebsocketStatusCallback(@NonNull WebsocketStatusCallback callback) {
        statusCallbacks.remove(callback);
        return this;
    }
}
