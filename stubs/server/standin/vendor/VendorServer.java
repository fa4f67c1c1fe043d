package standin.vendor;

import com.valrirex.protocol.app.CMDHelper;
import com.valrirex.protocol.app.cmd.Command;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.cmd.client.CMD00_ConnectRequet;
import com.valrirex.protocol.app.cmd.client.CMD08_ControlDevice;
import com.valrirex.protocol.app.cmd.server.CMD01_ServerLoginPermit;
import com.valrirex.protocol.app.cmd.server.CMD09_ServerControlResult;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.device.DeviceFactory;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in of the vendor server that the app reaches over the app/server protocol of
 * com.valrirex.protocol (the app's SocketClient, setting socket.server=127.0.0.1:PORT), not the real
 * server, which commands the machines. It listens on 127.0.0.1 and keeps its machines in memory, each
 * made from the device that the first control command for it brings. Built on the protocol's server
 * side: CMDHelper reads each connection's commands, APPCommandFactory writes the replies. CMD00
 * (connect) gets CMD01 with a new session key; CMD08 (control) gets CMD09 with the machine after the
 * control: a start sets it washing, with the mode and water level sent and the minutes left until the
 * ready time sent; other commands get no answer. Run alone: java standin.vendor.VendorServer [port].
 */
public class VendorServer {

    private final ServerSocket server;
    public final Map<String, WashingDevice> machines = new ConcurrentHashMap<>();

    private VendorServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    new Thread(() -> serve(client), "vendor-connection").start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "vendor-server");
        accept.start();
    }

    public static VendorServer start(int port) throws IOException {
        return new VendorServer(port);
    }

    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve(Socket client) {
        CMDHelper helper = new CMDHelper();
        try (Socket s = client) {
            OutputStream out = s.getOutputStream();
            helper.setCommandListener(command -> {
                try {
                    ServerCommand reply = answer(command);
                    if (reply != null) helper.sendCMD(out, reply);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            helper.parseCMD(s.getInputStream());
        } catch (Exception closed) {
            // the app closed its connection
        }
    }

    private ServerCommand answer(Command command) throws Exception {
        if (command instanceof CMD00_ConnectRequet) {
            return new CMD01_ServerLoginPermit(UUID.randomUUID().toString());
        }
        if (command instanceof CMD08_ControlDevice) {
            WashingDevice sent = (WashingDevice) ((CMD08_ControlDevice) command).getDevice();
            WashingDevice machine = machines.computeIfAbsent(sent.getId(), id -> sent);
            if (sent.getStatus() == WashingDevice.Status.CONTROL_START) {
                machine.setWashMode(sent.getWashMode());
                machine.setWaterLevel(sent.getWaterLevel());
                machine.setStatus(WashingDevice.Status.UP_STATUS_WASHING);
                if (sent.getReadyTime() != null) {
                    long ready = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sent.getReadyTime()).getTime();
                    machine.setLeftMinutes((int) Math.max(0, (ready - System.currentTimeMillis() + 59_999) / 60_000));
                }
            }
            return new CMD09_ServerControlResult(ProtocolUtils.convert2RawDevice(machine));
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        // every hard type is a washing machine here, as in the app
        DeviceFactory.setDeviceFactoryListner((id, type, state) -> new WashingDevice());
        VendorServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        System.out.println("vendor stand-in at " + server.address() + " (run the app with -Dsocket.server=" + server.address() + ")");
    }
}
