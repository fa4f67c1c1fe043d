package com.pribefen.android.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.custom.SplashCustomAdapter;

/** A splash request; its size is the app's splash container, or the screen when none is given. */
public class YFSplashSetting extends BaseAdSetting {
    private int width;
    private int height;

    public YFSplashSetting(Activity activity, YFSplashListener listener) {
        super(activity, listener);
    }

    @Override
    protected String adapterKind() { return "Splash"; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    /** the app gave its own container size */
    public boolean isCustom() { return width > 0; }

    public void showAds(Activity activity, ViewGroup parent) {
        if (prepareShow()) ((SplashCustomAdapter) winner).doShowAD(activity, parent);
    }
}
