package com.pribefen.android.core.inter;

import android.app.Activity;

/** The app's pop-up (interstitial) ad: loadOnly(posId), then showAds(activity). */
public class YFAdInterstitialAds extends YFInterstitialSetting {
    public YFAdInterstitialAds(Activity activity, YFInterstitialListener listener) {
        super(activity, listener);
    }
}
