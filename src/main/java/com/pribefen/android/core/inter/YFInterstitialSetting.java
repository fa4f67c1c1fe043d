package com.pribefen.android.core.inter;

import android.app.Activity;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.custom.InterstitialCustomAdapter;

public class YFInterstitialSetting extends BaseAdSetting {
    public YFInterstitialSetting(Activity activity, YFInterstitialListener listener) {
        super(activity, listener);
    }

    @Override
    protected String adapterKind() { return "Interstitial"; }

    public void showAds(Activity activity) {
        if (prepareShow()) ((InterstitialCustomAdapter) winner).doShowAD(activity);
    }
}
