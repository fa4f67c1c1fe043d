package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks a drying time. Shown by DialogManager from its DialogParams.
 */
public class DryerTimeDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_dryer_time;
    }
}
