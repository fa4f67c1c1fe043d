package com.pribefen.android.custom;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;

import com.pribefen.android.core.BaseAdSetting;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.InitBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.YFLog;
import com.pribefen.android.utils.YFUtil;

import java.util.UUID;

/**
 * One channel's adapter in one ad request. The channel code loads (doLoadAD, startLoadAD) and
 * reports through the handle* calls; each load is answered once, success or failure, and a load
 * that has not answered when its supplier's time is up (sendInterruptMsg) fails with 9902.
 */
public abstract class BaseCustomAdapter {
    public String tag;
    public SdkSupplier sdkSupplier;
    public boolean isDestroy;
    protected final BaseAdSetting baseSetting;
    private final String requestId = UUID.randomUUID().toString();
    private boolean answered;
    private boolean startShow;
    private final Runnable interrupt = () -> handleFailed(YFAdError.parseErr("9902"));

    protected BaseCustomAdapter(BaseAdSetting setting) {
        this.baseSetting = setting;
        this.tag = "[" + getClass().getSimpleName() + "] ";
    }

    public abstract void doLoadAD(Context context);

    public abstract void startLoadAD(Context context);

    public abstract int getAdnId();

    public abstract void sendSucBiddingResult(SdkSupplier lossSupplier);

    public abstract void sendLossBiddingResult(SdkSupplier winSupplier, SdkSupplier lossSupplier);

    public void loadAD(Context context) {
        try {
            doLoadAD(context);
        } catch (Throwable e) {
            handleFailed(YFAdError.parseErr("9901", String.valueOf(e)));
        }
    }

    public void doDestroy() {
        isDestroy = true;
        YFUtil.MAIN_HANDLER.removeCallbacks(interrupt);
    }

    public InitBean getInitBean() {
        return sdkSupplier == null ? null : new InitBean(sdkSupplier.appId, sdkSupplier.appKey);
    }

    /** the load is given up when the supplier's time (5 s when unset) passes without an answer */
    public void sendInterruptMsg() {
        YFUtil.MAIN_HANDLER.removeCallbacks(interrupt);
        YFUtil.MAIN_HANDLER.postDelayed(interrupt, sdkSupplier.requestTimeout > 0 ? sdkSupplier.requestTimeout : 5000);
    }

    public String getPotID() { return sdkSupplier.getPotId(); }

    public void setEcpm(double ecpm) { sdkSupplier.ecpm = ecpm; }

    public Context getContext() { return baseSetting.getContext(); }

    public String getRequestId() { return requestId; }

    public boolean isNative() { return sdkSupplier != null && sdkSupplier.isNative; }

    public boolean isBidding() { return sdkSupplier != null && sdkSupplier.bidding; }

    public AdInfo getAdInfo() { return null; }

    public boolean isStartShow() { return startShow; }

    public void markStartShow() { startShow = true; }

    public void handleSucceed() {
        if (answered || isDestroy) return;
        answered = true;
        YFUtil.MAIN_HANDLER.removeCallbacks(interrupt);
        YFLog.high(tag + "load succeed " + sdkSupplier.toShortString());
        baseSetting.adapterDidSucceed(this);
    }

    public void handleFailed(YFAdError error) {
        if (answered || isDestroy) return;
        answered = true;
        YFUtil.MAIN_HANDLER.removeCallbacks(interrupt);
        baseSetting.adapterDidFailed(this, error);
    }

    public void handleFailed(String code, String msg) { handleFailed(YFAdError.parseErr(code, msg)); }

    public void handleFailed(int code, String msg) { handleFailed(YFAdError.parseErr(code, msg)); }

    public void handleShowFailed(String msg) { baseSetting.adapterShowFailed(this, YFAdError.parseErr("9904", msg)); }

    public void handleRenderFailed() { handleRenderFailed(9904, "render failed"); }

    public void handleRenderFailed(int code, String msg) { baseSetting.adapterRenderFailed(this, YFAdError.parseErr(code, msg)); }

    public void handleExposure() { baseSetting.adapterDidExposure(this); }

    public void handleClick() { baseSetting.adapterDidClick(this); }

    public void handleClose() { baseSetting.adapterDidClose(this); }

    /** userClose: skipped or closed by the user rather than run out */
    public void handleClose(boolean userClose) {
        YFLog.high(tag + "close by user " + userClose);
        handleClose();
    }

    /** the user's "not interested" on a self-rendered ad closes it */
    public void showFeedBackDialog(FragmentManager fragmentManager, String tag) {
        Context context = getContext();
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"不感兴趣"}, (d, which) -> closeByFeedBack())
                .show();
    }

    protected void closeByFeedBack() { handleClose(); }
}
