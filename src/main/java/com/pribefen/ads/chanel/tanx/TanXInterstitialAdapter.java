/*
 * Connects the TanX ad SDK to the host interstitial pipeline and serves either a template
 * table-screen ad or a self-rendered feed ad, chosen by isNative(). doLoadAD initialises the TanX
 * account, and on success startLoadAD sends the request to one of two loaders. Each loader keeps
 * the first returned ad in its own field and reports through handleSucceed or handleFailed.
 * doShowAD then shows the stored template ad or adds a TanxAdView, and bindData fills a V2 or V3
 * view holder and registers click areas. Exposure, click and close callbacks from both paths end
 * in handleExposure, handleClick and closeAds, and bidding results go to whichever ad field is
 * non-null.
 */
package com.pribefen.ads.chanel.tanx;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.alimm.tanx.ui.TanxSdk;
import com.pribefen.ads.chanel.tanx.utils.TanXUtil;
import com.pribefen.android.core.inter.YFInterstitialSetting;
import com.pribefen.android.custom.InterstitialCustomAdapter;
import com.pribefen.android.custom.view.AdBaseViewHolder;
import com.pribefen.android.custom.view.AdInterV2ViewHolder;
import com.pribefen.android.custom.view.AdInterV3ViewHolder;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.model.template.InterTemplateData;
import com.pribefen.android.model.template.InterV3TemplateData;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.ViewUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;
import com.pribefen.android.utils.YFUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is its own listener for template-ad loading (onLoaded, onError, onTimeOut) and for
 * template-ad interaction (onAdShow, onAdClicked, onAdShake, onAdClose), so one set of methods
 * serves both roles.
 */
public class TanXInterstitialAdapter extends InterstitialCustomAdapter implements ITanxAdLoader.OnAdLoadListener<ITanxTableScreenExpressAd>, ITanxTableScreenExpressAd.OnTableScreenAdListener {

    /**
     * Template ad taken from onLoaded; it stays null on the native path, and doDestroy clears it
     * so that later show and bidding calls skip it.
     */
    private ITanxTableScreenExpressAd tanXInterstitialAd;

    public TanXInterstitialAdapter(YFInterstitialSetting setting) {
        super(setting);
    }

    @Override
    public int getAdnId() {
        // Reports the TanX network id from the shared constant enum to the host for attribution.
        return YFAdsConst.ReportAdnIdValue.TANX.getValue();
    }

    @Override
    public void doLoadAD(Context ctx) {
        // Loading runs only from the success callback of account init; an init failure is reported
        // as a load failure with code "9916" and no request is made.
        TanXUtil.initTanXAccount(tag, sdkSupplier, ctx, getInitBean(), new InitUtils.InitListener() {
            @Override
            public void fail(String code, String msg) {
                handleFailed(YFAdError.parseErr("9916"));
            }

            @Override
            public void success() {
                startLoadAD(ctx);
            }
        });
        // Runs after initTanXAccount returns, without waiting for either init callback.
        sendInterruptMsg();
    }

    @Override
    public void startLoadAD(Context ctx){
        // The adapter may be destroyed before init completes; this branch returns after logging
        // and reports neither success nor failure for the load.
        if (isDestroy || setting == null){
            YFLog.error(tag +" isDestroy or setting null");
            return;
        }
        // The same isNative() check picks the show path in doShowAD, so a native load is always
        // paired with a native show.
        if (isNative()) {
            loadNativeAd(ctx);
        } else {
            loadTemplateAd(ctx);
        }
    }

