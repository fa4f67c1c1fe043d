/*
 * Privacy-policy prompt that the user can leave only through its two buttons, because initDialog
 * turns off cancelling. Each button first dismisses the dialog and then calls onAgree or
 * onDisagree on the listener from setClickListener; with no listener, a tap only closes it. The
 * base onViewCreated runs first, so initDialog is called from there before these listeners are
 * attached.
 */
package com.sys.washmashine.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;

/**
 * The privacy-policy check of the first start: the user agrees (mBtnAgreement) or not
 * (mBtnDisAgreement); it can't be dismissed otherwise.
 */
public class CheckPolicyDialogFragment extends BaseDialogFragment {
    public interface ClickListener {
        void onAgree();

        void onDisagree();
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_policy_dialog;
    }

    @Override
    public void initDialog() {
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.mBtnAgreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the dismissal go through even after the activity's
                // state has been saved.
                dismissAllowingStateLoss();
                if (clickListener != null) clickListener.onAgree();
            }
        });
        view.findViewById(R.id.mBtnDisAgreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (clickListener != null) clickListener.onDisagree();
            }
        });
    }
}
