/*
 * Stand-in of the TanX (Alimama) ad SDK, not the real one: it loads no real ad. It answers loads
 * with empty ads (no creative, priced by slot) or an error, and its ad views report shown, clicked and
 * closed when the user touches them, so the app's TanX adapters run their paths.
 */
package com.alimm.tanx.ui;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.config.TanxConfig;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import java.util.ArrayList;
import java.util.List;

public class TanxSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static TanxConfig config;
    private static final SDKManager MANAGER = new SDKManager();

    /** init needs an app id and key; it answers on the main thread */
    public static void init(Application app, TanxConfig cfg, TanxInitListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(cfg.appId) || TextUtils.isEmpty(cfg.appKey)) {
                listener.error(-1, "appId or appKey empty");
            } else {
                config = cfg;
                listener.succ();
            }
        });
    }

    public static SDKManager getSDKManager() { return MANAGER; }

    public static class SDKManager {
        public ITanxAdLoader createAdLoader(Context context) { return new Loader(); }

        public ITanxRequestLoader createRequestLoader(Context context) { return new Loader(); }
    }

    /** error when the SDK is not initialised or the slot has no pid, else adCount empty ads */
    static TanxError check(TanxAdSlot slot) {
        if (config == null) return new TanxError(-2, "sdk not init");
        if (TextUtils.isEmpty(slot.pid)) return new TanxError(-3, "pid empty");
        return null;
    }

    /** The network's bid for an ad of the slot, in fen of eCPM (100 to 999): its own figure for each app and slot id. */
    static long price(TanxAdSlot slot) {
        return 100 + Math.floorMod(java.util.UUID.nameUUIDFromBytes((config.appId + "/" + slot.pid).getBytes()).hashCode(), 900);
    }

    @SuppressWarnings("unchecked")
    static <T> void answer(TanxAdSlot slot, ITanxAdLoader.OnAdLoadListener<T> listener) {
        MAIN.post(() -> {
            TanxError error = check(slot);
            if (error != null) {
                listener.onError(error);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add((T) new TanxStandInAd(slot));
            listener.onLoaded(ads);
            if (listener instanceof ITanxAdLoader.OnRewardAdLoadListener) {
                ((ITanxAdLoader.OnRewardAdLoadListener<T>) listener).onRewardVideoCached(ads.get(0));
            }
        });
    }

    static class Loader implements ITanxAdLoader, ITanxRequestLoader {
        @Override
        public void loadSplashAd(TanxAdSlot slot, OnAdLoadListener<ITanxSplashExpressAd> listener, int timeout) { answer(slot, listener); }

        @Override
        public void loadRewardAd(TanxAdSlot slot, OnRewardAdLoadListener<ITanxRewardExpressAd> listener) { answer(slot, listener); }

        @Override
        public void loadTableScreenAd(TanxAdSlot slot, OnAdLoadListener<ITanxTableScreenExpressAd> listener) { answer(slot, listener); }

        @Override
        public void loadFeedAd(TanxAdSlot slot, OnAdLoadListener<ITanxFeedExpressAd> listener) { answer(slot, listener); }

        @Override
        public void request(TanxAdSlot slot, ITanxRequestListener<ITanxFeedAd> listener) {
            answer(slot, new OnAdLoadListener<ITanxFeedAd>() {
                @Override
                public void onLoaded(List<ITanxFeedAd> ads) { listener.onSuccess(ads); }

                @Override
                public void onError(TanxError error) { listener.onError(error); }

                @Override
                public void onTimeOut() { listener.onTimeOut(); }
            });
        }
    }
}