    @Override
    public void doShowAD(Activity activity) {
        YFLog.high(tag + " doShowAD -- ");
        // The superclass show logic runs before the TanX-specific display.
        super.doShowAD(activity);
        if (isNative()) {
            showNativeAd(activity);
        } else {
            showTemplateAd(activity);
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Both ads are destroyed and nulled, because either field may be set and the bidding
        // methods below check each one for null.
        if (tanXInterstitialAd != null) {
            tanXInterstitialAd.destroy();
            tanXInterstitialAd = null;
        }
        if (nativeAds != null) {
            nativeAds.destroy();
            nativeAds = null;
        }
    }

    @Override
    public boolean isSupportAutoClick() {
        // Returns true unconditionally.
        return true;
    }

    //
    // 模版广告，开始
    //
    private void loadTemplateAd(Context ctx) {
        // Click-to-close is enabled only when the supplier's template config has jc == 1; a null
        // sdkSupplier gives false, and getTemplateConf() is dereferenced without a null check.
        TanxAdSlot adSlot = new TanxAdSlot.Builder()
                .pid(getPotID())
                .setClickAdClose(sdkSupplier != null && sdkSupplier.getTemplateConf().jc == 1)
                .build();
        // Results arrive asynchronously through this adapter's onLoaded, onError and onTimeOut
        // methods.
        TanxSdk.getSDKManager().createAdLoader(ctx).loadTableScreenAd(adSlot, this);
    }

    private void showTemplateAd(Activity activity) {
        // When no template ad was loaded, the call does nothing and reports no show failure,
        // unlike showNativeAd.
        if (tanXInterstitialAd != null) {
            // The listener is attached just before showAd, so show, click, shake and close events
            // reach this adapter.
            tanXInterstitialAd.setOnTableScreenAdListener(this);
            tanXInterstitialAd.showAd(activity);
        }
    }

    //
    // 模版广告，结束
    //

    //
    // 自渲染广告，开始
    //

    private ITanxFeedAd nativeAds;

    /**
     * 原生
     */
    private void loadNativeAd(Context ctx) {
        // A request loader from the core SDK is used here, rather than the UI SDK's ad loader used
        // by the template path.
        ITanxRequestLoader loader = TanxCoreSdk.getSDKManager().createRequestLoader(ctx);
        // Asks for exactly one ad with WiFi-only caching, WiFi-only playback and not-autoplay all
        // switched off; the mute flag comes from sdkSupplier, which must be non-null here.
        loader.request(new TanxAdSlot.Builder()
                        .adCount(1)
                        .pid(getPotID())
                        .setCacheUnderWifi(false)
                        .setPlayUnderWifi(false)
                        .setNotAutoPlay(false)
                        .setVideoParam(new VideoParam(sdkSupplier.isMute(), false))
                        .setFeedBackDialog(true)
                        .build(),
                new ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd>() {
                    @Override
                    public void onError(TanxError tanxError) {
                        YFLog.high("onError");
                        handleFailed(YFAdError.parseErr(tanxError.getCode(), tanxError.getMessage()));
                    }

                    @Override
                    public void onSuccess(List<ITanxFeedAd> list) {
                        // A null or empty result counts as a failure with code "9901", the same as
                        // the template path.
                        if (YFListUtils.isEmpty(list)) {
                            handleFailed("9901", "");
                            return;
                        }
                        nativeAds = list.get(0);
                        // The price becomes the ecpm only in bidding mode; the template path in
                        // onLoaded sets it whenever bid info exists.
                        if (isBidding() && nativeAds.getBidInfo() != null) {
                            setEcpm(nativeAds.getBidInfo().getBidPrice());
                        }
                        handleSucceed();
                    }

                    @Override
                    public void onTimeOut() {
                        YFLog.high("onTimeOut");
                        handleFailed(YFAdError.parseErr("9902"));
                    }
                });
    }

    private void showNativeAd(Activity activity) {
        // A missing native ad is reported as a show failure instead of being silently ignored.
        if (nativeAds == null) {
            handleShowFailed(tag + " nativeAds is null, return. ");
            return;
        }
        YFLog.debug(tag + " adId = " + sdkSupplier.getAdId());
        // The TanxAdView is created empty with the adapter's context and handed to addView; no
        // creative is bound here.
        View adView = new TanxAdView(getContext());
        addView(activity, adView);
    }
    //
    // 自渲染广告，结束

    //
    // 详细实现，开始；包含模版与原生
    //

    @Override
    public void onLoaded(List<ITanxTableScreenExpressAd> list) {
        // An empty template result is treated like the native case, with code "9901".
        if (YFListUtils.isEmpty(list)) {
            handleFailed("9901", "");
            return;
        }
        // Only the first ad is kept; any extra ads in the list are ignored.
        tanXInterstitialAd = list.get(0);
        // Ecpm is taken from the bid price whenever bid info exists, whether or not bidding mode
        // is on.
        if (tanXInterstitialAd.getBidInfo() != null){
            setEcpm(tanXInterstitialAd.getBidInfo().getBidPrice());
        }
        handleSucceed();
    }

    @Override
    public void onError(TanxError tanxError) {
        // Same error mapping as the native request listener: the SDK code and message are passed
        // straight to parseErr.
        YFLog.high("onError");
        handleFailed(YFAdError.parseErr(tanxError.getCode(), tanxError.getMessage()));
    }

    @Override
    public void onTimeOut() {
        YFLog.high("onTimeOut");
        // A timeout maps to code "9902" on both paths.
        handleFailed(YFAdError.parseErr("9902"));
    }

    @Override
    public void onAdShow(ITanxAd ad) {
        YFLog.high("onAdShow");
        // Template exposure is counted from the SDK show callback, not from doShowAD.
        handleExposure();
    }

    @Override
    public void onAdClicked(TanxAdView view, ITanxAd ad) {
        YFLog.high("onAdClicked");
        handleClick();
    }

    @Override
    public void onAdShake() {
        YFLog.high("onAdShake");
        // A shake interaction is reported as a click, the same as a tap.
        handleClick();
    }

    @Override
    public void onAdClose() {
        YFLog.high("onAdClosed");
        // Closing goes through the host's closeAds, as on the native paths.
        closeAds();
    }

    // 自渲染

    @Override
    public AdInfo getAdInfo() {
        // Ad info comes only from the native ad's creative, so the template path always returns
        // null.
        if (nativeAds != null && nativeAds.getBidInfo() != null ) {
            return TanXUtil.getAdInfo(nativeAds.getBidInfo().getCreativeItem(), getRequestId());
        }
        return null;
    }




    @Override
    public void bindData(Activity activity, InterTemplateData templateData, AdBaseViewHolder baseViewHolder) {
        // Both guards return without binding anything, so the holder keeps whatever content it
        // already had.
        if (nativeAds == null) {
            YFLog.error(tag + " bindData, but is null, return.");
            return;
        }
        if (nativeAds.getBidInfo() == null ){
            YFLog.error("bindData error, return.");
            return;
        }
        // ad types 11 and 13 are video creatives
        boolean videoAdType = nativeAds.getAdType() == 11 || nativeAds.getAdType() == 13;
        // Any holder that is not V2 is cast to AdInterV3ViewHolder below, so the holder must be
        // one of those two types.
        boolean interV2 = baseViewHolder instanceof AdInterV2ViewHolder;
        YFLog.high(tag + " bindData isVideo " + videoAdType);
        CreativeItem creativeItem = nativeAds.getBidInfo().getCreativeItem();
        // FeedBean takes the creative's raw title and description; the empty-field fallbacks below
        // apply only to the holder text.
        feedBean = new FeedBean(creativeItem.getTitle(), creativeItem.getDescription(), videoAdType, templateData);
        feedBean.updateSupplerInfo(sdkSupplier);
        // Stays false for video ads and for V3 holders; only a V2 image ad whose dimensions pass
        // isHorizontal sets it.
        boolean checkHorizontal = false;
        if (videoAdType) {
            baseViewHolder.showStyleView(AdBaseViewHolder.Style.TYPE_VIDEO);
            if (!TextUtils.isEmpty(creativeItem.getImageUrl())) {
                // Blur radius is 20 for V2 holders and 0 for V3.
                ViewUtils.loadBlurImage(creativeItem.getImageUrl(), baseViewHolder.imageBlur, interV2 ? 20 : 0);
            } else {
                // Without a cover image, a video ad falls back to a bundled background.
                ViewUtils.loadImageByLocal(R.mipmap.yf_ad_no_bg, baseViewHolder.imageBlur);
            }
        } else {
            baseViewHolder.showStyleView(AdBaseViewHolder.Style.TYPE_IMG);
            feedBean.imageUrl = creativeItem.getImageUrl();
            if (!TextUtils.isEmpty(creativeItem.getImageUrl())) {
                ViewUtils.loadBlurImage(creativeItem.getImageUrl(), baseViewHolder.imageBlur, interV2 ? 20 : 0);
                // Width and height are parsed from the creative, and unparseable values become 0.
                int imageWidth = YFUtil.toInt(creativeItem.getImageWidth(), 0);
                int imageHeight = YFUtil.toInt(creativeItem.getImageHeight(), 0);
                checkHorizontal = interV2 && ViewUtils.isHorizontal(imageWidth, imageHeight);
                // A horizontal image gets a background on the image area and, further down, the
                // small image style.
                if (checkHorizontal) {
                    setHBackground(baseViewHolder.showImageArea);
                }
                ViewUtils.loadImage(creativeItem.getImageUrl(), baseViewHolder.showImg);
            }
        }


        // Sets the TanX logo on the template data before the show view is refreshed from it.
        templateData.updAdLog(R.mipmap.ad_logo_tanx_v3);

        // Each text falls back to the other field: with an empty title and description "Buy now",
        // both adName and adDes become "Buy now". If both are empty the value may still be null,
        // which the setText calls turn into "".
        String adName = TextUtils.isEmpty(creativeItem.getTitle()) ? creativeItem.getDescription() : creativeItem.getTitle();
        String adDes = TextUtils.isEmpty(creativeItem.getDescription()) ? creativeItem.getTitle() : creativeItem.getDescription();
        if (interV2) {
            AdInterV2ViewHolder v2ViewHolder = (AdInterV2ViewHolder) baseViewHolder;
            if (checkHorizontal) {
                // Horizontal images use the small style and all others the big style, so portrait
                // and square images fill the area.
                v2ViewHolder.showImageStyle(  AdInterV2ViewHolder.ImageStyle.TYPE_SMALL);
            } else {
                v2ViewHolder.showImageStyle(AdInterV2ViewHolder.ImageStyle.TYPE_BIG);
            }
            // The small image is loaded as a circle with radius 20 into the icon on both holder
            // types.
            ViewUtils.loadCircleImage(creativeItem.getImgSm(), v2ViewHolder.adIcon, 20);
            v2ViewHolder.adIconName.setText(adName == null ? "" : adName);
        } else {
            AdInterV3ViewHolder v3ViewHolder = (AdInterV3ViewHolder) baseViewHolder;
            ViewUtils.loadCircleImage(creativeItem.getImgSm(), v3ViewHolder.adIcon, 20);
            v3ViewHolder.adIconName.setText(adName == null ? "" : adName);
        }
        baseViewHolder.adDes.setText(adDes == null ? "" : adDes);
        baseViewHolder.updateShowView(getContext(), templateData);


        // Clicks are registered after the text and show view are filled and before the countdown
        // starts.
        registerViewForInteraction(baseViewHolder, videoAdType, nativeAds, templateData);

        // The dislike button is wired only when an activity is given, because the feedback dialog
        // needs its FragmentManager.
        if (activity != null) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            baseViewHolder.dislikeBtn.setOnClickListener(view -> showFeedBackDialog(fragmentManager, "dislike"));
        }

        // The compliance area is always hidden for TanX ads.
        complianceContent(baseViewHolder);

        baseViewHolder.updateFeedView(getContext(), feedBean);
        // The countdown starts last, after all views are bound and registered.
        startCountDown(baseViewHolder, templateData);

    }

