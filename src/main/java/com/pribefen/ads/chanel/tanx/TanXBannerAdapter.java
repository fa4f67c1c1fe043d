/*
 * Adapts a TanX native feed ad to the host framework's banner slot. doLoadAD initialises the TanX
 * account and, on success, startLoadAD requests a single ad with this object as listener.
 * onSuccess keeps the first ad in nativeAds and records its bid price as ecpm before reporting
 * success, while errors and timeouts report failure codes. doShowAD creates a TanxAdView and hands
 * it to the base class, bindData fills the view holder and registers clickable views with the SDK,
 * and bidding results are written back to the same stored ad, so nativeAds must be set by
 * onSuccess before any of these run.
 */
package com.pribefen.ads.chanel.tanx;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.pribefen.ads.chanel.tanx.utils.TanXUtil;
import com.pribefen.android.core.banner.YFBannerSetting;
import com.pribefen.android.custom.BannerCustomAdapter;
import com.pribefen.android.custom.view.AdBannerViewHolder;
import com.pribefen.android.custom.view.AdBaseViewHolder;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.FeedBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.model.template.BannerTemplateData;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.ViewUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;

import java.util.ArrayList;
import java.util.List;

public class TanXBannerAdapter extends BannerCustomAdapter implements ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd>{

    /**
     * The single ad from the last successful request, null until onSuccess; every reporting and
     * showing method checks it for null except bindData and the bind helpers it calls.
     */
    private ITanxFeedAd nativeAds;


