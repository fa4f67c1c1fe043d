package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.DryerSteal;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks a dryer option. Shown by DialogManager from its DialogParams.
 */
public class DryerStealDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_dryer_steal;
    }

    /** An option's row: its name. */
    @Override
    protected CharSequence labelOf(Object item, int index) {
        return ((DryerSteal) item).getStealName();
    }
}