    private void complianceContent(AdBaseViewHolder holder) {
        holder.complianceContent.setVisibility(View.GONE);
    }

    /**
     * 注册广告视图，设置点击listener
     */
    private void registerViewForInteraction(AdBaseViewHolder baseViewHolder, boolean videoAdType, ITanxFeedAd ad, InterTemplateData templateData) {
        // These views are passed to bindFeedAdView as click areas; what goes in depends on the
        // holder type and template flags.
        List<View> clickViews = new ArrayList<>();
        if (baseViewHolder instanceof AdInterV2ViewHolder) {
            AdInterV2ViewHolder v2ViewHolder = (AdInterV2ViewHolder) baseViewHolder;
            clickViews.add(v2ViewHolder.dyClickView);
            // The animation view becomes clickable only for action-click templates.
            if (templateData.isActionClickType()){
                clickViews.add(v2ViewHolder.animationClickView);
            }
            // This listener only logs.
            v2ViewHolder.onClickView.setOnClickListener(v -> YFLog.debug("onClickView"));
            if (videoAdType) {
                // Video ads bind the media frame and video view; image ads bind only the
                // container, close view and click areas.
                bindMediaView((TanxAdView) v2ViewHolder.nativeAdContainer, v2ViewHolder.getCloseView(templateData), v2ViewHolder.mediaViewFrame, ad, clickViews, templateData.isMute());
            } else {
                bindImageViews((TanxAdView) v2ViewHolder.nativeAdContainer, v2ViewHolder.getCloseView(templateData), clickViews);
            }
        } else if (baseViewHolder instanceof AdInterV3ViewHolder) {
            AdInterV3ViewHolder v3ViewHolder = (AdInterV3ViewHolder) baseViewHolder;
            // For a V3 holder whose template data is not InterV3TemplateData, no click areas are
            // added and the list passed on is empty.
            if (templateData instanceof InterV3TemplateData) {
                if (((InterV3TemplateData)templateData).isWholeClick()){
                    clickViews.add(v3ViewHolder.viewGroup);
                }
                // The delayed-close view is always a click area on V3 holders.
                clickViews.add(v3ViewHolder.adCloseDelay);
                if (templateData.isActionClickType()){
                    clickViews.add(v3ViewHolder.actionView);
                    clickViews.add(v3ViewHolder.animationClickView);
                }
            }
            if (videoAdType) {
                bindMediaView((TanxAdView) v3ViewHolder.nativeAdContainer, v3ViewHolder.getCloseView(templateData), v3ViewHolder.mediaViewFrame, ad, clickViews, templateData.isMute());
            } else {
                bindImageViews((TanxAdView) v3ViewHolder.nativeAdContainer, v3ViewHolder.getCloseView(templateData), clickViews);
            }
        }
    }


