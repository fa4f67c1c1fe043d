/*
 * Runs one bidding round for an ad placement and passes the winner's events to the app's listener.
 * loadOnly fetches the placement's channels, start builds an adapter for each by reflection and
 * loads them all, and the adapters report back through adapterDidSucceed or adapterDidFailed.
 * finish runs once every adapter has answered or the timeout has fired. After that only the
 * winner's exposure, click, close and show-failure events reach the listener, and destroy stops
 * the round.
 */
package com.pribefen.android.core;

import android.app.Activity;
import android.content.Context;

import com.pribefen.android.YFAdsManager;
import com.pribefen.android.custom.BaseCustomAdapter;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;
import com.pribefen.android.utils.YFUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * One ad request of a placement: fetches the placement's strategy, loads every named channel's
 * adapter at once, and when all have answered (or the time is up) takes the highest price,
 * tells each channel whether it won, and passes the winner's events on to the app's listener.
 */
public abstract class BaseAdSetting {
    private static final long DEFAULT_TIMEOUT = 5000;
    protected final Activity activity;
    private final YFAdBaseListener listener;
    protected String posId;
    protected final List<BaseCustomAdapter> adapters = new ArrayList<>();
    protected BaseCustomAdapter winner;
    private final List<BaseCustomAdapter> answered = new ArrayList<>();
    private final List<BaseCustomAdapter> failed = new ArrayList<>();
    private YFAdError lastError;
    /**
     * finished makes the round end only once, whether by answers, timeout or failure; clicked and
     * closed drive the single close report.
     */
    private boolean finished, destroyed, clicked, closed;
    /**
     * Posted on the main handler in start, it ends the round with whatever answers have arrived by
     * then.
     */
    private final Runnable timeout = this::finish;

    protected BaseAdSetting(Activity activity, YFAdBaseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** the adapter class's kind, e.g. "Splash" for TanXSplashAdapter */
    protected abstract String adapterKind();

    public Context getContext() {
        return activity != null ? activity : YFAdsManager.getInstance().getApplication();
    }

    public void loadOnly(String posId) {
        this.posId = posId;
        // Before init there is no app id to fetch a strategy with, so the listener gets error 9903
        // at once.
        if (!YFAdsManager.getInstance().isInit()) {
            fail(YFAdError.parseErr("9903", "YFAdsManager not initialised"));
            return;
        }
        StrategyLoader.load(YFAdsManager.getInstance().getYFAdsConfig().getAppId(), posId, new StrategyLoader.Callback() {
            @Override
            public void onStrategy(List<SdkSupplier> suppliers) {
                start(suppliers);
            }

            @Override
            public void onError(YFAdError e) {
                fail(e);
            }
        });
    }

    private void start(List<SdkSupplier> suppliers) {
        // A destroy that happened before the strategy arrived stops the round here, without
        // loading anything.
        if (destroyed) return;
        long wait = 0;
        for (SdkSupplier s : suppliers) {
            BaseCustomAdapter adapter = createAdapter(s);
            if (adapter == null) continue;
            adapter.sdkSupplier = s;
            adapters.add(adapter);
            // The round waits for the slowest channel, and a channel without its own timeout
            // counts as 5000 ms. For example, timeouts of 3000 and none give 5000, and the handler
            // fires 500 ms later, at 5500.
            wait = Math.max(wait, s.requestTimeout > 0 ? s.requestTimeout : DEFAULT_TIMEOUT);
        }
        if (adapters.isEmpty()) {
            fail(YFAdError.parseErr("9901", "no channel for " + posId));
            return;
        }
        YFUtil.MAIN_HANDLER.postDelayed(timeout, wait + 500);
        // Iterates over a copy because an adapter that answers during loadAD can end the round,
        // and finish removes losers from adapters.
        for (BaseCustomAdapter a : new ArrayList<>(adapters)) a.loadAD(getContext());
    }

    private BaseCustomAdapter createAdapter(SdkSupplier s) {
        YFAdsConst.ReportAdnIdValue adn = YFAdsConst.ReportAdnIdValue.of(s.adnId);
        if (adn == null) {
            YFLog.error("unknown adn " + s.adnId);
            return null;
        }
        // The class name is built from the channel's adapter prefix, the subclass's kind and
        // Adapter. A one-argument constructor that accepts this setting is used; a missing class
        // or a failing constructor leaves the channel out.
        String name = "com.pribefen.ads.chanel." + adn.adapterPrefix + adapterKind() + "Adapter";
        try {
            for (Constructor<?> c : Class.forName(name).getConstructors()) {
                if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isInstance(this)) {
                    return (BaseCustomAdapter) c.newInstance(this);
                }
            }
        } catch (Exception e) {
            YFLog.error("no adapter " + name + " " + e);
        }
        return null;
    }

