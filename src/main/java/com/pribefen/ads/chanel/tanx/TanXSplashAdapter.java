/*
 * Connects a TanX splash express ad to the mediation layer's splash adapter contract. Loading
 * requires an Activity context, initializes the TanX account through TanXUtil, and then preloads
 * one splash ad with a request timeout. The loader callbacks report success or failure, and the
 * first ad is stored in iTanxSplashExpressAd. doShowAD adds that ad's view to the caller's
 * container and attaches this object as its listener, so display, click, shake, close and
 * render-error events are forwarded to the base class. Bidding feedback is written onto the stored
 * ad's bidding info.
 */
package com.pribefen.ads.chanel.tanx;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxAdLoadType;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.TanxSdk;
import com.pribefen.ads.chanel.tanx.utils.TanXUtil;
import com.pribefen.android.core.splash.YFSplashSetting;
import com.pribefen.android.custom.SplashCustomAdapter;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFListUtils;
import com.pribefen.android.utils.YFLog;

import java.util.List;

public class TanXSplashAdapter extends SplashCustomAdapter implements ITanxAdLoader.OnAdLoadListener<ITanxSplashExpressAd>, ITanxSplashExpressAd.OnSplashAdListener {
    /**
     * Set by onLoaded and cleared by doDestroy; show and bidding methods check it for null before
     * use.
     */
    public ITanxSplashExpressAd iTanxSplashExpressAd;

    public TanXSplashAdapter(YFSplashSetting setting) {
        super(setting);
    }

    @Override
    public void doDestroy() {
        YFLog.high(this.tag + "doDestroy");
        // Base cleanup runs first; the TanX ad is then destroyed and the field nulled so later
        // calls skip it.
        super.doDestroy();
        ITanxSplashExpressAd splashExpressAd = this.iTanxSplashExpressAd;
        if (splashExpressAd != null) {
            splashExpressAd.destroy();
            this.iTanxSplashExpressAd = null;
        }
    }

    @Override
    public void doLoadAD(final Context context) {
        // Only an Activity is accepted; any other context fails at once with a fixed error code
        // and TanX initialization is never attempted.
        if (context instanceof Activity) {
            TanXUtil.initTanXAccount(this.tag, this.sdkSupplier, context, getInitBean(), new InitUtils.InitListener() {
                @Override
                public void success() {
                    // The splash request is issued only after account initialization succeeds.
                    TanXSplashAdapter.this.startLoadAD(context);
                }

                @Override
                public void fail(String code, String message) {
                    TanXSplashAdapter.this.handleFailed(YFAdError.parseErr("9916"));
                }
            });
            sendInterruptMsg();
            return;
        }
        YFLog.error("loadSplashAd context is not activity " + context);
        handleFailed(YFAdError.parseErr("9925"));
    }

    @Override
    public void doShowAD(Activity activity, ViewGroup viewGroup) {
        YFLog.high(this.tag + " doShowAD -- ");
        ITanxSplashExpressAd splashExpressAd = this.iTanxSplashExpressAd;
        if (splashExpressAd != null) {
            View adView = splashExpressAd.getAdView(activity);
            // -1 is MATCH_PARENT for both dimensions, so the splash view fills the given
            // container.
            adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            viewGroup.addView(adView);
            // The listener is attached only after the view is added, so the splash callbacks reach
            // this adapter once showing has begun.
            this.iTanxSplashExpressAd.setOnSplashAdListener(this);
            return;
        }
        // With no loaded ad, the show is reported as failed instead of leaving the container
        // empty.
        handleShowFailed(this.tag + " iTanxSplashExpressAd is null");
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.TANX.getValue();
    }

    @Override
    public void onLoaded(List<ITanxSplashExpressAd> list) {
        // A null or empty list is treated as a load failure.
        if (YFListUtils.isEmpty(list)) {
            handleFailed("9901", "");
            return;
        }
        ITanxSplashExpressAd splashExpressAd = list.get(0);
        this.iTanxSplashExpressAd = splashExpressAd;
        // The eCPM is updated only when TanX returns bid info with the ad.
        if (splashExpressAd.getBidInfo() != null) {
            setEcpm(this.iTanxSplashExpressAd.getBidInfo().getBidPrice());
        }
        handleSucceed();
    }

