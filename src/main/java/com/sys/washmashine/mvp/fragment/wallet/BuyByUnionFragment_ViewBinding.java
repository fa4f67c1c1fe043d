/*
 * Connects BuyByUnionFragment to its layout. The constructor looks up each required view by id,
 * casts it, and assigns it to the fragment's package-visible fields. For the three clickable views
 * it also installs listeners that forward to onViewClicked. unbind reverses this: it nulls the
 * fields, removes the listeners and drops the target, so it can run only once.
 */
package com.sys.washmashine.mvp.fragment.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class BuyByUnionFragment_ViewBinding<T extends BuyByUnionFragment> implements Unbinder {
    protected T target;
    private View rechargeAgreementView;
    private View buyUnionNowView;
    private View btnTvApplyView;

    /**
     * Utils.findRequiredView throws when an id is missing from source; the description strings are
     * used in that error message.
     */
    public BuyByUnionFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.restQuanTV = Utils.findRequiredViewAsType(source, R.id.restQuanTV, "field 'restQuanTV'", TextView.class);
        target.ivAdIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_ad_introduce, "field 'ivAdIntroduce'", ImageView.class);
        target.userWalletLayout = Utils.findRequiredViewAsType(source, R.id.userWalletLayout, "field 'userWalletLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rechargeAgreementTV, "field 'rechargeAgreementTV' and method 'onViewClicked'");
        target.rechargeAgreementTV = Utils.castView(view, R.id.rechargeAgreementTV, "field 'rechargeAgreementTV'", TextView.class);
        rechargeAgreementView = view;
        // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double
        // tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyUnionNow, "field 'buyUnionNow' and method 'onViewClicked'");
        target.buyUnionNow = Utils.castView(view, R.id.buyUnionNow, "field 'buyUnionNow'", TextView.class);
        buyUnionNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tv_apply, "field 'btnTvApply' and method 'onViewClicked'");
        target.btnTvApply = Utils.castView(view, R.id.btn_tv_apply, "field 'btnTvApply'", TextView.class);
        btnTvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.restQuanTV = null;
        target.ivAdIntroduce = null;
        target.userWalletLayout = null;
        target.rechargeAgreementTV = null;

        target.buyUnionNow = null;
        target.btnTvApply = null;

        // Removing the listeners stops the views from holding the anonymous classes, and through
        // them the fragment, after unbinding.
        rechargeAgreementView.setOnClickListener(null);
        rechargeAgreementView = null;
        buyUnionNowView.setOnClickListener(null);
        buyUnionNowView = null;
        btnTvApplyView.setOnClickListener(null);
        btnTvApplyView = null;

        this.target = null;
    }
}
