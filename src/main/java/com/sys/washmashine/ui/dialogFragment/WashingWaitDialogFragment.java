package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Shown while the washer starts. Shown by DialogManager from its DialogParams.
 */
public class WashingWaitDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_washing_wait;
    }

    @Override
    public void initDialog() {
        setCancelable(false);
    }
}
