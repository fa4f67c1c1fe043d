package com.sys.washmashine.ui.dialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * Customer service of the shoe wash. Shown by DialogManager from its DialogParams.
 */
public class CustomerShoseServiceDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_shose_customer_service;
    }
}
