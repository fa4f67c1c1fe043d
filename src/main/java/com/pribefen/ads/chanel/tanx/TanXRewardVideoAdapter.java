/*
 * Connects a TanX reward express ad to the mediation layer's reward adapter contract. Loading
 * first initializes the TanX account through TanXUtil and then requests one reward ad. The loader
 * callbacks (onLoaded, onError, onTimeOut) report success or failure to the base class, and the
 * first returned ad is kept in rewardExpressAd. Showing, bidding feedback and destroy all read
 * that stored ad, and after doShowAD the same object receives playback callbacks and forwards
 * exposure, click, close, cache and reward events.
 */
package com.pribefen.ads.chanel.tanx;

import android.app.Activity;
import android.content.Context;

import com.alimm.tanx.core.ad.ITanxAdBidding;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.bean.RewardParam;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.alimm.tanx.ui.TanxSdk;
import com.pribefen.ads.chanel.tanx.utils.TanXUtil;
import com.pribefen.android.core.reward.YFRewardServerCallBackInf;
import com.pribefen.android.core.reward.YFRewardVideoSetting;
import com.pribefen.android.custom.RewardCustomAdapter;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;

import java.util.List;
import java.util.Map;

public class TanXRewardVideoAdapter extends RewardCustomAdapter implements ITanxAdLoader.OnRewardAdLoadListener<ITanxRewardExpressAd>, ITanxRewardExpressAd.OnRewardAdListener {
    /**
     * Set only by onLoaded and cleared by doDestroy; every other method does nothing while it is
     * null.
     */
    private ITanxRewardExpressAd rewardExpressAd;

    public TanXRewardVideoAdapter(YFRewardVideoSetting setting) {
        super(setting);
    }

    @Override
    public void doDestroy() {
        // The base cleanup runs before the TanX ad is released; nulling the field afterwards makes
        // later show or bidding calls no-ops instead of touching a destroyed ad.
        super.doDestroy();
        ITanxRewardExpressAd expressAd = this.rewardExpressAd;
        if (expressAd != null) {
            expressAd.destroy();
            this.rewardExpressAd = null;
        }
    }

    @Override
    public void doLoadAD(final Context context) {
        // The ad request is only issued from the init success callback, so no load reaches TanX
        // before the account is ready; an init failure is reported as a load failure with a fixed
        // error code.
        TanXUtil.initTanXAccount(this.tag, this.sdkSupplier, context, getInitBean(), new InitUtils.InitListener() {
            @Override
            public void success() {
                TanXRewardVideoAdapter.this.startLoadAD(context);
            }

            @Override
            public void fail(String code, String message) {
                TanXRewardVideoAdapter.this.handleFailed(YFAdError.parseErr("9916"));
            }
        });
        sendInterruptMsg();
    }

    @Override
    public void doShowAD(Activity activity) {
        YFLog.high(this.tag + " doShowAD -- ");
        ITanxRewardExpressAd expressAd = this.rewardExpressAd;
        if (expressAd != null) {
            // The mute flag comes from the supplier configuration, so each placement can choose
            // muted or audible playback.
            VideoParam videoParam = new VideoParam();
            videoParam.mute = this.sdkSupplier.isMute();
            expressAd.showAd(activity, videoParam);
            // The listener is attached to the stored ad only here, so playback, close and reward
            // callbacks are routed through this adapter only once a show has been requested.
            this.rewardExpressAd.setOnRewardAdListener(this);
        }
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.TANX.getValue();
    }

    @Override
    public void onLoaded(List<ITanxRewardExpressAd> list) {
        // A null or empty result counts as a load failure, so handleSucceed is never reached
        // without an ad to show.
        if (YFListUtils.isEmpty(list)) {
            handleFailed("9901", "");
            return;
        }
        // Only the first ad is used even if TanX returns several.
        ITanxRewardExpressAd expressAd = list.get(0);
        this.rewardExpressAd = expressAd;
        // The eCPM is set only when TanX attaches bid info, so non-bidding loads keep whatever
        // price the base class already holds.
        if (expressAd.getBidInfo() != null) {
            setEcpm(this.rewardExpressAd.getBidInfo().getBidPrice());
        }
        handleSucceed();
    }

    @Override
    public void onError(TanxError tanxError) {
        YFLog.high("onError");
        // TanX's own code and message are passed through unchanged.
        handleFailed(YFAdError.parseErr(tanxError.getCode(), tanxError.getMessage()));
    }

    @Override
    public void onTimeOut() {
        YFLog.high("onTimeOut");
        handleFailed(YFAdError.parseErr("9902"));
    }

