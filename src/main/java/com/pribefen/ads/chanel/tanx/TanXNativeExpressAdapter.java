/*
 * Connects Tanx feed ads to the host's native-express flow, using one of two paths chosen by
 * isNative(). The self-rendered path requests ITanxFeedAd objects through TanxCoreSdk, and the
 * template path loads ITanxFeedExpressAd objects through TanxSdk. doLoadAD first initialises the
 * Tanx account and only then calls startLoadAD. Load results are kept in two list fields that
 * doShowAD, bindData, the bidding reports, getAdInfo and doDestroy read later. Template ads are
 * shown as YFExpView wrappers whose listener forwards events back here, while self-rendered ads
 * are bound per index into an AdBannerViewHolder, with their click views registered with the SDK.
 */
package com.pribefen.ads.chanel.tanx;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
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
import com.pribefen.android.core.nat.YFNativeExpressSetting;
import com.pribefen.android.custom.NativeExpressCustomAdapter;
import com.pribefen.android.custom.view.AdBannerViewHolder;
import com.pribefen.android.custom.view.AdBaseViewHolder;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.ExpView;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.model.YFExpView;
import com.pribefen.android.model.template.BannerTemplateData;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.ViewUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里-原生自渲染，模板，Banner
 */
public class TanXNativeExpressAdapter extends NativeExpressCustomAdapter {

    /**
     * Self-rendered ads from a successful loadNativeAd; stays null until then. It is the only list
     * that getSize, getAdNative and getAdInfo read, so template loads report a size of 0.
     */
    private List<ITanxFeedAd> nativeCustomAds;
    /**
     * Template ads from a successful loadTemplate. doShowTemplateAd builds one view for each
     * entry, and doDestroy destroys each one.
     */
    private List<ITanxFeedExpressAd> nativeFeedAds;

    public TanXNativeExpressAdapter(YFNativeExpressSetting baseAdapterEvent) {
        super(baseAdapterEvent);
    }

    @Override
    public void startLoadAD(Context activity) {
        // After destroy, or without a setting, loading stops and is only logged. No failure
        // callback is sent from this branch.
        if (isDestroy || setting == null) {
            YFLog.error(tag + " isDestroy or setting null");
            return;
        }
        // The same isNative() check in doShowAD must give the same answer, or show looks at the
        // list that was never filled and reports a render failure or does nothing.
        if (isNative()) {
            loadNativeAd(activity);
        } else {
            loadTemplate(activity);
        }
    }

    @Override
    public void doDestroy() {
        // The parent teardown runs first. Each ad in both lists is then destroyed and the lists
        // are cleared, so later bidding reports and getSize see them as empty.
        super.doDestroy();
        if (nativeFeedAds != null && !nativeFeedAds.isEmpty()) {
            for (ITanxFeedExpressAd ad : nativeFeedAds) {
                ad.destroy();
            }
            nativeFeedAds.clear();
        }
        if (nativeCustomAds != null && !nativeCustomAds.isEmpty()) {
            for (ITanxFeedAd ad : nativeCustomAds) {
                ad.destroy();
            }
            nativeCustomAds.clear();
        }
    }