    /**
     * Gets the SDK's player view for the ad, places it in mediaViewFrame, binds the feed container
     * with the clickable views and a close view, then applies the mute choice to the player.
     */
    private void bindMediaView(final AdBannerViewHolder adBannerViewHolder, BannerTemplateData item,
                               ITanxFeedAd iTanxFeedAd, List<View> views, boolean isMute){
        ITanxVideoView videoView = iTanxFeedAd.getITanxVideoView(getContext());
        //返回信息流广告中的播放器View，该View可直接添加到媒体View容器，也可自定义View的布局
        View  videoAdView = videoView.getVideoAdView(new ITanxFeedVideoAdListener<ITanxFeedAd>() {
            @Override
            public void onVideoLoad(ITanxFeedAd iTanxFeedAd) {
                YFLog.high("onVideoLoad");
            }

            @Override
            public void onVideoError(TanxPlayerError tanxPlayerError) {
                YFLog.high("onVideoError");
            }

            @Override
            public void onProgressUpdate(long curPosition, long duration) {

            }

            @Override
            public void onVideoComplete() {
                YFLog.high("onVideoComplete");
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
            public void onError(TanxError error) {
                YFLog.high("onError");
            }

            @Override
            public View onCustomPlayIcon() {
                //返回自定义的播放器暂停时的旋转icon，需要开发者自己设置图片动画。
                //若不自定义，传null即可
                return null;
            }

            @Override
            public View onCustomLoadingIcon() {
                return null;
            }
        });
        //将播放器添加到容器中
        if(videoAdView != null && videoAdView.getParent() == null){
            // Reached only when the player view is non-null and has no parent, since adding an
            // attached view would throw; clearing the frame first leaves exactly one player in it.
            adBannerViewHolder.mediaViewFrame.removeAllViews();
            adBannerViewHolder.mediaViewFrame.addView(videoAdView);
        }
        // The cast requires nativeAdContainer to be a TanxAdView, otherwise it throws
        // ClassCastException.
        iTanxFeedAd.bindFeedAdView((TanxAdView) adBannerViewHolder.nativeAdContainer, views, adBannerViewHolder.getCloseView(item), new ITanxFeedInteractionListener() {
            @Override
            public void onAdClose() {
                YFLog.high("onAdClose");
                // In the video path a close is reported through handleClose, while a dislike
                // removes the container through closeAds.
                handleClose();
            }

            @Override
            public void onAdDislike() {
                YFLog.high("onAdDislike");
                closeAds(adBannerViewHolder.nativeAdContainer);
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd iTanxFeedAd) {
                YFLog.high("onAdClicked");
                handleClick();
            }

            @Override
            public void onAdShow(ITanxFeedAd iTanxFeedAd) {
                YFLog.high("onAdShow");
                handleExposure();
            }
        });
        // Mute is applied after binding, from the item's setting rather than the supplier's.
        if(isMute){//静音
            videoView.mute();
        } else { // 取消静音
            videoView.resumeVolume();
        }
    }


    /**
     * Same binding as the video path but with no player; here both close and dislike remove the
     * container through closeAds.
     */
    private void bindImageViews(final AdBannerViewHolder adBannerViewHolder, BannerTemplateData item,
                                ITanxFeedAd iTanxFeedAd, List<View> views){
        iTanxFeedAd.bindFeedAdView((TanxAdView) adBannerViewHolder.nativeAdContainer, views,
                adBannerViewHolder.getCloseView(item), new ITanxFeedInteractionListener() {
            @Override
            public void onAdClose() {
                YFLog.high("onAdClose");
                closeAds(adBannerViewHolder.nativeAdContainer);
            }

            @Override
            public void onAdDislike() {
                YFLog.high("onAdDislike");
                closeAds(adBannerViewHolder.nativeAdContainer);
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd iTanxFeedAd) {
                YFLog.high("onAdClicked");
                handleClick();
            }

            @Override
            public void onAdShow(ITanxFeedAd iTanxFeedAd) {
                YFLog.high("onAdShow");
                handleExposure();
            }
        });
    }

    /**
     * Collects the views the SDK should treat as clickable, then binds through the video or image
     * path. Example: a V3 template with whole click, CTA click, shake and a download bar gives
     * viewGroup, adCloseDelay, mDownloadBar; a non-V3 template with CTA click only gives
     * dyClickView (if present) and mDownload.
     */
    private void registerViewForInteraction(final AdBannerViewHolder holder, boolean isVideo, final ITanxFeedAd nativeAds, BannerTemplateData item) {

        List<View> views = new ArrayList<>();
        if(item.isTemplateV3()){
            //whole click
            if(item.isWholeClick()){
                views.add(holder.viewGroup);
            }
            // adCloseDelay is registered for every V3 template, whether or not whole click is on.
            views.add(holder.adCloseDelay);
        } else {
            if(holder.dyClickView != null){
                views.add(holder.dyClickView);
            }
        }
        if(item.isCtaClick()){
            if(item.isTemplateV3() && item.isShake()){
                if(holder.mDownloadBar != null){
                    views.add(holder.mDownloadBar);
                } else {
                    // Shake layouts without a download bar fall back to the plain download button.
                    views.add(holder.mDownload);
                }
            } else {
                views.add(holder.mDownload);
            }
        }
        if(item.isTitleDesClick()){
            if(holder.adDes != null) {
                views.add(holder.adDes);
            }
            if(holder.titleDes != null) {
                views.add(holder.titleDes);
            }
        }
        if(isVideo){
            bindMediaView(holder, item, nativeAds, views, item.isMute());
        } else {
            bindImageViews(holder, item, nativeAds, views);
        }
    }

    /**
     * Fills the holder from the stored ad, then registers interactions and feed data. nativeAds
     * must be non-null, because the ad type is read before any check; with no bid info it returns
     * without binding anything.
     */
    @Override
    public void bindData(Activity activity, BannerTemplateData item, ViewGroup viewGroup, AdBannerViewHolder holder) {
        //准备广告元素的bean
        // ad types 11 and 13 are video ads
        boolean isVideo = (nativeAds.getAdType() == 11
                || nativeAds.getAdType() == 13);
        if(nativeAds.getBidInfo() == null){
            YFLog.error("bindData error, return.");
            return;
        }
        YFLog.high(tag + " bindData isVideo " + isVideo);
        // The creative item supplies every text, image and action string used below.
        CreativeItem bidInfo = nativeAds.getBidInfo().getCreativeItem();

        //记录需要展示广告的资料
        feedBean = new FeedBean(bidInfo.getTitle(),
                bidInfo.getDescription(), isVideo, item);

        // Copies the current supplier's information into the new feed record.
        feedBean.updateSupplerInfo(sdkSupplier);

        if (isVideo) {
            holder.showStyleView(AdBaseViewHolder.Style.TYPE_VIDEO, false);
            if (!TextUtils.isEmpty(bidInfo.getImageUrl())) {
                //视频广告展示视频blur封面
                ViewUtils.loadBlurImage(bidInfo.getImageUrl(), holder.imageBlur, 20);
            } else {
                // With no cover image, a local placeholder fills the blur background.
                ViewUtils.loadImageByLocal(R.mipmap.yf_ad_no_bg ,holder.imageBlur);
            }
        } else {
            // The image URL is recorded in feedBean only for image ads.
            feedBean.imageUrl = bidInfo.getImageUrl();
            //图片
            holder.showStyleView(AdBaseViewHolder.Style.TYPE_IMG, false);
            // Image ads use the same URL twice, once blurred at radius 20 as background and once
            // as the main image.
            ViewUtils.loadBlurImage(bidInfo.getImageUrl(), holder.imageBlur, 20);
            ViewUtils.loadImage(bidInfo.getImageUrl(), holder.showImg);
        }

        // Sets the TanX logo on the item before the holder refreshes its shown views.
        item.updAdLog(R.mipmap.ad_logo_tanx_v3);
        holder.updateShowView(getContext(), item);
        // Title and description each fall back to the other: title "" with description "Sale"
        // gives "Sale" for both; when both are empty the fallback is empty as well, and null
        // becomes "" when set.
        String title = TextUtils.isEmpty(bidInfo.getTitle())? bidInfo.getDescription() : bidInfo.getTitle();
        String des = TextUtils.isEmpty(bidInfo.getDescription())? bidInfo.getTitle() : bidInfo.getDescription();
        if(item.isShowTitleAndDes()){
            // The title is written only when the template shows it, but adDes is always written,
            // so the holder must provide adDes.
            holder.titleDes.setText(title == null ? "" : title);
        }
        holder.adDes.setText(des == null ? "" : des);

        if(item.showDownloadBtn()){
            // Shake V3 templates show the download bar instead of the button, and in that case no
            // action text is stored in feedBean.
            if(item.isTemplateV3() && item.isShake()){
                holder.mDownload.setVisibility(View.GONE);
                holder.mDownloadBar.setVisibility(View.VISIBLE);
            } else {
                holder.mDownload.setVisibility(View.VISIBLE);
                // The button shows a default download label when the SDK gives no action text, yet
                // feedBean keeps the raw, possibly empty, action text.
                holder.mDownload.setText(TextUtils.isEmpty(bidInfo.getActionText()) ? getContext().getString(R.string.yf_default_download_text) : bidInfo.getActionText());
                if(feedBean != null){
                    feedBean.actBtnString = bidInfo.getActionText();
                }
            }
        } else {
            holder.mDownload.setVisibility(View.GONE);
        }
        if(item.isShowAdIcon()){
            holder.adIcon.setVisibility(View.VISIBLE);
            ViewUtils.loadCircleImage(bidInfo.getImgSm(), holder.adIcon, 20);
        }
        //请注意：这里的onAdClicked、onAdShow、onAdClose这些回调也需要在广告容器中 进行处理

        registerViewForInteraction(holder, isVideo, nativeAds, item);

        // Without an activity, the context name is not recorded and the dislike button gets no
        // listener.
        if(activity != null){
            feedBean.contextName = activity.getLocalClassName();
            FragmentManager fragmentManager = activity.getFragmentManager();
            holder.dislikeBtn.setOnClickListener(view -> showFeedBackDialog(fragmentManager, "dislike"));
        }
        //合规信息
        complianceContent(holder, item, nativeAds);
        holder.updateFeedView(getContext(), feedBean);
    }

    /**
     * Hides the compliance area in every case; no compliance text is filled from the ad.
     */
    private void complianceContent(final AdBannerViewHolder holder, BannerTemplateData item, ITanxFeedAd ad) {
        holder.complianceContent.setVisibility(View.GONE);

    }

    @Override
    public void doLoadAD(Context context) {
        // Account init runs first; on success the request starts, and on failure code 9916 is
        // reported.
        TanXUtil.initTanXAccount(tag, sdkSupplier, context, getInitBean(), new InitUtils.InitListener() {
            @Override
            public void fail(String adn, String msg) {
                handleFailed(YFAdError.parseErr("9916"));
            }

            @Override
            public void success() {
                startLoadAD(context);
            }
        });
        // Runs as soon as the init call returns, whether or not its callbacks have fired yet.
        sendInterruptMsg();
    }

    @Override
    public void doDestroy() {

        super.doDestroy();
    }

    @Override
    public void doShowAD(Activity activity, ViewGroup container) {
        // Showing fails with a message if nothing was loaded or there is no container.
        if(nativeAds == null || container == null){
            handleShowFailed(tag + " nativeAds is null, return. ");
            return ;
        }

        YFLog.debug(tag + " adId = "+ sdkSupplier.getAdId());
        // A new TanxAdView is created for each show and passed to the base addView.
        TanxAdView mTanxAdView = new TanxAdView(getContext());
        addView(activity, container,  mTanxAdView);
    }

    @Override
    public AdInfo getAdInfo() {
        // Null until an ad with bid info has loaded; otherwise built from the creative item and
        // the current request id.
        if(nativeAds == null || nativeAds.getBidInfo() == null){
            return null;
        }
        return TanXUtil.getAdInfo(nativeAds.getBidInfo().getCreativeItem(), getRequestId());
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.TANX.getValue();
    }

    @Override
    public void onError(TanxError error) {
        YFLog.high("onError");
        // Maps the SDK's error code and message into the framework's error.
        handleFailed(YFAdError.parseErr(error.getCode(), error.getMessage()));
    }

    @Override
    public void onSuccess(List<ITanxFeedAd> list) {
        // An empty or absent list reports code 9901. Otherwise only the first ad is kept, matching
        // the request count of one, and ecpm is set only when bid info exists.
        if(YFListUtils.isEmpty(list)){
            handleFailed("9901", "");
        } else {
            nativeAds = list.get(0);
            if(nativeAds.getBidInfo() != null){
                setEcpm(nativeAds.getBidInfo().getBidPrice());
            }
            handleSucceed();
        }
    }

    @Override
    public void onTimeOut() {
        YFLog.high("onTimeOut");
        // A request timeout reports code 9902.
        handleFailed(YFAdError.parseErr("9902"));
    }

    /**
     * All configuration comes from the banner setting through the base class.
     */
    public TanXBannerAdapter(YFBannerSetting setting) {
        super(setting);
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier winNoticeSupplier) {
        if(nativeAds != null){
            TanxBiddingInfo biddingInfo = nativeAds.getBiddingInfo();
            biddingInfo.setBidResult(false);
            if(winSupplier != null){
                biddingInfo.setWinPrice(winSupplier.ecpm);
            }
            nativeAds.setBiddingResult(biddingInfo);
            YFLog.high(tag + " sendBiddingLossResult loss=" + (UrlConst.isTestEnv() ? (winSupplier != null ? winSupplier.toShortString() : "") + " current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") : ""));
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier winSupplier) {
        if(nativeAds != null){
            TanxBiddingInfo biddingInfo = nativeAds.getBiddingInfo();
            biddingInfo.setBidResult(true);
            nativeAds.setBiddingResult(biddingInfo);
            YFLog.high(tag + " sendBiddingSucResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + "  loss=" + (UrlConst.isTestEnv() ? (winSupplier != null ? winSupplier.toShortString() : "") : ""));
        }
    }

    @Override
    public void startLoadAD(Context context) {
        if (isDestroy || setting == null) {
            YFLog.error(tag + " isDestroy or setting null");
            return;
        }
        if(isNative()){
            TanxCoreSdk.getSDKManager().createRequestLoader(context).request(new TanxAdSlot.Builder()
                            .adCount(1)
                            .pid(getPotID())  //代码位id  唯一标识
                            .setCacheUnderWifi(false)//是否在wifi下缓存视频
                            .setPlayUnderWifi(false)//是否在wifi下自动播放
                            .setNotAutoPlay(false)//是否不自动播放视频
                            .setVideoParam(new VideoParam(sdkSupplier.isMute(),false)) //设置播放器是否静音
                            .setFeedBackDialog(true)//是否需要反馈弹窗 ，如果是则使用内置反馈弹窗
                            .build(),
                    this);
        } else {
            // Template slots only log here; no request is sent and no success or failure is
            // reported.
            YFLog.error(tag + " it's a template ad");
        }
    }

}
