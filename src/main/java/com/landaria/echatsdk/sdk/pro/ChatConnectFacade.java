/*
 * Holds the one chat connection for the process and forwards calls to it. SingletonHolder gives
 * the shared instance. Every operation goes through getConnectManager, which calls init and so
 * creates the ConnectManager on first use, with EChatCore's host URL plus COMETD_PATH and this
 * facade's DataStreamFactory. isActiveStatus, getStatus, abort and destroy read the field directly
 * and never create the manager. Handshakes are rebuilt from EChatCore each time one is built, so a
 * changed visitor, language or push info goes out with the next one.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.connect.provider.TransportFactory;
import com.landaria.echatsdk.core.BuildConfig;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.data.DataStreamFactory;

import java.util.HashMap;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * The chat connection as the SDK's screens and providers use it: one ConnectManager to the
 * websocket host, handshaking with the identity EChatCore holds.
 */
public class ChatConnectFacade {
    /** The path of the CometD endpoint under the websocket host. */
    public static final String COMETD_PATH = "/cometd";

    public static final class SingletonHolder {
        private static final ChatConnectFacade INSTANCE = new ChatConnectFacade();

        public static ChatConnectFacade get() {
            return INSTANCE;
        }
    }

    private final DataStreamFactory dataStreamFactory = new DataStreamFactory();
    /**
     * Volatile so that the unsynchronized reads in isActiveStatus, getStatus, abort and destroy
     * see a manager that init created on another thread.
     */
    private volatile ConnectManager connectManager;

    public synchronized ChatConnectFacade init() {
        if (connectManager == null) {
            // The host URL is read only here. Once the manager exists, a later host change in
            // EChatCore does not move this connection.
            connectManager = new ConnectManager(EChatCore.getInstance().getHostUrl() + COMETD_PATH,
                    TransportFactory.getProvider(2), dataStreamFactory);
        }
        return this;
    }

    public ConnectManager getConnectManager() {
        return init().connectManager;
    }

    public DataStreamFactory getDataStreamFactory() {
        return dataStreamFactory;
    }

    /** The handshake of the visitor EChatCore holds now (read at each (re)connect). */
    public static HandshakeMessage buildHandshake() {
        EChatCore core = EChatCore.getInstance();
        HandshakeMessage msg = new HandshakeMessage();
        msg.appId = core.getAppId();
        msg.appSecret = core.getAppSecret();
        msg.metaData = core.getMetaData();
        msg.encryptVId = core.getEncryptVId();
        msg.pushInfo = core.pushInfo;
        msg.sdkVersion = BuildConfig.VERSION_NAME;
        msg.interfaceVersion = BuildConfig.INTERFACE_VERSION;
        msg.lan = core.getLanguage();
        return msg;
    }

    public ChatConnectFacade connect() {
        // A supplier is passed instead of a finished message, so the handshake data comes from
        // buildHandshake when the manager calls get, not at the time of this call.
        getConnectManager().handShake(new Utils.Supplier<HandshakeMessage>() {
            @Override
            public HandshakeMessage get() {
                return buildHandshake();
            }
        });
        return this;
    }

    public ChatConnectFacade keepAlive() {
        getConnectManager().keepConnection();
        return this;
    }

    /** Opens the connection now, or once the handshake can run. */
    public ChatConnectFacade activeConnect(boolean immediately) {
        if (immediately) {
            return connect();
        }
        // Stores a snapshot of the current handshake and leaves the actual connect to the
        // manager's waitToConnect.
        getConnectManager().updateHandshakeMsg(buildHandshake()).waitToConnect();
        return this;
    }

    public ChatConnectFacade reconnect(boolean force) {
        // Without force, a connection that is already active is left alone; with force, it
        // handshakes again regardless.
        if (force || !isActiveStatus()) {
            getConnectManager().updateHandshakeMsg(buildHandshake()).reHandShake();
        }
        return this;
    }

    public ChatConnectFacade releaseKeepConnection() {
        getConnectManager().unKeepConnection();
        return this;
    }

    public ChatConnectFacade setAckCallback(IConnectManager.AckCallback ackCallback) {
        getConnectManager().setAckCallback(ackCallback);
        return this;
    }

    public void addStatusCallback(IConnectManager.WebsocketStatusCallback callback) {
        getConnectManager().addWebsocketStatusCallback(callback);
    }

    public void removeStatusCallback(IConnectManager.WebsocketStatusCallback callback) {
        getConnectManager().removeWebsocketStatusCallback(callback);
    }

    /** Handshaken (600 handled) and subscribed to the visitor's channel. */
    public boolean isBackEndReady() {
        return getStatus() == ConnectManager.STATUS_NATIVE_READY && EChatCore.getInstance().isReady();
    }

    public boolean isActiveStatus() {
        // Reports false before the first init instead of creating the manager.
        return connectManager != null && connectManager.isActiveStatus();
    }

    public int getStatus() {
        // A manager that was never created reports STATUS_CLOSED.
        return connectManager == null ? ConnectManager.STATUS_CLOSED : connectManager.getStatus();
    }

    public ChatConnectFacade abort() {
        if (connectManager != null) {
            connectManager.abort();
        }
        return this;
    }

    public ChatConnectFacade destroy() {
        if (connectManager != null) {
            connectManager.destroy();
        }
        return this;
    }

    public ChatConnectFacade sendMessage(Object message, ClientSessionChannel.MessageListener listener) {
        getConnectManager().sendMessage(message, listener);
        return this;
    }

    /** Asks the server to move the visitor to the route named by echatTag. */
    public void gotoOtherRoute(String echatTag, final ICore.StatusCallback callback) {
        // The route request is a plain map carrying et set to route, the target tag and the
        // current company id, sent through sendMessage like any other payload.
        Map<String, Object> data = new HashMap<>();
        data.put("et", "route");
        data.put("echatTag", echatTag);
        data.put("companyId", EChatCore.getInstance().getCurrentCompanyId());
        sendMessage(data, new ClientSessionChannel.MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message message) {
                // The error field goes through String.valueOf, so a reply without one passes the
                // text "null" to notifyStatus.
                EChatCore.getInstance().notifyStatus(callback, message.isSuccessful(), String.valueOf(message.get(Message.ERROR_FIELD)));
            }
        });
    }
}
