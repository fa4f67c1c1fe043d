package com.sys.washmashine.ui.dialogFragment.base;

import com.sys.washmashine.R;

/**
 * Asks to switch Bluetooth on; the right button's callback does it.
 */
public class BluetoothOpenDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_bluetooth;
    }
}
