package com.pribefen.android.core.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.core.YFAdBaseListener;
import com.pribefen.android.custom.BannerCustomAdapter;

public class YFBannerSetting extends BaseAdSetting {
    public YFBannerSetting(Activity activity, YFAdBaseListener listener) {
        super(activity, listener);
    }

    @Override
    protected String adapterKind() { return "Banner"; }

    public void showAds(Activity activity, ViewGroup container) {
        if (prepareShow()) ((BannerCustomAdapter) winner).doShowAD(activity, container);
    }
}
