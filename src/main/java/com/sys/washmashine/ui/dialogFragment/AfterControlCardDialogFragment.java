package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Notice after a card-controlled wash started. Shown by DialogManager from its DialogParams.
 */
public class AfterControlCardDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_after_control_card;
    }
}
