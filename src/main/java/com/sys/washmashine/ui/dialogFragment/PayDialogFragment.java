/*
 * Pay-way dialog that fills the params before the base class builds its rows: the WAYS labels as
 * items with none selected, plus an item callback. Tapping row i sends TYPES[i] to payListener, so
 * WAYS and TYPES must stay in the same order.
 */
package com.sys.washmashine.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

import java.util.Arrays;

/**
 * Pay-way choice of DialogManager.showPayDialog: WeChat (pay type 2) or Alipay (pay type 1); the
 * chosen type goes to the pay listener as param[0].
 */
public class PayDialogFragment extends BaseDialogFragment {
    static final String[] WAYS = {"微信支付", "支付宝支付"};
    static final int[] TYPES = {2, 1};
    private OnButtonClickListener payListener;

    public void setPayListener(OnButtonClickListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        params.setItems(Arrays.asList(WAYS), -1);
        params.setItemCallback(null, new callback.ConfirmCallback() {
            @Override
            public void onClick(Object... args) {
                // args[1] is the row index from the base class; for example, the second row gives
                // index 1 and so pay type 1.
                if (payListener != null) payListener.onClick(TYPES[(Integer) args[1]]);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }
}