    @Override
    public void onError(TanxError tanxError) {
        YFLog.high("onError");
        handleFailed(YFAdError.parseErr(tanxError.getCode(), tanxError.getMessage()));
    }

    @Override
    public void onTimeOut() {
        YFLog.high("onTimeOut");
        handleFailed(YFAdError.parseErr("9902"));
    }

    @Override
    public void onAdClicked() {
        YFLog.high("onAdClicked");
        handleClick();
    }

    @Override
    public void onAdClosed() {
        YFLog.high("onAdClosed");
        // A user close passes true and a natural finish passes false to handleClose, so the base
        // class can tell the two endings apart.
        handleClose(true);
    }

    @Override
    public void onAdFinish() {
        YFLog.high("onAdFinish");
        handleClose(false);
    }

    @Override
    public void onAdRender(ITanxSplashExpressAd splashExpressAd) {
        // Rendering is only logged; exposure is reported later from onAdShow.
        YFLog.high("onAdRender");
    }

    @Override
    public void onAdShake() {
        YFLog.high("onAdShake");
        // A shake is reported the same way as a tap.
        handleClick();
    }

    @Override
    public void onAdShow() {
        YFLog.high("onAdShow");
        handleExposure();
    }

    @Override
    public void onShowError(TanxError tanxError) {
        YFLog.high("onShowError");
        // Show errors are reported as render failures only after showing has started; earlier
        // errors are ignored here.
        if (isStartShow()) {
            handleRenderFailed(tanxError.getCode(), tanxError.getMessage());
        }
    }

    @Override
    public void startLoadAD(Context context) {
        // Stops a load that arrives after destroy or without a splash setting.
        if (this.isDestroy || this.mSplashSetting == null) {
            YFLog.error(this.tag + " isDestroy or setting null");
            return;
        }
        // The slot asks for exactly one ad in preload mode, with the feedback dialog enabled.
        TanxAdSlot build = new TanxAdSlot.Builder().adCount(1).pid(getPotID()).setFeedBackDialog(true).setLoadType(TanxAdLoadType.PRELOAD).build();
        ITanxAdLoader createAdLoader = TanxSdk.getSDKManager().createAdLoader(context);
        // The configured timeout is a long and is narrowed to int before being passed to
        // loadSplashAd; for example, a value of 5000 is used as is.
        long requestTimeout = this.sdkSupplier.requestTimeout;
        // fall back to 3000 ms when no request timeout is configured
        createAdLoader.loadSplashAd(build, this, requestTimeout > 0 ? (int) requestTimeout : 3000);
    }

    @Override
    public void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier otherSupplier) {
        ITanxSplashExpressAd splashExpressAd = this.iTanxSplashExpressAd;
        if (splashExpressAd != null) {
            // A loss sets the bid result to false and, when a winner is known, the winner's eCPM
            // as the win price, then writes the info back to the ad.
            TanxBiddingInfo biddingInfo = splashExpressAd.getBiddingInfo();
            biddingInfo.setBidResult(false);
            if (winSupplier != null) {
                biddingInfo.setWinPrice(winSupplier.ecpm);
            }
            this.iTanxSplashExpressAd.setBiddingResult(biddingInfo);
            String message = this.tag + " sendBiddingLossResult loss=";
            // Supplier details are logged only in the test environment.
            if (UrlConst.isTestEnv() && winSupplier != null) {
                SdkSupplier current = this.sdkSupplier;
                message = message + winSupplier.toShortString() + " current=" + (current != null ? current.toShortString() : "");
            }
            YFLog.high(message);
        }
    }

    @Override
    public void sendSucBiddingResult(SdkSupplier lossSupplier) {
        ITanxSplashExpressAd splashExpressAd = this.iTanxSplashExpressAd;
        if (splashExpressAd != null) {
            // A win is recorded as true and written back without a price.
            TanxBiddingInfo biddingInfo = splashExpressAd.getBiddingInfo();
            biddingInfo.setBidResult(true);
            this.iTanxSplashExpressAd.setBiddingResult(biddingInfo);
            SdkSupplier current = this.sdkSupplier;
            YFLog.high(this.tag + " sendBiddingSucResult current=" + (current != null ? current.toShortString() : "")
                    + "  loss=" + ((UrlConst.isTestEnv() && lossSupplier != null) ? lossSupplier.toShortString() : ""));
        }
    }
}
