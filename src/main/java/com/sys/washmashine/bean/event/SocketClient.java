package com.sys.washmashine.bean.event;

import android.util.Log;

import com.sys.AppState;
import com.sys.SingletonFactory;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.EventBusUtil;
import com.valrirex.protocol.app.ClientCMDHelper;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.cmd.client.CMD00_ConnectRequet;
import com.valrirex.protocol.app.cmd.client.CMDFC_IdleSucc;
import com.valrirex.protocol.app.cmd.server.CMD01_ServerLoginPermit;
import com.valrirex.protocol.app.cmd.server.CMD09_ServerControlResult;
import com.valrirex.protocol.app.cmd.server.CMDFB_ServerIdle;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The socket connection to the vendor server (the app/server protocol of com.valrirex.protocol). It
 * listens on the event bus: SocketEvent 100 (EventBusUtil.initSocket) connects, and each command that a
 * page hands to BaseFragment.sendCommand is sent, connecting first. The server is named by the
 * socket.server setting (host:port); unset, nothing connects. A connection starts with the connect
 * handshake (CMD00, the server's CMD01 permit); the replies are read by ClientCMDHelper: CMD09 updates
 * the washing device, closes the wait dialog and posts SocketEvent 103, CMDFB (idle) is answered with
 * CMDFC on the connection that it came on.
 */
public class SocketClient implements ClientCMDHelper.CommandListener {
    private static final String TAG = "SocketClient";
    public static final String SERVER_PROPERTY = "socket.server";

    public static SocketClient instance() {
        return singleton.get();
    }

    private static SingletonFactory<SocketClient> singleton = new SingletonFactory<SocketClient>() {
        @Override
        public SocketClient instance() {
            return new SocketClient();
        }
    };

    private volatile Socket socket;
    private CountDownLatch permit;
    /** The connection whose replies the current thread reads. */
    private final ThreadLocal<Socket> reading = new ThreadLocal<>();

    public SocketClient() {
        ClientCMDHelper.getInstance().setCommandListener(this);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void receiveSocketEvent(SocketEvent<Object> event) {
        if (event.getCode() == 100) {
            connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void sendCommand(ClientCommand command) {
        send(connect(), command);
    }

    private void send(Socket s, ClientCommand command) {
        if (s == null) {
            Log.i(TAG, "没有socket连接，命令未发送: " + command.getClass().getSimpleName());
            return;
        }
        try {
            ClientCMDHelper.getInstance().sendCMD(s.getOutputStream(), command);
        } catch (IOException e) {
            Log.e(TAG, "socket发送失败", e);
            close(s);
        }
    }

    /** The open connection, or a new one once the server has permitted it; null when there is none. */
    private synchronized Socket connect() {
        if (socket != null) return socket;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return null;
        int colon = server.lastIndexOf(':');
        Socket opened = null;
        try {
            final Socket s = new Socket(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
            opened = s;
            permit = new CountDownLatch(1);
            new Thread(() -> {
                reading.set(s);
                try {
                    ClientCMDHelper.getInstance().parseCMD(s.getInputStream());
                } catch (Exception e) {
                    Log.i(TAG, "socket连接结束: " + e.getMessage());
                }
                close(s);
            }, TAG).start();
            ClientCMDHelper.getInstance().sendCMD(s.getOutputStream(), new CMD00_ConnectRequet());
            if (!permit.await(10, TimeUnit.SECONDS)) {
                Log.i(TAG, "服务器未允许连接");
                s.close();
                return null;
            }
            socket = s;
        } catch (Exception e) {
            Log.e(TAG, "socket连接失败: " + server, e);
            if (opened != null) close(opened);
        }
        return socket;
    }

    private void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
        if (socket == s) socket = null;
    }

    @Override
    public void onReceiveCommand(ServerCommand command) {
        if (command instanceof CMD01_ServerLoginPermit) {
            permit.countDown();
        } else if (command instanceof CMD09_ServerControlResult) {
            CommonDevice result = ((CMD09_ServerControlResult) command).getDevice();
            WashingDevice device = AppState.getWashingDevice();
            if (result instanceof WashingDevice && device != null) {
                device.setStatus(((WashingDevice) result).getStatus());
                device.setLeftMinutes(result.getLeftMinutes());
                DialogManager.getInstance().dismissWashingWaitDialog();
                EventBusUtil.postSocketEvent(103, "设备控制结果");
            }
        } else if (command instanceof CMDFB_ServerIdle) {
            send(reading.get(), new CMDFC_IdleSucc());
        }
    }

    /** The app's machines are all washing machines, whatever their hard type. */
    @Override
    public CommonDevice parseDevice(String deviceName, int protocolVer, String mac) {
        return new WashingDevice();
    }
}
