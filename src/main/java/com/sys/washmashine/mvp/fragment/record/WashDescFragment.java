/*
 * Supplies only its layout id, fragment_wash_desc, and adds no behavior of its own.
 */
package com.sys.washmashine.mvp.fragment.record;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;

public class WashDescFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wash_desc;
    }
}
