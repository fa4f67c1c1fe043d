/*
 * Adapts a single Tanx feed ad (ITanxFeedAd) to the YFAbsNativeAd contract used by the rendering
 * layer. The constructor caches the ad's creative item and creates one TanxAdView wrapper that is
 * reused for the ad's lifetime. The creative item backs the image, title, description, action-text
 * and icon getters. renderAdContainer nests the caller's click view inside that wrapper, and the
 * wrapper inside the host container. registerViewForInteraction hands the same wrapper to
 * bindFeedAdView, so Tanx show, click and close callbacks reach the base-class handlers, while bid
 * price and win or loss results go through the ad's bid and bidding info.
 */
package com.pribefen.ads.chanel.tanx.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.pribefen.ads.chanel.tanx.R;
import com.pribefen.android.core.render.YFNativeAdView;
import com.pribefen.android.core.render.api.YFAdVideoPlayConfig;
import com.pribefen.android.core.render.api.YFAppDownloadListener;
import com.pribefen.android.core.render.api.YFNativeAd;
import com.pribefen.android.core.render.api.YFNativeCall;
import com.pribefen.android.core.render.impl.YFAbsNativeAd;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TanXNativeAds extends YFAbsNativeAd {

    /**
     * Set to null by onDestroy; methods that dereference it without a check, such as getECPM and
     * getVideoView, are only valid before destruction.
     */
    public ITanxFeedAd nativeAd;
    private Context context;
    private CreativeItem creativeItem;
    private YFNativeAd.VideoPlayListener videoPlayListener;
    /**
     * Wrapper view created once in the constructor; it is both the parent of the click view placed
     * by renderAdContainer and the view passed to bindFeedAdView.
     */
    private TanxAdView nativeAdContainer;

    public TanXNativeAds(Context context, ITanxFeedAd nativeAd, YFNativeCall yfNativeCall) {
        super(yfNativeCall);
        this.context = context;
        this.nativeAd = nativeAd;
        // Read once here, so nativeAd and its bid info must be non-null at construction;
        // creativeItem itself may be null, which the creative-backed getters handle by returning
        // an empty string.
        this.creativeItem = nativeAd.getBidInfo().getCreativeItem();
        this.nativeAdContainer = new TanxAdView(context);
    }

    @Override
    public int getECPM() {
        // The bid price, which setBidEcpm can overwrite, is narrowed to int by this cast.
        return (int) nativeAd.getBidInfo().getBidPrice();
    }

    @Override
    public void setBidEcpm(long winEcpm) {
        try {
            // Replaces the ad's bid price with the winning eCPM, so a later getECPM returns it;
            // any exception is printed and swallowed rather than propagated.
            nativeAd.getBidInfo().setBidPrice(winEcpm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDownloadListener(YFAppDownloadListener yfAppDownloadListener) {
    }

    @Override
    public int getAdSourceLogo() {
        return R.mipmap.ad_logo_tanx;
    }

    @Override
    public List<String> getImageList() {
        List<String> list = new ArrayList<>();
        // The list has at most one entry: the creative's main image URL, added only when it is
        // neither null nor empty.
        if (creativeItem != null && !TextUtils.isEmpty(creativeItem.getImageUrl())) {
            list.add(creativeItem.getImageUrl());
        }
        return list;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public View getVideoView(Context context, YFAdVideoPlayConfig yfAdVideoPlayConfig) {
        //获取视频组件，并注册视频状态回调
        return nativeAd.getITanxVideoView(context).getVideoAdView(new ITanxFeedVideoAdListener<ITanxFeedAd>() {
            @Override
            public void onVideoError(TanxPlayerError error) {
                //视频出错无法播放
                YFLog.high("onVideoError");
            }

            @Override
            public void onVideoLoad(ITanxFeedAd ad) {
                //视频加载成功可以播放
                YFLog.high("onVideoLoad");
            }

            @Override
            public void onProgressUpdate(long progress, long duration) {
                //视频进度回调
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成
                YFLog.high("onVideoComplete");
            }

            @Override
            public void onVideoAdStartPlay(ITanxFeedAd ad) {
                //视频起始回调
                YFLog.high("onVideoAdStartPlay");
            }

            @Override
            public void onVideoAdPaused(ITanxFeedAd ad) {
                //视频暂停回调
                YFLog.high("onVideoAdPaused");
            }

            @Override
            public void onError(TanxError error) {
                //物料内部出错回调
                YFLog.high("onError");
            }

            @Override
            public View onCustomLoadingIcon() {
                //【可选】自定义加载View
                return null;
            }

            @Override
            public View onCustomPlayIcon() {
                //【可选】自定义播放图标
                return null;
            }
        });
    }

    @Override
    public void renderAdContainer(YFNativeAdView nativeAdContainer, View clickView) {
        // With either argument null the host container is left untouched.
        if (nativeAdContainer == null || clickView == null) {
            return;
        }
        // Clears anything left from a previous render so the host ends up holding only the
        // wrapper.
        nativeAdContainer.removeAllViews();

        // Android refuses to add a view that already has a parent, so both the click view and the
        // reused wrapper are detached first; this lets the same ad be rendered again into a
        // different host.
        if (clickView.getParent() != null) {
            ((ViewGroup) clickView.getParent()).removeView(clickView);
        }
        if (this.nativeAdContainer.getParent() != null) {
            ((ViewGroup) this.nativeAdContainer.getParent()).removeView(this.nativeAdContainer);
        }

        // Resulting hierarchy: host container, then the TanxAdView wrapper, then the click view.
        this.nativeAdContainer.addView(clickView);
        nativeAdContainer.addView(this.nativeAdContainer);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup rootView, Map<View, Integer> interactionViewsMap, YFNativeAd.AdInteractionListener adInteractionListener) {
        // With no entries nothing is bound, not even close or feedback views, and bindFeedAdView
        // is never called.
        if (YFListUtils.isMapEmpty(interactionViewsMap)) {
            return;
        }

        List<View> clickViews = new ArrayList<>();
        //0: 可点击区域, 2: 关闭按钮, 3: 反馈按钮
        for (View view : interactionViewsMap.keySet()) {
            Integer type = interactionViewsMap.get(view);
            if (type == null) {
                continue;
            }
            switch (type) {
                case 0:
                    clickViews.add(view);
                    break;
                case 2:
                    handleClose(view, adInteractionListener);
                    break;
                case 3:
                    // Needs a non-null activity whenever a feedback view is present, since its
                    // fragment manager is passed on.
                    onFeedBack(activity.getFragmentManager(), view);
                    break;

            }
        }

        // Runs once after the loop, even when no view was tagged 0, in which case an empty list is
        // bound.
        registerViewForInteraction(activity, clickViews, adInteractionListener);
    }

    private void registerViewForInteraction(Activity activity, List<View> clickViews, YFNativeAd.AdInteractionListener adInteractionListener) {
        // Binds the wrapper that renderAdContainer fills, so the SDK tracks exposure and clicks on
        // that view; the third argument is passed as null.
        nativeAd.bindFeedAdView(nativeAdContainer, clickViews, null, new ITanxFeedInteractionListener() {
            @Override
            public void onAdShow(ITanxFeedAd feedAd) {
                YFLog.high("onAdShow");
                // Exposure, click and close are forwarded to the base-class handlers; dislike is
                // only logged.
                handleExposure();
            }

            @Override
            public void onAdClicked(TanxAdView adView, ITanxFeedAd feedAd) {
                //广告被点击回调
                YFLog.high("onAdClicked");
                handleClick();
            }

            @Override
            public void onAdDislike() {
                //广告dislike点击回调
                YFLog.high("onAdDislike");
            }

            @Override
            public void onAdClose() {
                //广告被关闭回调
                YFLog.high("onAdClose");
                // This no-argument handleClose handles closes reported by the SDK, unlike
                // handleClose(view, listener), which wires the type-2 views.
                handleClose();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroys the SDK ad and clears the field so a second call does nothing; the wrapper
        // reference is dropped without being removed from its parent.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeAdContainer != null) {
            nativeAdContainer = null;
        }
    }

    @Override
    public String getActionDescription() {
        // Empty string only when creativeItem is null; otherwise the creative's value is passed
        // through unchanged.
        return creativeItem != null ? creativeItem.getActionText() : "";
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public String getAdDescription() {
        return creativeItem != null ? creativeItem.getDescription() : "";
    }

    @Override
    public String getAdTitle() {
        return creativeItem != null ? creativeItem.getTitle() : "";
    }

    @Override
    public String getAppIconUrl() {
        // The app icon is the creative's small image.
        return creativeItem != null ? creativeItem.getImgSm() : "";
    }

    @Override
    public String getVideoCoverImage() {
        // Same main image URL that getImageList exposes.
        return creativeItem != null ? creativeItem.getImageUrl() : "";
    }

    @Override
    public String getCorporationName() {
        return "";
    }

    @Override
    public String getPermissionInfoUrl() {
        return "";
    }

    @Override
    public String getIntroductionInfoUrl() {
        return "";
    }

    @Override
    public String getAppPrivacyUrl() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public int getMaterialType() {
        return 2;
    }

    public void sendWinNotification(Map<String, Object> map) {
        try {
            // Reads the ad's bidding info, marks it won and hands it back; any exception,
            // including a null nativeAd after onDestroy, is printed and swallowed.
            TanxBiddingInfo tanxBiddingInfo = nativeAd.getBiddingInfo();
            tanxBiddingInfo.setBidResult(true);
            nativeAd.setBiddingResult(tanxBiddingInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLossNotification(Map<String, Object> map) {
        try {
            // Same round trip as sendWinNotification, but marks the bid lost.
            TanxBiddingInfo tanxBiddingInfo = nativeAd.getBiddingInfo();
            tanxBiddingInfo.setBidResult(false);
            nativeAd.setBiddingResult(tanxBiddingInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public void setVideoPlayListener(YFNativeAd.VideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

}
