package standin.washer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

/**
 * A stand-in washing machine, not a real one: a Bluetooth LE peripheral as Robolectric runs Android's
 * Bluetooth (its scan result, GATT connection, service with a notify and a write characteristic).
 * It reads the frames the app writes and answers by notifications, 20 bytes at a time:
 * - PURE_BLE (device id "5", BLEWashing's frames): start (key) → its id frame (code 01, the PN from which
 *   both sides derive the next key); the app's ack → its status (code 02); a control (code 03, XORed with
 *   the key) → it starts washing and reports the status.
 * - RELAY (LoRa+BLE, frames from the server, checked): a status query (2) → its status; a start (3) → it
 *   washes and reports its status.
 * - CATE_ONE (MachineProtocol's frames): start (0, the server's random key) → its random key (1); each
 *   server frame after that → its device info (2): the key proof (0x81), the heartbeat answer (0x83), a
 *   start (0x84: mode, level, it washes first) and, while washing, the info ack (0x82); while idle the
 *   info ack → a heartbeat (3) every 3 s. So a started wash is reported in the session's fourth info.
 */
public class BleWasher {
    public enum Kind { PURE_BLE, RELAY, CATE_ONE }

    static final UUID SERVICE = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Kind kind;
    public final String name;
    /** A washer that refuses the connection (out of reach). */
    public boolean refuse;
    public volatile boolean washing;
    public volatile int mode;
    public volatile int level;
    public volatile int minutes = 45;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private byte[] buffer = new byte[0];
    private byte[] key = new byte[4];
    private byte[] serverPwd = new byte[4];
    private byte[] devicePwd = new byte[4];

    public BleWasher(Kind kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** Advertises under its name: the next scan sees it. */
    public BleWasher advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String mac = String.format("AA:BB:CC:00:00:%02X", random.nextInt(256));
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(g -> main.post(() -> accept(g)));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        return this;
    }

    private void accept(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        if (refuse) {
            shadow.getGattCallback().onConnectionStateChange(g, 133, BluetoothProfile.STATE_DISCONNECTED);
            return;
        }
        gatt = g;
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] written = c.getValue().clone();
                app.onCharacteristicWrite(g, c, status);
                receive(written);
            }
        });
        shadow.notifyConnection(g.getDevice().getAddress());
    }

    private synchronized void receive(byte[] packet) {
        buffer = Arrays.copyOf(buffer, buffer.length + packet.length);
        System.arraycopy(packet, 0, buffer, buffer.length - packet.length, packet.length);
        if (buffer.length < 6 || buffer.length < (buffer[2] & 0xFF)) return;
        byte[] frame = buffer;
        buffer = new byte[0];
        int type = frame[5] & 0xFF;
        switch (kind) {
            case PURE_BLE:
                pureBle(type, frame);
                break;
            case RELAY:
                if (!WasherFrames.valid(frame, new byte[4])) return;
                if (type == 3) start(frame[7], frame[8]);
                if (type == 2 || type == 3) send(WasherFrames.frame(2, status(), new byte[4]));
                break;
            case CATE_ONE:
                cateOne(type, frame);
                break;
        }
    }

    private void pureBle(int type, byte[] frame) {
        if (type == 0) {
            key = WasherFrames.data(frame);
            if (!WasherFrames.valid(frame, key)) return;
            byte[] id = new byte[18];
            random.nextBytes(id);
            id[8] = 1;  // device mode
            id[17] = 0; // unlocked
            send(WasherFrames.frame(1, id, key));
            updateKey(Arrays.copyOfRange(id, 0, 8));
        } else if (!WasherFrames.valid(frame, key)) {
            return;
        } else if (type == 0xFE && frame[6] == 1) {
            send(WasherFrames.frame(2, status(), key));
        } else if (type == 3) {
            byte[] control = WasherFrames.xor(Arrays.copyOfRange(frame, 6, 10), key);
            if (control[0] != 0x10) return;
            start(control[1], control[2]);
            send(WasherFrames.frame(2, status(), key));
        }
    }

    /** BLEWashing.updatePwd's rule, as the washer applies it after sending its PN. */
    private void updateKey(byte[] pn) {
        byte[] a = Arrays.copyOfRange(pn, 0, 4);
        byte[] b = Arrays.copyOfRange(pn, 4, 8);
        a[0] += b[0];
        a[1] = (byte) (a[1] ^ b[1]);
        a[2] *= b[2];
        a[3] = (byte) ~(a[3] ^ b[3]);
        for (int i = 0; i < 4; i++) key[i] += a[i];
    }

    private void cateOne(int type, byte[] frame) {
        if (type == 0) {
            serverPwd = WasherFrames.data(frame);
            random.nextBytes(devicePwd);
            key = WasherFrames.xor(serverPwd, devicePwd);
            send(WasherFrames.frame(1, devicePwd, serverPwd));
        } else if (!WasherFrames.valid(frame, serverPwd)) {
            return;
        } else if (type == 0x81 && !Arrays.equals(WasherFrames.data(frame), key)) {
            return;
        } else if (type == 0x82 && !washing) {
            heartbeat();
        } else if (type >= 0x81 && type <= 0x84) {
            if (type == 0x84) {
                byte[] control = WasherFrames.xor(WasherFrames.data(frame), key);
                start(control[0], control[1]);
            }
            sendInfo();
        }
    }

    /** While idle and linked it beats every 3 s, as a washer does. */
    private void heartbeat() {
        if (washing || gatt == null || shadowOf(gatt).isClosed()) return;
        send(WasherFrames.frame(3, WasherFrames.xor(("beat " + minutes).getBytes(StandardCharsets.UTF_8), key), serverPwd));
        main.postDelayed(this::heartbeat, 3000);
    }

    private void sendInfo() {
        String info = name + (washing ? " washing " + mode + "/" + level : " idle");
        send(WasherFrames.frame(2, WasherFrames.xor(info.getBytes(StandardCharsets.UTF_8), key), serverPwd));
    }

    private void start(int mode, int level) {
        this.mode = mode;
        this.level = level;
        washing = true;
    }

    /** Device state, washing state, minutes left, button, control (BLEWashing's status fields). */
    private byte[] status() {
        return new byte[]{(byte) (washing ? 2 : 0), (byte) (washing ? 2 : 0), (byte) minutes, 0, 1};
    }

    /** As over the air: an answer reaches the phone at a later connection event (30 ms), not before its write returns. */
    private void send(byte[] frame) {
        for (int i = 0; i < frame.length; i += 20) {
            final byte[] piece = Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20));
            main.postDelayed(() -> app.onCharacteristicChanged(gatt, notify, piece), 30);
        }
    }
}