    private void loadNativeAd(Context context) {
        // The slot asks for setting.getAdsNumbers() ads and turns off the Wi-Fi-only caching and
        // playing flags. Autoplay stays allowed, the initial mute comes from the supplier, and the
        // SDK feedback dialog is enabled.
        TanxAdSlot adSlot = new TanxAdSlot.Builder()
                .adCount(setting.getAdsNumbers())
                .pid(getPotID())
                .setCacheUnderWifi(false)
                .setPlayUnderWifi(false)
                .setNotAutoPlay(false)
                .setVideoParam(new VideoParam(sdkSupplier.isMute(), false))
                .setFeedBackDialog(true)
                .build();
        // This request uses the context passed in, unlike loadTemplate, which uses getContext().
        TanxCoreSdk.getSDKManager().createRequestLoader(context).
                request(adSlot, new ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd>() {
                    @Override
                    public void onSuccess(List<ITanxFeedAd> list) {
                        // A null or empty result counts as failure code "9901" with an empty
                        // message, not as success. This keeps every later get(0) safe.
                        if (YFListUtils.isEmpty(list)) {
                            handleFailed("9901", "");
                            return;
                        }
                        nativeCustomAds = list;
                        // The price comes only from the first ad and is set whether or not bidding
                        // is on. The template path checks isBidding() first.
                        if (nativeCustomAds.get(0).getBidInfo() != null) {
                            setEcpm(nativeCustomAds.get(0).getBidInfo().getBidPrice());
                        }
                        handleSucceed();
                    }

                    @Override
                    public void onError(TanxError error) {
                        YFLog.high("onError");
                        handleFailed(YFAdError.parseErr(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onTimeOut() {
                        YFLog.high("onTimeOut");
                        // A timeout is reported as code "9902". SDK errors keep their own code and
                        // message through parseErr.
                        handleFailed(YFAdError.parseErr("9902"));
                    }
                });
    }

    private void loadTemplate(Context context) {
        // The template request builds its loader from getContext() and ignores the context
        // argument. Only the view width is passed as the accepted express size.
        TanxSdk.getSDKManager().createAdLoader(getContext()).loadFeedAd(new TanxAdSlot.Builder()
                        .adCount(setting.getAdsNumbers())
                        .pid(getPotID())
                        .setExpressViewAcceptedSize(setting.getViewWidth())
                        .build(),
                new ITanxAdLoader.OnAdLoadListener<ITanxFeedExpressAd>() {

                    @Override
                    public void onError(TanxError error) {
                        YFLog.high("onError");
                        handleFailed(YFAdError.parseErr(error.getCode(), error.getMessage()));
                    }

                    @Override
                    public void onLoaded(List<ITanxFeedExpressAd> list) {
                        if (YFListUtils.isEmpty(list)) {
                            handleFailed("9901", "");
                            return;
                        }
                        nativeFeedAds = list;
                        // ecpm is set from the first ad's bid price only when this supplier bids
                        // and that ad has bid info. Otherwise the price stays as it was.
                        if (isBidding() && nativeFeedAds.get(0).getBidInfo() != null) {
                            setEcpm(nativeFeedAds.get(0).getBidInfo().getBidPrice());
                        }
                        handleSucceed();
                    }

                    @Override
                    public void onTimeOut() {
                        YFLog.high("onTimeOut");
                        handleFailed(YFAdError.parseErr("9902"));
                    }
                }
        );
    }

    @Override
    public void doLoadAD(Context context) {
        // Each load first initialises the Tanx account. Success continues into startLoadAD, and
        // failure becomes code "9916" without any request being made.
        TanXUtil.initTanXAccount(tag, sdkSupplier, context, getInitBean(), new InitUtils.InitListener() {
            @Override
            public void success() {
                startLoadAD(context);
            }

            @Override
            public void fail(String code, String message) {
                handleFailed(YFAdError.parseErr("9916"));
            }
        });
        // This runs as soon as initTanXAccount returns, which may be before or after its callback
        // has fired.
        sendInterruptMsg();
    }

    @Override
    public void doShowAD(Activity activity) {
        YFLog.high(tag + " doShowAD -- ");
        // Any error during show is caught and only printed, so the host gets no failure callback
        // from this level.
        try {
            if (isNative()) {
                doShowNativeAd(activity);
            } else {
                doShowTemplateAd(activity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void doShowTemplateAd(Activity activity) {
        try {
            // With no template ads loaded, render failure goes to the setting in place of views,
            // and nothing else happens.
            if (nativeFeedAds == null || nativeFeedAds.isEmpty()) {
                if (setting != null)
                    setting.adapterRenderFailed(sdkSupplier);
                return;
            }
            List<ExpView> views = new ArrayList<>();
            for (ITanxFeedExpressAd ad : nativeFeedAds) {
                // Each view is built with the showing activity and tagged with this adapter's ad
                // type.
                YFExpView view = new YFExpView(ad.getAdView(activity), getAdType());
                // A separate listener is bound to each ad's own wrapper, so exposure, click and
                // close events name the exact view among several.
                ad.setOnFeedAdListener(new TanXExpViewListener(view, this));
                views.add(view);
            }
            // All views are delivered in one success call, after every ad has its listener.
            if (setting != null)
                setting.adapterRenderSuccess(sdkSupplier, views);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards Tanx express-view callbacks for a single view to the adapter's view-based handlers.
     * Each callback skips forwarding when getAdapter() returns null.
     */
    public static class TanXExpViewListener extends ExpViewListener<TanXNativeExpressAdapter>
            implements ITanxFeedExpressAd.OnFeedAdListener {

        /**
         * The wrapper that was handed to the host; it is passed to every handler so the adapter
         * can tell which view fired.
         */
        private final ExpView expView;

        public TanXExpViewListener(ExpView baseExpView, TanXNativeExpressAdapter adapter) {
            super(adapter);
            expView = baseExpView;
        }

        @Override
        public void onError(String errorCode) {
            // The error code is only logged. The adapter receives just the view that failed to
            // render.
            YFLog.high("onError " + errorCode);
            if (getAdapter() != null)
                getAdapter().handleRenderFailed(expView);
        }

        @Override
        public void onAdShow(ITanxAd ad) {
            YFLog.high("onAdShow");
            if (getAdapter() != null)
                getAdapter().handleExposure(expView);
        }

        @Override
        public void onAdClose(ITanxAd ad) {
            YFLog.high("onAdClose");
            if (getAdapter() != null)
                getAdapter().handleClose(expView);
        }

        @Override
        public void onClick(ITanxAd ad) {
            YFLog.high("onClick");
            if (getAdapter() != null)
                getAdapter().handleClick(expView);
        }
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier supplier) {
        if (!YFListUtils.isEmpty(nativeFeedAds)) {
            for (ITanxFeedExpressAd ad : nativeFeedAds) {
                TanxBiddingInfo biddingResult = ad.getBiddingInfo();
                biddingResult.setBidResult(false);
                if (null != winSupplier) {
                    biddingResult.setWinPrice(winSupplier.ecpm);
                }
                ad.setBiddingResult(biddingResult);
            }

            // The log always shows the count and this supplier, but shows the winner only in the
            // test environment; otherwise that part is empty.
            YFLog.high(tag + " sendBiddingLossResult size=" + nativeFeedAds.size()
                    + " current=" + (this.sdkSupplier != null ? this.sdkSupplier.toShortString() : "")
                    + " win=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
        // Each list is handled on its own, so whichever path loaded ads gets the report, and both
        // would if both were filled.
        if (!YFListUtils.isEmpty(nativeCustomAds)) {
            for (ITanxFeedAd ad : nativeCustomAds) {
                TanxBiddingInfo biddingResult = ad.getBiddingInfo();
                biddingResult.setBidResult(false);
                if (null != winSupplier) {
                    biddingResult.setWinPrice(winSupplier.ecpm);
                }
                ad.setBiddingResult(biddingResult);

            }

            YFLog.high(tag + " sendBiddingLossResult size=" + nativeCustomAds.size()
                    + " current=" + (this.sdkSupplier != null ? this.sdkSupplier.toShortString() : "")
                    + " win=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier winSupplier) {
        if (!YFListUtils.isEmpty(nativeFeedAds)) {
            for (ITanxFeedExpressAd ad : nativeFeedAds) {
                TanxBiddingInfo biddingResult = ad.getBiddingInfo();
                biddingResult.setBidResult(true);
                ad.setBiddingResult(biddingResult);
            }
            // As in the loss log, the passed supplier is printed only in the test environment.
            YFLog.high(tag + " sendBiddingSucResult size=" + nativeFeedAds.size()
                    + " current=" + (this.sdkSupplier != null ? this.sdkSupplier.toShortString() : "")
                    + "  loss=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
        if (!YFListUtils.isEmpty(nativeCustomAds)) {
            for (ITanxFeedAd ad : nativeCustomAds) {
                TanxBiddingInfo biddingResult = ad.getBiddingInfo();
                biddingResult.setBidResult(true);
                ad.setBiddingResult(biddingResult);
            }
            YFLog.high(tag + " sendBiddingSucResult size=" + nativeCustomAds.size()
                    + " current=" + (this.sdkSupplier != null ? this.sdkSupplier.toShortString() : "")
                    + "  loss=" + (UrlConst.isTestEnv() && winSupplier != null ? winSupplier.toShortString() : ""));
        }
    }

    @Override
    public AdInfo getAdInfo() {
        // Built from the first self-rendered ad's creative item and the request id. It is null for
        // template loads, an empty list, a null first ad or missing bid info.
        return nativeCustomAds != null && !nativeCustomAds.isEmpty() && nativeCustomAds.get(0) != null
                && nativeCustomAds.get(0).getBidInfo() != null
                ? TanXUtil.getAdInfo(nativeCustomAds.get(0).getBidInfo().getCreativeItem(), getRequestId())
                : null;
    }

    @Override
    public int getAdType() {
        // The same value tags each YFExpView built in doShowTemplateAd.
        return 14;
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.TANX.getValue();
    }

    @Override
    public ViewGroup getNativeAdContainer() {
        // A new TanxAdView is returned on every call. bindMediaView and bindImageViews cast
        // holder.nativeAdContainer to TanxAdView, so the holder's container must come from here.
        return new TanxAdView(getContext());
    }

    @Override
    public int getSize() {
        // Counts only self-rendered ads, so after a template load, or before any load, this is 0.
        return nativeCustomAds != null ? nativeCustomAds.size() : 0;
    }

    @Override
    public void bindData(Activity activity, BannerTemplateData data, int index, AdBannerViewHolder holder) {

        // An empty list or an index at or past the size gives null, and bindData leaves the holder
        // untouched.
        final ITanxFeedAd ad = getAdNative(index);
        if (ad == null) {
            YFLog.error("nativeAds error, return.");
            return;
        }
        // 视频广告
        boolean isVideo = ad.getAdType() == 11 || ad.getAdType() == 13;
        // Ad types 11 and 13 are treated as video. Every other type takes the image branch.
        YFLog.high(tag + " bindData isVideo " + isVideo);

        // Without bid info there is no creative item, and every text and image below comes from
        // it, so binding stops here.
        if (ad.getBidInfo() == null) {
            YFLog.error("bindData error, return.");
            return;
        }
        CreativeItem bidding = ad.getBidInfo().getCreativeItem();

        // The inherited feedBean is replaced on every call, so it reflects the index bound last.
        feedBean = new FeedBean(bidding.getTitle(), bidding.getDescription(), isVideo, data);
        feedBean.updateSupplerInfo(sdkSupplier);

        if (isVideo) {
            holder.showStyleView(AdBaseViewHolder.Style.TYPE_VIDEO, false);
            // For video, the cover image only feeds the blurred background, with a local fallback
            // when its URL is empty. The playing video itself is added in bindMediaView.
            if (!TextUtils.isEmpty(bidding.getImageUrl())) {
                ViewUtils.loadBlurImage(bidding.getImageUrl(), holder.imageBlur, 20);
            } else {
                ViewUtils.loadImageByLocal(R.mipmap.yf_ad_no_bg, holder.imageBlur);
            }
        } else {
            // For images, one URL feeds three things: the blurred background, the main image and
            // feedBean.imageUrl.
            feedBean.imageUrl = bidding.getImageUrl();
            holder.showStyleView(AdBaseViewHolder.Style.TYPE_IMG, false);
            ViewUtils.loadBlurImage(bidding.getImageUrl(), holder.imageBlur, 20);
            ViewUtils.loadImage(bidding.getImageUrl(), holder.showImg);
        }

        // The Tanx logo is set on data before updateShowView, so that update already sees it.
        data.updAdLog(R.mipmap.ad_logo_tanx_v3);
        holder.updateShowView(getContext(), data);
        // 1.广告title
        String title = TextUtils.isEmpty(bidding.getTitle()) ? bidding.getDescription() : bidding.getTitle();
        // 2.广告描述
        String description = TextUtils.isEmpty(bidding.getDescription()) ? bidding.getTitle() : bidding.getDescription();
        // Title and description fall back to each other. For example, an empty title with the
        // description "X" shows "X" in both places. The title is written only when the template
        // shows it, but the description is always written.
        if (data.isShowTitleAndDes()) {
            holder.titleDes.setText(title == null ? "" : title);
        }
        holder.adDes.setText(description == null ? "" : description);

        // 3.广告行动点
        if (data.showDownloadBtn()) {
            // 如果有摇一摇，则优先显示
            if (data.isTemplateV3() && data.isShake()) {
                // In the V3 shake template, the download bar takes the place of the button.
                holder.mDownload.setVisibility(View.GONE);
                holder.mDownloadBar.setVisibility(View.VISIBLE);
            } else {
                holder.mDownload.setVisibility(View.VISIBLE);
                // The button falls back to the default text when action text is empty.
                // feedBean.actBtnString still stores the raw action text, which may be empty.
                holder.mDownload.setText(TextUtils.isEmpty(bidding.getActionText()) ? getContext().getString(R.string.yf_default_download_text) : bidding.getActionText());
                if (feedBean != null)
                    feedBean.actBtnString = bidding.getActionText();
            }
        } else {
            holder.mDownload.setVisibility(View.GONE);
        }
        if (data.isShowAdIcon()) {
            holder.adIcon.setVisibility(View.VISIBLE);
            // The circle size is scale * 15 / 100; for example, a scale of 200 gives 30.
            ViewUtils.loadCircleImage(bidding.getImgSm(), holder.adIcon, data.scale * 15 / 100);
        }
        // 绑定-交互
        registerViewForInteraction(holder, isVideo, ad, index, data);
        // Dislike is wired only when an activity is given, because the feedback dialog needs its
        // FragmentManager. feedBean.contextName is set in the same case.
        if (null != activity) {
            feedBean.contextName = activity.getLocalClassName();
            final FragmentManager fragmentManager = activity.getFragmentManager();
            holder.dislikeBtn.setOnClickListener(view -> showFeedBackDialog(fragmentManager, "dislike"));
        }
        // The close button removes the ad at this index, the same as the SDK's close and dislike
        // callbacks.
        holder.mClose.setOnClickListener(v -> {
            YFLog.debug(tag + "closeAds");
            closeAds(index);
        });

        // This runs after every feedBean field above has been filled, so the view gets the
        // finished bean.
        holder.updateFeedView(getContext(), feedBean);

        // Currently only hides the compliance block for Tanx ads.
        complianceContent(holder, data, ad);

    }

    /**
     * Collects the views the SDK should treat as clicks. V3 templates add the whole view group
     * when whole-click is on, and always add adCloseDelay; other templates add dyClickView when it
     * exists. The CTA and the title and description are added by their own flags, and the list
     * then goes to the video or image binding.
     */
    private void registerViewForInteraction(AdBannerViewHolder holder, boolean isVideo, ITanxFeedAd ad, int index, BannerTemplateData data) {
        List<View> clickViews = new ArrayList<>();
        if (data.isTemplateV3()) {
            if (data.isWholeClick())
                clickViews.add(holder.viewGroup);
            clickViews.add(holder.adCloseDelay);
        } else {
            if (holder.dyClickView != null) {
                clickViews.add(holder.dyClickView);
            }
        }

        if (data.isCtaClick()) {
            // In shake mode the download bar is preferred, and the button is used only when the
            // holder has no bar.
            if (data.isTemplateV3() && data.isShake()) {
                if (holder.mDownloadBar != null) {
                    clickViews.add(holder.mDownloadBar);
                } else {
                    clickViews.add(holder.mDownload);
                }
            } else {
                clickViews.add(holder.mDownload);
            }
        }
        if (data.isTitleDesClick()) {
            if (holder.adDes != null) {
                clickViews.add(holder.adDes);
            }
            if (holder.titleDes != null) {
                clickViews.add(holder.titleDes);
            }
        }

        // Only video ads get a media view and volume handling. Images bind the same click list
        // without them.
        if (isVideo) {
            bindMediaView(holder, data, index, ad, clickViews, data.isMute());
        } else {
            bindImageViews(holder, data, index, ad, clickViews);
        }

    }

    /**
     * The video listener only logs, and it supplies no custom play or loading icon. The video view
     * is placed in mediaViewFrame, the ad is then bound with the shared click list, and the volume
     * is set last.
     */
    private void bindMediaView(AdBannerViewHolder holder, BannerTemplateData data, final int index, final ITanxFeedAd ad, List<View> clickViews, boolean mute) {
        // 绑定-视频
        ITanxVideoView iTanxVideoView = ad.getITanxVideoView(getContext());
        View videoView = iTanxVideoView.getVideoAdView(new ITanxFeedVideoAdListener<ITanxFeedAd>() {
                                                          @Override
                                                          public View onCustomPlayIcon() {
                                                              return null;
                                                          }

                                                          @Override
                                                          public View onCustomLoadingIcon() {
                                                              return null;
                                                          }

                                                          @Override
                                                          public void onVideoLoad(ITanxFeedAd iTanxFeedAd) {
                                                              YFLog.high("onVideoLoad");
                                                          }

                                                          @Override
                                                          public void onProgressUpdate(long currentPosition, long duration) {

                                                          }

                                                          @Override
                                                          public void onVideoError(TanxPlayerError tanxPlayerError) {
                                                              YFLog.high("onVideoError");
                                                          }

                                                          @Override
                                                          public void onVideoAdStartPlay(ITanxFeedAd iTanxFeedAd) {
                                                              YFLog.high("onVideoAdStartPlay");
                                                          }

                                                          @Override
                                                          public void onVideoAdPaused(ITanxFeedAd iTanxFeedAd) {
                                                              YFLog.high("onVideoAdPaused");
                                                          }

                                                          @Override
                                                          public void onVideoComplete() {
                                                              YFLog.high("onVideoComplete");
                                                          }

                                                          @Override
                                                          public void onError(TanxError tanxError) {
                                                              YFLog.high("onError");
                                                          }
                                                      }
        );
        // The view is added only when it has no parent, since Android refuses a view that is
        // already attached elsewhere. If it has one, the frame is left as it was.
        if (videoView != null && videoView.getParent() == null) {
            holder.mediaViewFrame.removeAllViews();
            holder.mediaViewFrame.addView(videoView);
        }
        // Interaction events map onto the index-based handlers. Exposure and click are reported
        // for this index, and both dislike and close remove it.
        ad.bindFeedAdView((TanxAdView) holder.nativeAdContainer, clickViews, holder.getCloseView(data),
                new ITanxFeedInteractionListener() {
                    @Override
                    public void onAdShow(ITanxFeedAd iTanxFeedAd) {
                        YFLog.high("onAdShow");
                        handleExposure(index);
                    }

                    @Override
                    public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd iTanxFeedAd) {
                        YFLog.high("onAdClicked");
                        handleClick(index, false);
                    }

                    @Override
                    public void onAdDislike() {
                        YFLog.high("onAdDislike");
                        closeAds(index);
                    }

                    @Override
                    public void onAdClose() {
                        YFLog.high("onAdClose");
                        closeAds(index);
                    }
                });
        // The volume follows the template's isMute() flag, not the supplier mute used when the ad
        // was requested.
        if (mute)
            iTanxVideoView.mute();
        else
            iTanxVideoView.resumeVolume();
    }

    private void bindImageViews(AdBannerViewHolder holder, BannerTemplateData data, final int index, final ITanxFeedAd ad, List<View> clickViews) {
        // This is the same binding and event mapping as the video path, without a media view or
        // volume control.
        ad.bindFeedAdView((TanxAdView) holder.nativeAdContainer, clickViews, holder.getCloseView(data),
                new ITanxFeedInteractionListener() {
                    @Override
                    public void onAdShow(ITanxFeedAd iTanxFeedAd) {
                        YFLog.high("onAdShow");
                        handleExposure(index);
                    }

                    @Override
                    public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd iTanxFeedAd) {
                        YFLog.high("onAdClicked");
                        handleClick(index, false);
                    }

                    @Override
                    public void onAdDislike() {
                        YFLog.high("onAdDislike");
                        closeAds(index);
                    }

                    @Override
                    public void onAdClose() {
                        YFLog.high("onAdClose");
                        closeAds(index);
                    }
                });
    }

    private void complianceContent(AdBannerViewHolder holder, BannerTemplateData data, ITanxFeedAd ad) {
        // The block is always hidden, whatever the data or ad hold.
        holder.complianceContent.setVisibility(View.GONE);
    }

    private ITanxFeedAd getAdNative(int index) {
        // An empty or null list, or an index at or beyond the size, is logged and gives null,
        // which bindData treats as nothing to bind.
        if (YFListUtils.isEmpty(nativeCustomAds) || index >= nativeCustomAds.size()) {
            YFLog.error("bindData error " + index);
            return null;
        }
        return nativeCustomAds.get(index);
    }

}
