package com.pribefen.android.core.render;

import android.content.Context;
import android.widget.FrameLayout;

/** The app's container that a self-rendered native ad is put into. */
public class YFNativeAdView extends FrameLayout {
    public YFNativeAdView(Context context) {
        super(context);
    }
}
