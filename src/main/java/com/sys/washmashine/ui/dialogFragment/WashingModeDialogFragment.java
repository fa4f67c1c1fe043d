package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.WashingMode;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks a washing mode. Shown by DialogManager from its DialogParams.
 */
public class WashingModeDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_washing_mode;
    }

    /** A mode's row: its name and its own description. */
    @Override
    protected CharSequence labelOf(Object item, int index) {
        WashingMode mode = (WashingMode) item;
        return mode.getName() + "  " + mode.getDescription();
    }
}
