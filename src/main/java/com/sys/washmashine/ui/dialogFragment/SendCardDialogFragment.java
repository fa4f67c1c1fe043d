package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Wash vouchers given with a purchase. Shown by DialogManager from its DialogParams.
 */
public class SendCardDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_card;
    }
}
