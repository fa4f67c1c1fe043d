/*
 * Adapts the vivo unified reward-video SDK to the RewardCustomAdapter lifecycle. doLoadAD
 * initialises the vivo SDK, and on success startLoadAD builds and loads a UnifiedVivoRewardVideoAd
 * with this object as both ad listener and media listener. The SDK's callbacks are then forwarded
 * to the base class handlers for success, failure, exposure, click, close, reward, caching and
 * completion. The ad held in vivoRewardVideoAd is shared by showing, bidding notifications and
 * destroy, and each of these does nothing while it is null.
 */
package com.pribefen.ads.chanel.vivo;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.pribefen.ads.chanel.vivo.utls.ViVoUtil;
import com.pribefen.android.core.reward.YFRewardServerCallBackInf;
import com.pribefen.android.core.reward.YFRewardVideoSetting;
import com.pribefen.android.custom.RewardCustomAdapter;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

public class ViVoRewardVideoAdapter extends RewardCustomAdapter implements
        UnifiedVivoRewardVideoAdListener, MediaListener {
    /**
     * Created by startLoadAD and cleared by doDestroy; the price read from it becomes this
     * adapter's eCPM once the ad is ready.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public ViVoRewardVideoAdapter(YFRewardVideoSetting rewardSetting) {
        super(rewardSetting);
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.VIVO.getValue();
    }

    @Override
    public void doDestroy() {
        // The base class cleanup runs before the SDK ad is released, and the field is nulled so
        // that later show or bidding calls do nothing.
        super.doDestroy();
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.destroy();
            vivoRewardVideoAd = null;
        }
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier lossSupplier) {
        // Without a loaded ad or a known winner there is nothing to notify, so the loss report is
        // skipped.
        if (vivoRewardVideoAd != null) {
            if (winSupplier != null) {
                // The winner's eCPM is truncated to int, so 512.8 is sent as 512.
                vivoRewardVideoAd.sendLossNotification(1, (int) winSupplier.ecpm);
                // The winning supplier's details are logged only in the test environment.
                YFLog.high(tag + " sendBiddingLossResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + " win=" + (UrlConst.isTestEnv() ? winSupplier.toShortString() : ""));
            }
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier lossSupplier) {
        // The reported win price is the loser's eCPM when a loser is given, so a loser at 300.9
        // reports 300; with no loser the ad's own price is sent instead.
        if (vivoRewardVideoAd != null) {
            // 	本次竞价胜出，需要上传胜出价格 price
            vivoRewardVideoAd.sendWinNotification(lossSupplier != null ? (int) lossSupplier.ecpm : vivoRewardVideoAd.getPrice());
            YFLog.high(tag + " sendBiddingSucResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + "  loss=" + (UrlConst.isTestEnv() && lossSupplier != null ? lossSupplier.toShortString() : ""));
        }
    }

    @Override
    public void doLoadAD(final Context context) {
        // Initialisation answers through callbacks: failure goes straight to handleFailed, and
        // only success moves on to startLoadAD with the same context.
        ViVoUtil.initVivo(tag, sdkSupplier, context, getInitBean(), new InitUtils.InitListener() {
            @Override
            public void fail(String errCode, String errMsg) {
                handleFailed(errCode, errMsg);
            }

            @Override
            public void success() {
                startLoadAD(context);
            }
        });
        // sendInterruptMsg is called right after the init request, whether or not either init
        // callback has run yet.
        sendInterruptMsg();
    }

    @Override
    public void startLoadAD(Context context) {
        // A destroyed adapter or a missing setting only logs here and raises no failure callback.
        if (!isDestroy && rewardSetting != null) {
            AdParams.Builder adParamsBuilder = new AdParams.Builder(sdkSupplier.getPotId());
            adParamsBuilder.setWxAppid(sdkSupplier.getWxAppId());


            AdParams adParams = adParamsBuilder.build();
            // This adapter is passed as the ad listener and then set as the media listener, so
            // both groups of callbacks below arrive on the same object.
            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(context, adParams, this);
            vivoRewardVideoAd.setMediaListener(this);
            vivoRewardVideoAd.loadAd();
        } else {
            YFLog.error(tag + " isDestroy or setting null");
        }
    }

    @Override
    public void doShowAD(Activity activity) {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(activity);
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // A null error still produces a failure, using a fixed error code parsed by YFAdError.
        if (error != null) {
            handleFailed(error.getCode(), error.getMsg());
        } else {
            handleFailed(YFAdError.parseErr("9901"));
        }
    }

    @Override
    public void onAdReady() {
        // The SDK price is recorded as eCPM before handleSucceed, so it is already set when
        // success is reported.
        setEcpm(vivoRewardVideoAd.getPrice());
        handleSucceed();
    }

    @Override
    public void onAdShow() {
        handleExposure();
    }

    @Override
    public void onAdClick() {
        handleClick();
    }

    @Override
    public void onAdClose() {
        handleClose();
    }

    @Override
    public void onRewardVerify() {
        // Any exception while reporting or building the reward is caught and printed, so it does
        // not propagate back into the SDK callback.
        try {
            YFLog.high(tag + " onReward");
            reportSdk(YFAdsConst.ReportETypeValue.SDK_REWARD.getValue());

            YFRewardServerCallBackInf callBackInfo = new YFRewardServerCallBackInf();

            // The reward info is tagged as VIVO and carries the app extra from the reward setting
            // when a setting exists.
            callBackInfo.rewardInf = new YFRewardServerCallBackInf.RewardInf(YFRewardServerCallBackInf.Type.VIVO);
            if (rewardSetting != null) {
                callBackInfo.rewardInf.setAppExtra(rewardSetting.getAppExtra());
            }
            handleReward(callBackInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Of the playback events, only completion is forwarded to the base class; start, play and
     * pause are logged only.
     */
    @Override
    public void onVideoStart() {
        YFLog.high(tag + "onVideoStart");
    }

    @Override
    public void onVideoPlay() {
        YFLog.high(tag + "onVideoPlay");
    }

    @Override
    public void onVideoPause() {
        YFLog.high(tag + "onVideoPause");
    }

    @Override
    public void onVideoCompletion() {
        YFLog.high(tag + "onVideoComplete");
        handleVideoComplete();
    }

    @Override
    public void onVideoCached() {
        YFLog.high(tag + " onVideoCached");
        // The cached flag is set before handleCached is called.
        setVideoCached(true);
        handleCached();
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // Video errors are logged only and do not fail the load or the show.
        YFLog.high(tag + "onVideoError " + vivoAdError.getCode());
    }
}
