package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks one of the rows given. Shown by DialogManager from its DialogParams.
 */
public class WheelPickerFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_picker;
    }
}