    /**
     * 绑定图文广告交互信息
     * @param tanxAdView 广告view
     * @param views 点击区域
     */
    private void bindImageViews(TanxAdView tanxAdView, View closeView, List<View> views) {
        // The field nativeAds is bound here, while bindMediaView binds its ad parameter; bindData
        // passes the same object to both.
        nativeAds.bindFeedAdView(tanxAdView, views, closeView, new ITanxFeedInteractionListener() {
            @Override
            public void onAdClose() {
                YFLog.high("onAdClose");
                closeAds();
            }

            @Override
            public void onAdShow(ITanxFeedAd tanxFeedAd) {
                YFLog.high("onAdShow");
                handleExposure();
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd tanxFeedAd) {
                YFLog.high("onAdClicked");
                handleClick();
                // A click is reported first, then a delayed close is scheduled, so the
                // interstitial goes away after the click.
                closeAdsDelay();
            }

            @Override
            public void onAdDislike() {
                YFLog.high("onAdDislike");
                // Dislike is handled like a close.
                closeAds();
            }
        });
    }


    /**
     * 绑定视频广告交互信息
     *
     * @param tanxAdView tanxAdView 广告view
     * @param closeView  关闭广告按钮布局
     * @param mediaViewFrame  视频布局
     */
    private void bindMediaView(TanxAdView tanxAdView, View closeView, FrameLayout mediaViewFrame,ITanxFeedAd ad, List<View> views, boolean mute) {
        // The video view is built from the adapter's context, not the activity's.
        ITanxVideoView videoView = ad.getITanxVideoView(getContext());

        // Video playback callbacks only log; returning null from the custom icon callbacks leaves
        // loading and play icons to the SDK.
        View view = videoView.getVideoAdView(new ITanxFeedVideoAdListener<ITanxFeedAd>() {
            @Override
            public void onVideoAdStartPlay(ITanxFeedAd tanxFeedAd) {
                YFLog.high("onVideoAdStartPlay");
            }

            @Override
            public void onVideoAdPaused(ITanxFeedAd tanxFeedAd) {
                YFLog.high("onVideoAdPaused");
            }

            @Override
            public void onVideoComplete() {
                YFLog.high("onVideoComplete");
            }

            @Override
            public void onVideoError(TanxPlayerError tanxPlayerError) {
                YFLog.high("onVideoError");
            }

            @Override
            public View onCustomLoadingIcon() {
                return null;
            }

            @Override
            public View onCustomPlayIcon() {
                return null;
            }

            @Override
            public void onError(TanxError tanxError) {
                YFLog.high("onError");
            }

            @Override
            public void onProgressUpdate(long l, long l1) {
            }

            @Override
            public void onVideoLoad(ITanxFeedAd tanxFeedAd) {
                YFLog.high("onVideoLoad");
            }
        });
        // Interaction handling matches bindImageViews: show counts as exposure, click reports and
        // closes after a delay, and close or dislike closes at once.
        ad.bindFeedAdView(tanxAdView, views, closeView, new ITanxFeedInteractionListener() {
            @Override
            public void onAdClose() {
                YFLog.high("onAdClose");
                closeAds();
            }

            @Override
            public void onAdShow(ITanxFeedAd tanxFeedAd) {
                YFLog.high("onAdShow");
                handleExposure();
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd tanxFeedAd) {
                YFLog.high("onAdClicked");
                handleClick();
                closeAdsDelay();
            }

            @Override
            public void onAdDislike() {
                YFLog.high("onAdDislike");
                closeAds();
            }
        });
        // The video view is attached only when it exists and has no parent; the frame is emptied
        // first so it holds that one view. A view that already has a parent leaves the frame
        // unchanged.
        if (view != null) {
            if (view.getParent() == null) {
                mediaViewFrame.removeAllViews();
                mediaViewFrame.addView(view);
            }
        }
        // The template's mute flag decides the volume after binding, so it takes precedence over
        // the supplier mute passed in the request.
        if (mute) {
            videoView.mute();
        } else {
            videoView.resumeVolume();
        }
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier lossSupplier) {
        // A loss is reported on each non-null ad; the winner's ecpm is set as win price only when
        // a winner is given.
        if (tanXInterstitialAd != null) {
            TanxBiddingInfo biddingInfo = tanXInterstitialAd.getBiddingInfo();
            biddingInfo.setBidResult(false);
            if (winSupplier != null){
                biddingInfo.setWinPrice(winSupplier.ecpm);
            }
            tanXInterstitialAd.setBiddingResult(biddingInfo);
            // The winner's details are logged only in the test environment; otherwise that part is
            // empty.
            YFLog.high(tag + " sendBiddingLossResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + " win=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
        if (nativeAds != null) {
            TanxBiddingInfo biddingInfo = nativeAds.getBiddingInfo();
            biddingInfo.setBidResult(false);
            if (winSupplier != null){
                biddingInfo.setWinPrice(winSupplier.ecpm);
            }
            nativeAds.setBiddingResult(biddingInfo);
            YFLog.high(tag + " sendBiddingLossResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + " win=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier lossSupplier) {
        // A win is reported on each non-null ad without setting a win price; lossSupplier is used
        // only for test-environment logging.
        if (tanXInterstitialAd != null) {
            TanxBiddingInfo biddingInfo = tanXInterstitialAd.getBiddingInfo();
            biddingInfo.setBidResult(true);
            tanXInterstitialAd.setBiddingResult(biddingInfo);
            YFLog.high(tag + " sendBiddingSucResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + "  loss=" + (UrlConst.isTestEnv() && lossSupplier != null ? lossSupplier.toShortString() : ""));
        }
        if (nativeAds != null) {
            TanxBiddingInfo biddingInfo = nativeAds.getBiddingInfo();
            biddingInfo.setBidResult(true);
            nativeAds.setBiddingResult(biddingInfo);
            YFLog.high(tag + " sendBiddingSucResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + "  loss=" + (UrlConst.isTestEnv() && lossSupplier != null ? lossSupplier.toShortString() : ""));
        }
    }

}
