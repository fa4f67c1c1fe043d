/*
 * Channel adapters for splash ads extend this class, which places the channel's view into the
 * app's container and works out the size in dp to request from the channel.
 */
package com.pribefen.android.custom;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.pribefen.android.core.splash.YFSplashSetting;
import com.pribefen.android.utils.ScreenUtil;

public abstract class SplashCustomAdapter extends BaseCustomAdapter {
    public YFSplashSetting mSplashSetting;

    public SplashCustomAdapter(YFSplashSetting setting) {
        super(setting);
        this.mSplashSetting = setting;
    }

    public abstract void doShowAD(Activity activity, ViewGroup viewGroup);

    /** puts the channel's splash view alone into the app's container */
    public void doShowAD(ViewGroup viewGroup, View adView) {
        // The view is detached from its old parent first, because addView throws for a view that
        // already has a parent.
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        viewGroup.removeAllViews();
        viewGroup.addView(adView, new ViewGroup.LayoutParams(-1, -1));
    }

    /** {width, height} in dp: the app's container, or the screen */
    public int[] getSizeDp() {
        // The portrait screen size is the fallback. In custom mode the width is always replaced,
        // but the height only when it is positive. Example: custom width 1080 px, height 0, screen
        // 1080x2340 px, density 3 gives {360, 780} dp, with the division truncated.
        int[] px = ScreenUtil.getScreenSize(getContext(), false);
        if (mSplashSetting != null && mSplashSetting.isCustom()) {
            px[0] = mSplashSetting.getWidth();
            if (mSplashSetting.getHeight() > 0) px[1] = mSplashSetting.getHeight();
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return new int[]{(int) (px[0] / dm.density), (int) (px[1] / dm.density)};
    }
}
