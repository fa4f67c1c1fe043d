/*
 * Contract for the connection manager. It covers teardown (destroy, disconnect, abort),
 * keep-connection switches, handshake and re-handshake, channel subscription, message sending, and
 * websocket status listeners. Every method except the two boolean queries and getStatus returns
 * ConnectManager, so calls can be chained. Typed sends take a T that is a Model, while the Object
 * overloads accept any payload.
 */
package com.landaria.echatsdk.connect;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.connect.model.Model;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.core.utils.Utils;

import org.cometd.bayeux.client.ClientSessionChannel;

public interface IConnectManager<T extends Model> {

  ConnectManager destroy();

  ConnectManager disconnect();

  ConnectManager networkHardwareOn();

  ConnectManager networkHardwareOff();

  boolean isMustOpenConnection();

  boolean isKeepConnection();

  ConnectManager keepConnection();

  ConnectManager unKeepConnection();

  ConnectManager restoreKeepConnection();

  /**
   * The typed send reports its outcome through SendCallback; the overload at 335 takes a CometD
   * MessageListener instead.
   */
  ConnectManager sendMessage(T message, SendCallback sendCallback);

  ConnectManager sendMessage(Object message);

  interface SendCallback {
    void onStatus(boolean success, String msg);
  }

  ConnectManager abort();

  ConnectManager waitToConnect();

  /**
   * Takes a Utils.Supplier that yields the HandshakeMessage; the next overload takes the message
   * itself.
   */
  ConnectManager handShake(Utils.Supplier<HandshakeMessage> handshakeMessage);

  ConnectManager handShake(HandshakeMessage handshakeMessage);
  ConnectManager updateHandshakeMsg(HandshakeMessage handshakeMessage);

  ConnectManager anonymous2VipReSubscribeChannel(@NonNull String channelId);

  ConnectManager changeWebsocketStatus(final int newStatus);

  ConnectManager reHandShake();

  ConnectManager cancelRehandshake();

  ConnectManager subscribeChannel();

  int getStatus();

  /**
   * 消息应答回调监听器
   */
  public interface AckCallback extends ClientSessionChannel.MessageListener {}

  /**
   * AckCallback adds no methods to ClientSessionChannel.MessageListener. The separate type only
   * marks which listener handles acknowledgements, as OnHandshakenCallback does for handshakes.
   */
  ConnectManager setAckCallback(AckCallback ackCallback);

  /**
   * 服务端握手回调监听器
   */
  public interface OnHandshakenCallback extends ClientSessionChannel.MessageListener {}

  public interface WebsocketStatusCallback{
    void status(int status);
  }

  ConnectManager sendMessage(Object message, ClientSessionChannel.MessageListener listener);

  /**
   * Both add and remove take a non-null callback, per their annotations, and together keep the set
   * of status listeners.
   */
  ConnectManager addWebsocketStatusCallback(@NonNull WebsocketStatusCallback callback);

  ConnectManager removeWebsocketStatusCallback(@NonNull WebsocketStatusCallback callback);
}
