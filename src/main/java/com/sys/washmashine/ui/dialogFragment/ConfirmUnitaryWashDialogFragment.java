package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Reminder before a pay-per-wash start. Shown by DialogManager from its DialogParams.
 */
public class ConfirmUnitaryWashDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_unitary_wash_remind;
    }
}
