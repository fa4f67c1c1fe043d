/*
 * Shows the loading layout as a dialog the user cannot dismiss, with the screen behind it left
 * undimmed.
 */
package com.sys.washmashine.ui.view;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void initDialog() {
        this.setCancelable(false);
        this.getDialogWindow().setDimAmount(0f);
    }

    @Override
    public boolean useDefaultStyle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_my_loading;
    }
}