    public void adapterDidSucceed(BaseCustomAdapter adapter) {
        // Duplicate or late answers are ignored, and the round ends as soon as the answer count
        // reaches the adapter count.
        if (finished || answered.contains(adapter)) return;
        answered.add(adapter);
        if (answered.size() >= adapters.size()) finish();
    }

    public void adapterDidFailed(BaseCustomAdapter adapter, YFAdError e) {
        YFLog.error(adapter.tag + " failed " + e);
        lastError = e;
        if (finished || answered.contains(adapter)) return;
        answered.add(adapter);
        failed.add(adapter);
        if (answered.size() >= adapters.size()) finish();
    }

    private void finish() {
        if (finished) return;
        finished = true;
        YFUtil.MAIN_HANDLER.removeCallbacks(timeout);
        BaseCustomAdapter best = null, second = null;
        for (BaseCustomAdapter a : answered) {
            if (failed.contains(a)) continue;
            // Tracks the highest and second-highest ecpm among channels that succeeded. For
            // example, answers at 30, 50 and 40 give best 50 and second 40; on a tie the earlier
            // answer stays best.
            if (best == null || a.sdkSupplier.ecpm > best.sdkSupplier.ecpm) {
                second = best;
                best = a;
            } else if (second == null || a.sdkSupplier.ecpm > second.sdkSupplier.ecpm) {
                second = a;
            }
        }
        if (best == null) {
            // With no success, the last channel error is reported, or 9902 when none failed
            // either, as when every channel timed out.
            fail(lastError != null ? lastError : YFAdError.parseErr("9902"));
            return;
        }
        winner = best;
        // The winner learns the runner-up's bid, or null when it won alone, and each other channel
        // that succeeded learns it lost to the winner. Every loser, answered or not, is destroyed
        // and removed.
        winner.sendSucBiddingResult(second != null ? second.sdkSupplier : null);
        for (BaseCustomAdapter a : new ArrayList<>(adapters)) {
            if (a == winner) continue;
            if (answered.contains(a) && !failed.contains(a)) a.sendLossBiddingResult(winner.sdkSupplier, a.sdkSupplier);
            a.doDestroy();
            adapters.remove(a);
        }
        YFLog.high("winner " + winner.sdkSupplier.toShortString());
        listener.onAdSuccess();
    }

    private void fail(YFAdError e) {
        finished = true;
        if (!destroyed) listener.onAdFailed(e);
    }

    /** the winning adapter is about to show its ad; false when none has been loaded */
    protected boolean prepareShow() {
        if (winner == null || destroyed) {
            YFLog.error("show called without a loaded ad " + posId);
            return false;
        }
        winner.markStartShow();
        return true;
    }

    public void adapterDidExposure(BaseCustomAdapter adapter) {
        if (adapter == winner) listener.onAdExposure();
    }

    public void adapterDidClick(BaseCustomAdapter adapter) {
        if (adapter != winner) return;
        clicked = true;
        listener.onAdClicked();
    }

    public void adapterDidClose(BaseCustomAdapter adapter) {
        // The close reaches the listener only once, whether it comes from the channel or from
        // onActivityResult after a click.
        if (adapter != winner || closed) return;
        closed = true;
        listener.onAdClosed();
    }

    public void adapterShowFailed(BaseCustomAdapter adapter, YFAdError e) {
        YFLog.error(adapter.tag + " show failed " + e);
        if (adapter == winner) listener.onAdRenderFailed();
    }

    public void adapterRenderFailed(BaseCustomAdapter adapter, YFAdError e) {
        adapterShowFailed(adapter, e);
    }

    /**
     * The app's activity got a result: after a click the ad's page has been left, so a shown ad
     * that is still open is done.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        YFLog.debug("onActivityResult " + requestCode + " " + resultCode + " clicked=" + clicked);
        if (clicked && winner != null) adapterDidClose(winner);
    }

    public void destroy() {
        destroyed = true;
        // Cancelling the timeout keeps finish from running and reporting after destroy.
        YFUtil.MAIN_HANDLER.removeCallbacks(timeout);
        for (BaseCustomAdapter a : adapters) a.doDestroy();
        adapters.clear();
        // Clearing the winner makes any later show through prepareShow return false.
        winner = null;
    }
}
