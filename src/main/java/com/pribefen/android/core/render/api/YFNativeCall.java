package com.pribefen.android.core.render.api;

/** The core's side of one native ad: hears its exposure, click and close. */
public interface YFNativeCall {
    void onExposure(YFNativeAd ad);

    void onClick(YFNativeAd ad);

    void onClose(YFNativeAd ad);
}
