package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Shown while the Bluetooth washer connects. Shown by DialogManager from its DialogParams.
 */
public class ConnectBleDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect_ble;
    }

    @Override
    public void initDialog() {
        setCancelable(false);
    }
}
