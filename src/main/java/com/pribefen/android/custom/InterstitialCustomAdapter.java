/*
 * Channel adapters for pop-up ads extend this class and share its state: the setting, the current
 * dialog and one close runnable that every delayed close reuses. For a self-rendered ad, addView
 * wraps the channel's view in a non-cancelable dialog with a transparent background, builds the
 * holder inside it, lets the subclass's bindData fill it and then shows it. closeAds,
 * closeByFeedBack and the delayed close all end in one path: drop any pending close, dismiss the
 * dialog, report the close.
 */
package com.pribefen.android.custom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.pribefen.android.core.inter.YFInterstitialSetting;
import com.pribefen.android.custom.view.AdBaseViewHolder;
import com.pribefen.android.custom.view.AdInterV2ViewHolder;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.template.InterTemplateData;
import com.pribefen.android.utils.YFUtil;

/** A pop-up ad; self-rendered ones are shown in a dialog over the activity. */
public abstract class InterstitialCustomAdapter extends BaseCustomAdapter {
    public YFInterstitialSetting setting;
    public FeedBean feedBean;
    private Dialog dialog;
    /**
     * Kept in a field so closeAds and doDestroy can remove the same instance that closeAdsDelay
     * posted.
     */
    private final Runnable closeRunnable = this::closeAds;

    public InterstitialCustomAdapter(YFInterstitialSetting setting) {
        super(setting);
        this.setting = setting;
    }

    public void doShowAD(Activity activity) {
        markStartShow();
    }

    public boolean isSupportAutoClick() { return false; }

    public abstract void bindData(Activity activity, InterTemplateData templateData, AdBaseViewHolder baseViewHolder);

    public void addView(Activity activity, View adView) {
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        // The holder adds its layout into adView before adView becomes the dialog content, and
        // adView must be a ViewGroup or this cast throws.
        AdInterV2ViewHolder holder = new AdInterV2ViewHolder(activity, (ViewGroup) adView);
        dialog.setContentView(adView);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindData(activity, new InterTemplateData(), holder);
        dialog.show();
    }

    public void closeAds() {
        // Removed first, so a close still pending from closeAdsDelay cannot run again after this
        // one.
        YFUtil.MAIN_HANDLER.removeCallbacks(closeRunnable);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        handleClose();
    }

    /** after a click the pop-up closes itself a moment later */
    public void closeAdsDelay() {
        // The delay is 1000 ms, and any pending post is removed when closeAds or doDestroy runs.
        YFUtil.MAIN_HANDLER.postDelayed(closeRunnable, 1000);
    }

    /** the close button shows once the template's count-down has run */
    public void startCountDown(AdBaseViewHolder holder, InterTemplateData data) {
        View close = holder.mClose;
        close.setVisibility(View.INVISIBLE);
        // closeDelay is in seconds, so the default of 3 shows the button after 3000 ms.
        YFUtil.MAIN_HANDLER.postDelayed(() -> close.setVisibility(View.VISIBLE), data.closeDelay * 1000L);
    }

    public void setHBackground(View view) {
        view.setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void closeByFeedBack() { closeAds(); }

    @Override
    public void doDestroy() {
        super.doDestroy();
        YFUtil.MAIN_HANDLER.removeCallbacks(closeRunnable);
        // The dialog is dismissed here without calling handleClose.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
