package com.pribefen.android.custom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pribefen.android.model.template.BannerTemplateData;

public class AdBannerViewHolder extends AdBaseViewHolder {
    public AdBannerViewHolder(Context context, ViewGroup nativeAdContainer) {
        super(context, nativeAdContainer);
    }

    /** V3 templates close through the count-down view, the others through the close button */
    public View getCloseView(BannerTemplateData data) {
        return data.isTemplateV3() ? adCloseDelay : mClose;
    }
}