    @Override
    public void onAdClose() {
        YFLog.high("onAdClosed");
        handleClose();
    }

    @Override
    public void onAdShow(ITanxRewardVideoAd rewardVideoAd) {
        YFLog.high("onAdShow");
        handleExposure();
    }

    @Override
    public void onAdClicked(TanxAdView tanxAdView, ITanxRewardVideoAd rewardVideoAd) {
        YFLog.high("onAdClicked");
        handleClick();
    }

    @Override
    public void onSkippedVideo() {
        YFLog.high("onSkippedVideo");
        // A skip passes true to handleClose while a normal close passes nothing, so the base class
        // can tell the two apart.
        handleClose(true);
    }

    @Override
    public void onVideoComplete() {
        // Completion and player errors are only logged; neither changes adapter state or notifies
        // the base class.
        YFLog.high("onVideoComplete");
    }

    @Override
    public void onVideoError(TanxPlayerError tanxPlayerError) {
        YFLog.error("onVideoError");
    }

    @Override
    public void onRewardVideoCached(ITanxRewardExpressAd expressAd) {
        YFLog.high("onRewardVideoCached");
        // The cached flag is set before handleCached so anything reacting to the cache event
        // already sees the video as cached.
        setVideoCached(true);
        handleCached();
    }

    @Override
    public void onRewardArrived(boolean rewardVerify, int rewardType, Map<String, Object> extraInfo) {
        // Any exception thrown while building or delivering the reward is printed and swallowed,
        // so it never propagates back into the TanX callback.
        try {
            YFLog.high(this.tag + " onRewardVerify : rewardVerify = " + rewardVerify);
            reportSdk(YFAdsConst.ReportETypeValue.SDK_REWARD.getValue());
            YFRewardServerCallBackInf callBackInf = new YFRewardServerCallBackInf();
            // The TanX verification flag is wrapped in the mediation layer's reward payload; the
            // app extra is copied from the reward setting when one exists.
            callBackInf.rewardInf = new YFRewardServerCallBackInf.TanxRewardInf(rewardVerify);
            YFRewardVideoSetting setting = this.rewardSetting;
            if (setting != null) {
                callBackInf.rewardInf.setAppExtra(setting.getAppExtra());
            }
            handleReward(callBackInf);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startLoadAD(Context context) {
        // Guards against a load that finishes initialization after the adapter was destroyed or
        // lost its setting.
        if (this.isDestroy || this.rewardSetting == null) {
            YFLog.error(this.tag + " isDestroy or setting null");
            return;
        }
        ITanxAdLoader createAdLoader = TanxSdk.getSDKManager().createAdLoader(context);
        // The slot carries the placement id and media user id, and this adapter receives the load
        // callbacks.
        createAdLoader.loadRewardAd(new TanxAdSlot.Builder().pid(getPotID()).setMediaUid(getUserId()).setRewardParam(new RewardParam()).build(), this);
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier otherSupplier) {
        // Bidding feedback is only sent when an ad was loaded; otherwise the call does nothing.
        ITanxAdBidding adBidding = this.rewardExpressAd;
        if (adBidding != null) {
            TanxBiddingInfo biddingInfo = adBidding.getBiddingInfo();
            // The loss is recorded on the ad's own bidding info, with the winner's eCPM as the win
            // price when a winner is given, then written back through setBiddingResult.
            biddingInfo.setBidResult(false);
            if (winSupplier != null) {
                biddingInfo.setWinPrice(winSupplier.ecpm);
            }
            this.rewardExpressAd.setBiddingResult(biddingInfo);
            String message = this.tag + " sendBiddingLossResult loss=";
            // Supplier details are added to the log only in the test environment.
            if (UrlConst.isTestEnv() && winSupplier != null) {
                SdkSupplier current = this.sdkSupplier;
                message = message + winSupplier.toShortString() + " current=" + (current != null ? current.toShortString() : "");
            }
            YFLog.high(message);
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier lossSupplier) {
        ITanxAdBidding adBidding = this.rewardExpressAd;
        if (adBidding != null) {
            // A win is marked on the same bidding info object and written back without a price.
            TanxBiddingInfo biddingInfo = adBidding.getBiddingInfo();
            biddingInfo.setBidResult(true);
            this.rewardExpressAd.setBiddingResult(biddingInfo);
            SdkSupplier current = this.sdkSupplier;
            YFLog.high(this.tag + " sendBiddingSucResult current=" + (current != null ? current.toShortString() : "")
                    + "  loss=" + ((UrlConst.isTestEnv() && lossSupplier != null) ? lossSupplier.toShortString() : ""));
        }
    }
}
