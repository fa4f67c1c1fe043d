package com.pribefen.android.core.splash;

import android.app.Activity;

/** The app's splash ad: loadOnly(posId), then showAds(activity, container) once it succeeded. */
public class YFAdSplashAds extends YFSplashSetting {
    public YFAdSplashAds(Activity activity, YFSplashListener listener) {
        super(activity, listener);
    }
}
