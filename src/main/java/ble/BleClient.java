package ble;

import com.clj.fastble.BleManager;

/**
 * The phone's Bluetooth as the washer screens ask about it.
 */
public class BleClient {
    private static final BleClient INSTANCE = new BleClient();

    public static BleClient getInstance() {
        return INSTANCE;
    }

    public boolean isBluetoothEnabled() {
        return BleManager.getInstance().isBlueEnable();
    }
}
