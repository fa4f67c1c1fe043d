package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks one date of the list given. Shown by DialogManager from its DialogParams.
 */
public class DateWheelPickerFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_picker;
    }
}
