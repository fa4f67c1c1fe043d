// Stand-in of FastBle's BleManager (com.clj.fastble, not served on Maven Central): only the members this
// app calls, written over Android's own Bluetooth classes (BluetoothAdapter, BluetoothLeScanner,
// BluetoothGatt). Not the real library. As in FastBle, callbacks arrive on the main thread, a scan ends
// after the rule's time-out, a connection succeeds once its services are discovered, notify writes the
// characteristic's 0x2902 descriptor, and write sends 20-byte packets.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final String TAG = "FastBle";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 20;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private long connectOverTime = 10000;
    private ScanCallback scanning;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /**
     * Both arguments are ignored in this stub, so a failed connection is never retried. FastBle's
     * own BleManager keeps the count and interval, and it retries a failed connect that many
     * times.
     */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setConnectOverTime(long timeMillis) {
        connectOverTime = timeMillis;
        return this;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public synchronized void scan(final BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        stopScanner();
        final BleScanRuleConfig rule = scanRule;
        final List<BleDevice> found = new ArrayList<>();
        scanning = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                String name = result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null
                        ? result.getScanRecord().getDeviceName() : result.getDevice().getName();
                if (!rule.matchesName(name)) return;
                if (rule.getDeviceMac() != null && !rule.getDeviceMac().equalsIgnoreCase(result.getDevice().getAddress())) return;
                for (BleDevice seen : found) {
                    if (seen.getMac().equals(result.getDevice().getAddress())) return;
                }
                final BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), name);
                found.add(device);
                main.post(() -> callback.onScanning(device));
            }
        };
        scanEnd = () -> {
            stopScanner();
            callback.onScanFinished(found);
        };
        callback.onScanStarted(true);
        scanner.startScan(null, new android.bluetooth.le.ScanSettings.Builder().build(), scanning);
        main.postDelayed(scanEnd, rule.getScanTimeOut());
    }

    public synchronized void cancelScan() {
        if (scanEnd == null) return;
        Runnable end = scanEnd;
        main.removeCallbacks(end);
        main.post(end);
    }

    private void stopScanner() {
        if (scanning != null && isBlueEnable() && adapter().getBluetoothLeScanner() != null) {
            adapter().getBluetoothLeScanner().stopScan(scanning);
        }
        scanning = null;
        scanEnd = null;
    }

    public BluetoothGatt connect(final BleDevice device, final BleGattCallback callback) {
        callback.onStartConnect();
        if (!isBlueEnable()) {
            main.post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return null;
        }
        final Connection connection = new Connection(device, callback);
        connection.gatt = device.getDevice().connectGatt(context, false, connection);
        connection.timeout = () -> connection.fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
        main.postDelayed(connection.timeout, connectOverTime);
        return connection.gatt;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        synchronized (connections) {
            for (Connection connection : connections.values()) devices.add(connection.device);
        }
        return devices;
    }

    private Connection connectionOf(BleDevice device) {
        if (device == null) return null;
        synchronized (connections) {
            return connections.get(device.getMac());
        }
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Connection connection = connectionOf(device);
        return connection == null ? null : connection.gatt;
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        Connection connection = connectionOf(device);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, notifyUuid);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CCCD);
        if (descriptor == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                || !connection.gatt.setCharacteristicNotification(characteristic, true)) {
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        connection.notifications.put(characteristic.getUuid(), callback);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!connection.gatt.writeDescriptor(descriptor)) {
            connection.notifications.remove(characteristic.getUuid());
            main.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail")));
        }
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, final BleWriteCallback callback) {
        Connection connection = connectionOf(device);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, writeUuid);
        if (data == null || characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        final int total = (data.length + PACKET - 1) / PACKET;
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] packet = java.util.Arrays.copyOfRange(data, i * PACKET, Math.min(data.length, (i + 1) * PACKET));
            boolean written;
            synchronized (connection) {
                characteristic.setValue(packet);
                written = connection.gatt.writeCharacteristic(characteristic);
            }
            if (!written) {
                main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail")));
                return;
            }
            main.post(() -> callback.onWriteSuccess(current, total, packet));
        }
    }

    public void disconnect(BleDevice device) {
        Connection connection = connectionOf(device);
        if (connection != null) connection.close(true, 0);
    }

    public void disconnectAllDevice() {
        for (BleDevice device : getAllConnectedDevice()) disconnect(device);
    }

    /** One GATT link: Android's callbacks turned into FastBle's, on the main thread. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifications = new LinkedHashMap<>();
        BluetoothGatt gatt;
        Runnable timeout;
        boolean connected;
        boolean finished;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String uuid) {
            if (gatt == null || serviceUuid == null || uuid == null) return null;
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuid));
        }

        void fail(BleException exception) {
            if (finished || connected) return;
            finished = true;
            if (gatt != null) gatt.close();
            main.post(() -> callback.onConnectFail(device, exception));
        }

        void close(boolean active, int status) {
            if (finished) return;
            finished = true;
            synchronized (connections) {
                connections.remove(device.getMac());
            }
            gatt.disconnect();
            gatt.close();
            main.post(() -> callback.onDisConnected(active, device, gatt, status));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (log) Log.i(TAG, "connection " + device + " status " + status + " state " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!g.discoverServices()) fail(new BleException(BleException.ERROR_CODE_OTHER, "GATT discover services exception occurred!"));
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (connected) {
                    close(false, status);
                } else {
                    main.removeCallbacks(timeout);
                    fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (finished) return;
            main.removeCallbacks(timeout);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                fail(new BleException(BleException.ERROR_CODE_GATT, "GATT discover services exception occurred!"));
                return;
            }
            connected = true;
            synchronized (connections) {
                connections.put(device.getMac(), this);
            }
            main.post(() -> callback.onConnectSuccess(device, g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            final BleNotifyCallback notify = notifications.get(descriptor.getCharacteristic().getUuid());
            if (notify == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(notify::onNotifySuccess);
            } else {
                main.post(() -> notify.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write status " + status)));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            final BleNotifyCallback notify = notifications.get(characteristic.getUuid());
            final byte[] data = value.clone();
            // As Android's close(): a closed link delivers nothing more.
            if (notify != null) main.post(() -> {
                if (!finished) notify.onCharacteristicChanged(data);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    }
}
