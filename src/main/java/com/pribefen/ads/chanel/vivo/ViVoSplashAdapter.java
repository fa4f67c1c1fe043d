/*
 * Adapts the vivo unified splash SDK to the SplashCustomAdapter lifecycle. doLoadAD initialises
 * the vivo SDK, and once that succeeds startLoadAD builds a UnifiedVivoSplashAd for an Activity.
 * onAdReady keeps the returned view, and doShowAD later attaches that view to the caller's
 * container and reports exposure. splashAd is shared by loading, bidding notifications and
 * destroy, while adView links the ready callback to the show step, so showing before onAdReady
 * fails. SDK failures are routed to load failure or render failure depending on whether showing
 * has started.
 */
package com.pribefen.ads.chanel.vivo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.pribefen.ads.chanel.vivo.utls.ViVoUtil;
import com.pribefen.android.core.splash.YFSplashSetting;
import com.pribefen.android.custom.SplashCustomAdapter;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.libs.utils.Util;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

import java.util.Arrays;

public class ViVoSplashAdapter extends SplashCustomAdapter implements UnifiedVivoSplashAdListener {
    private UnifiedVivoSplashAd splashAd;
    /**
     * Set by onAdReady; doShowAD refuses to show while it is null.
     */
    private View adView;
    /**
     * Container passed to the most recent doShowAD call.
     */
    private ViewGroup viewGroup;

    public ViVoSplashAdapter(YFSplashSetting mSplashSetting) {
        super(mSplashSetting);
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.VIVO.getValue();
    }

    @Override
    public void doDestroy() {
        // Base cleanup runs first, then the SDK ad is released and the ready view is dropped.
        super.doDestroy();
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        if (adView != null) {
            adView = null;
        }
    }

    @Override
    public void doLoadAD(final Context context) {
        // Failure of SDK initialisation goes straight to handleFailed, and only success moves on
        // to startLoadAD with this context.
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
        // Called right after the init request, without waiting for either init callback.
        sendInterruptMsg();
    }

    @Override
    public void startLoadAD(Context context) {
        // When the adapter is destroyed or has no setting, this only logs and raises no failure.
        if (!isDestroy && mSplashSetting != null) {
            // The splash SDK is built from an Activity, so any other context fails the load with a
            // fixed parsed error code.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // A splash ad from an earlier load is destroyed before a new one replaces it.
                if (splashAd != null) {
                    splashAd.destroy();
                }
                int[] sizeDp = getSizeDp();
                AdParams.Builder adParamsBuilder = new AdParams.Builder(sdkSupplier.getPotId());

                // The fetch timeout is the supplier's requestTimeout truncated to int when it is
                // positive, otherwise 3000; for example 0 or -1 gives 3000, and 4500.0 gives 4500.
                adParamsBuilder.setFetchTimeout(sdkSupplier.requestTimeout > 0 ? (int) sdkSupplier.requestTimeout : 3000);
                adParamsBuilder.setWxAppid(sdkSupplier.getWxAppId());

                adParamsBuilder.setSplashOrientation(1);
                // Width and height come from getSizeDp as elements 0 and 1.
                adParamsBuilder.setNativeExpressWidth(sizeDp[0]);
                adParamsBuilder.setNativeExpressHegiht(sizeDp[1]);
                AdParams adParams = adParamsBuilder.build();
                splashAd = new UnifiedVivoSplashAd(activity, this, adParams);
                splashAd.loadAd();
                YFLog.high(tag + "doLoadAD-- " + Arrays.toString(sizeDp) + " px, " + (mSplashSetting != null && mSplashSetting.isCustom()));
            } else {
                handleFailed(YFAdError.parseErr("9923"));
            }
        } else {
            YFLog.error(tag + " isDestroy or setting null");
        }
    }


    @Override
    public void doShowAD(Activity activity, ViewGroup viewGroup) {
        // The container is recorded before the checks, even when showing then fails.
        this.viewGroup = viewGroup;
        // A destroyed activity or a missing ready view reports a show failure instead of attaching
        // anything.
        if (Util.isActivityDestroyed(activity) || adView == null) {
            handleShowFailed(tag + "doShowAD but activity is isActivityDestroyed~");
            return;
        }
        doShowAD(viewGroup, adView);
        // Exposure is reported here, after the view is attached, because onAdShow below does
        // nothing.
        handleExposure();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Once showing has started, an SDK failure counts as a render failure; before that it is a
        // load failure, using a fixed parsed code when the error is null.
        if (isStartShow()) {
            if (vivoAdError != null) {
                handleRenderFailed(vivoAdError.getCode(), vivoAdError.getMsg());
            } else {
                handleRenderFailed();
            }
        } else {
            if (vivoAdError != null) {
                handleFailed(vivoAdError.getCode(), vivoAdError.getMsg());
            } else {
                handleFailed(YFAdError.parseErr("9901"));
            }
        }

    }

    @Override
    public void onAdReady(View adView) {
        // The view is kept for doShowAD, and the SDK price becomes the eCPM before success is
        // reported.
        this.adView = adView;
        setEcpm(splashAd.getPrice());
        handleSucceed();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
        handleClick();
    }

    @Override
    public void onAdSkip() {
        try {
            // A skip closes with true and a timed-out splash closes with false; exceptions from
            // closing are caught and printed.
            handleClose(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onAdTimeOver() {
        try {
            handleClose(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier lossSupplier) {
        if (splashAd != null) {
            if (winSupplier != null) {
                // The loss is sent only when an ad exists and a winner is known, with the winner's
                // eCPM truncated to int.
                splashAd.sendLossNotification(1, (int) winSupplier.ecpm);
                YFLog.high(tag + " sendBiddingLossResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + " win=" + (UrlConst.isTestEnv() ? winSupplier.toShortString() : ""));
            }
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier lossSupplier) {
        // The win price sent is the loser's eCPM truncated to int when a loser is given, so 420.6
        // gives 420; otherwise the splash ad's own price is sent.
        if (splashAd != null) {
            // 	本次竞价胜出，需要上传胜出价格 price
            splashAd.sendWinNotification(lossSupplier != null ? (int) lossSupplier.ecpm : splashAd.getPrice());
            YFLog.high(tag + " sendBiddingSucResult current=" + (sdkSupplier != null ? sdkSupplier.toShortString() : "") + "  loss=" + (UrlConst.isTestEnv() && lossSupplier != null ? lossSupplier.toShortString() : ""));
        }
    }
}
