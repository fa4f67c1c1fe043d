// Stand-in of FastBle (com.clj.fastble, not served on Maven Central): only the members this app calls.
// Not the real library. One write: the bytes written, or the failure.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
