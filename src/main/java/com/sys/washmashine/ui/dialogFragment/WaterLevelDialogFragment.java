package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.WaterLevel;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Picks a water level. Shown by DialogManager from its DialogParams.
 */
public class WaterLevelDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_water_level;
    }

    /** A level's row: its name and its own description (the page lists the levels high to low). */
    @Override
    protected CharSequence labelOf(Object item, int index) {
        WaterLevel level = (WaterLevel) item;
        return level.getLevelName() + "  " + level.getDescription();
    }
}
