package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Customer-service choices (repair page or phone). Shown by DialogManager from its DialogParams.
 */
public class CustomerServiceDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_service;
    }
}
