package com.pribefen.android.custom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pribefen.android.core.banner.YFBannerSetting;
import com.pribefen.android.custom.view.AdBannerViewHolder;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.template.BannerTemplateData;

public abstract class BannerCustomAdapter extends BaseCustomAdapter {
    public YFBannerSetting setting;
    public FeedBean feedBean;
    private View shownView;

    public BannerCustomAdapter(YFBannerSetting setting) {
        super(setting);
        this.setting = setting;
    }

    public abstract void doShowAD(Activity activity, ViewGroup container);

    public abstract void bindData(Activity activity, BannerTemplateData item, ViewGroup viewGroup, AdBannerViewHolder holder);

    /** builds the banner's views inside the channel's ad view, binds the ad, and shows it in container */
    public void addView(Activity activity, ViewGroup container, View adView) {
        AdBannerViewHolder holder = new AdBannerViewHolder(getContext(), (ViewGroup) adView);
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
        shownView = adView;
        bindData(activity, new BannerTemplateData(), container, holder);
    }

    public void closeAds(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        handleClose();
    }

    @Override
    protected void closeByFeedBack() { closeAds(shownView); }
}
