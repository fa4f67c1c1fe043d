package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Message with one button. Shown by DialogManager from its DialogParams.
 */
public class SingleButtonFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_button;
    }
}
