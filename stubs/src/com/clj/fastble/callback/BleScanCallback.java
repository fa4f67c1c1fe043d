// Stand-in of FastBle (com.clj.fastble, not served on Maven Central): only the members this app calls.
// Not the real library. A scan: started, each matching device as it is seen, and the whole list when it ends.
package com.clj.fastble.callback;

import java.util.List;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
