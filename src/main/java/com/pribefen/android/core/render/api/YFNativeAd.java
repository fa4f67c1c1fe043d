package com.pribefen.android.core.render.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pribefen.android.core.render.YFNativeAdView;

import java.util.List;
import java.util.Map;

/**
 * A self-rendered native ad as the app sees it. registerViewForInteraction's map gives each view
 * its role: 0 click area, 2 close, 3 dislike.
 */
public interface YFNativeAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdExposure();

        void onAdClosed();
    }

    interface VideoPlayListener {
        void onVideoStart();

        void onVideoComplete();
    }

    int getECPM();

    void setBidEcpm(long winEcpm);

    void setDownloadListener(YFAppDownloadListener listener);

    int getAdSourceLogo();

    List<String> getImageList();

    int getVideoWidth();

    int getVideoHeight();

    View getVideoView(Context context, YFAdVideoPlayConfig config);

    void renderAdContainer(YFNativeAdView container, View clickView);

    void registerViewForInteraction(Activity activity, ViewGroup rootView, Map<View, Integer> interactionViews, AdInteractionListener listener);

    void onDestroy();

    String getActionDescription();

    int getInteractionType();

    String getAppName();

    String getAdDescription();

    String getAdTitle();

    String getAppIconUrl();

    String getVideoCoverImage();

    String getCorporationName();

    String getPermissionInfoUrl();

    String getIntroductionInfoUrl();

    String getAppPrivacyUrl();

    String getAppVersion();

    int getMaterialType();

    String getBrandName();

    void setVideoPlayListener(VideoPlayListener listener);
}
