package com.pribefen.android.core.render.impl;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.view.View;

import com.pribefen.android.core.render.api.YFNativeAd;
import com.pribefen.android.core.render.api.YFNativeCall;

/** The channel-independent half of a native ad: passes its events to the core and the app. */
public abstract class YFAbsNativeAd implements YFNativeAd {
    private final YFNativeCall call;
    private AdInteractionListener interactionListener;

    protected YFAbsNativeAd(YFNativeCall call) {
        this.call = call;
    }

    public void handleExposure() {
        if (call != null) call.onExposure(this);
        if (interactionListener != null) interactionListener.onAdExposure();
    }

    public void handleClick() {
        if (call != null) call.onClick(this);
        if (interactionListener != null) interactionListener.onAdClicked();
    }

    public void handleClose() {
        if (call != null) call.onClose(this);
        if (interactionListener != null) interactionListener.onAdClosed();
    }

    /** view becomes the ad's close button */
    public void handleClose(View view, AdInteractionListener listener) {
        interactionListener = listener;
        view.setOnClickListener(v -> handleClose());
    }

    /** view opens the "not interested" choice, which closes the ad */
    public void onFeedBack(FragmentManager fragmentManager, View view) {
        view.setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setItems(new CharSequence[]{"不感兴趣"}, (d, which) -> handleClose()).show());
    }
}
