/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedVideoAdListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.ad.reward.model.VideoParam;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;

import java.util.HashMap;
import java.util.List;

/**
 * One empty ad of any TanX kind. Its views are a TanxAdView (tap: clicked) holding a "close"
 * button (tag "tanx_close"); splash, pop-up and reward ads report shown once their listener is
 * set, the reward is given when the user closes the video.
 */
public class TanxStandInAd implements ITanxFeedAd, ITanxFeedExpressAd, ITanxRewardExpressAd, ITanxSplashExpressAd,
        ITanxTableScreenExpressAd, ITanxRewardVideoAd {
    private final TanxAdSlot slot;
    private final BidInfo bidInfo = new BidInfo();
    private TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
    private Dialog dialog;
    private boolean destroyed;

    TanxStandInAd(TanxAdSlot slot) {
        this.slot = slot;
        bidInfo.setBidPrice(TanxSdk.price(slot));
    }

    @Override
    public BidInfo getBidInfo() { return bidInfo; }

    @Override
    public TanxBiddingInfo getBiddingInfo() { return biddingInfo; }

    @Override
    public void setBiddingResult(TanxBiddingInfo info) { biddingInfo = info; }

    @Override
    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** an ad view: tapping it runs onClick, its close button runs onClose */
    private TanxAdView adView(Context context, Runnable onClick, Runnable onClose) {
        TanxAdView view = new TanxAdView(context);
        view.setOnClickListener(v -> onClick.run());
        TextView close = new TextView(context);
        close.setText("×");
        close.setTag("tanx_close");
        close.setOnClickListener(v -> onClose.run());
        view.addView(close, -2, -2);
        return view;
    }

    private void showDialog(Activity activity, View content) {
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.show();
    }

    private void post(Runnable r) {
        TanxSdk.MAIN.post(() -> {
            if (!destroyed) r.run();
        });
    }

    // splash: shown when its listener is set, finished after 5 s unless closed
    private OnSplashAdListener splashListener;

    @Override
    public View getAdView(Activity activity) {
        return adView(activity, () -> {
            if (splashListener != null) splashListener.onAdClicked();
            if (feedListener != null) feedListener.onClick(this);
        }, () -> {
            if (splashListener != null) splashListener.onAdClosed();
            if (feedListener != null) feedListener.onAdClose(this);
        });
    }

    @Override
    public void setOnSplashAdListener(OnSplashAdListener listener) {
        splashListener = listener;
        post(listener::onAdShow);
        TanxSdk.MAIN.postDelayed(() -> {
            if (!destroyed) listener.onAdFinish();
        }, 5000);
    }

    // template feed
    private OnFeedAdListener feedListener;

    @Override
    public void setOnFeedAdListener(OnFeedAdListener listener) {
        feedListener = listener;
        post(() -> listener.onAdShow(this));
    }

    // table screen (pop-up template): a dialog over the activity
    private OnTableScreenAdListener tableListener;

    @Override
    public void setOnTableScreenAdListener(OnTableScreenAdListener listener) { tableListener = listener; }

    @Override
    public void showAd(Activity activity) {
        showDialog(activity, adView(activity, () -> {
            tableListener.onAdClicked(null, this);
            if (slot.clickAdClose) close(() -> tableListener.onAdClose());
        }, () -> close(() -> tableListener.onAdClose())));
        post(() -> tableListener.onAdShow(this));
    }

    private void close(Runnable then) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        then.run();
    }

    // reward video: closing the played video gives the reward
    private OnRewardAdListener rewardListener;

    @Override
    public void setOnRewardAdListener(OnRewardAdListener listener) { rewardListener = listener; }

    @Override
    public void showAd(Activity activity, VideoParam param) {
        showDialog(activity, adView(activity, () -> rewardListener.onAdClicked(null, this), () -> close(() -> {
            rewardListener.onVideoComplete();
            rewardListener.onRewardArrived(true, 0, new HashMap<>());
            rewardListener.onAdClose();
        })));
        post(() -> rewardListener.onAdShow(this));
    }

    // self-rendered feed
    @Override
    public int getAdType() { return 1; }

    @Override
    public ITanxVideoView getITanxVideoView(Context context) {
        return new ITanxVideoView() {
            @Override
            public View getVideoAdView(ITanxFeedVideoAdListener<ITanxFeedAd> listener) { return new View(context); }

            @Override
            public void mute() {
            }

            @Override
            public void resumeVolume() {
            }
        };
    }

    @Override
    public void bindFeedAdView(TanxAdView adView, List<View> clickViews, View closeView, ITanxFeedInteractionListener listener) {
        for (View v : clickViews) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(adView, this));
        if (closeView != null) closeView.setOnClickListener(x -> listener.onAdClose());
        post(() -> listener.onAdShow(this));
    }
}
