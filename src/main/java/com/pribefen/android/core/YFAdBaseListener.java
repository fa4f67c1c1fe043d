package com.pribefen.android.core;

import com.pribefen.android.model.YFAdError;

/** What the app hears of one ad request. */
public interface YFAdBaseListener {
    void onAdSuccess();

    void onAdFailed(YFAdError e);

    void onAdRenderFailed();

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
