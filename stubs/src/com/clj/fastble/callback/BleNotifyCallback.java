// Stand-in of FastBle (com.clj.fastble, not served on Maven Central): only the members this app calls.
// Not the real library. Notifications of one characteristic: switched on, failed, and each value the peripheral sends.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
