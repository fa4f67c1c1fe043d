/*
 * Wraps one reward-video ad request. The constructor checks the slot and listener and copies the
 * slot id, size and orientation. load asks dexa.dexa for an IAdLoader and hands this object to
 * fetchRewordVideoAd, then runs the delegate held in rewordInterface. Most query, notification and
 * show calls go to that delegate when it is set, and otherwise return null or 0 or do nothing.
 * Failures are logged and reported through onError. The expected order is construct, load, show,
 * then destroy, which releases both the delegate and the listener.
 */
package cj.mobile.wm.appsdkdex.ads;

import android.content.Context;
import android.os.Bundle;

import cj.mobile.wm.appsdkdex.Iparameter.IRewordParameter;
import cj.mobile.wm.appsdkdex.WMDexAdHelper;
import cj.mobile.wm.common.IAdLoader;
import cj.mobile.wm.common.Ibase.IBaseInterface;
import cj.mobile.wm.common.Ibase.XAdBaseListener;
import cj.mobile.wm.common.Iinterface.IRewordInterface;
import cj.mobile.wm.common.Ilistener.XAdRewardVideoListener;
import cj.mobile.wm.common.bean.RewordBean;
import cj.mobile.wm.common.bean.WMAdSlot;
import cj.mobile.wm.common.utils.DebugLog;
import cj.mobile.wm.common.utils.ReportUtils;
import cj.mobile.wm.dexa;
import cj.mobile.wm.dexc;

import java.util.Map;

public class WMAdRewardVideo implements IRewordInterface, IRewordParameter {

    public String adslotId;
    public int orientation;
    public int adWidth;
    public int adHeight;

    public XAdRewardVideoListener adListener;

    /**
     * Field initializers run before the constructor body, so the value that parametersIsValid(...)
     * stores during construction is kept. It stays false when the slot or listener is null, which
     * turns load into a no-op.
     */
    public boolean parametersIsValid = false;


    /**
     * This is the platform delegate that does the real work. It is null until setImplement runs,
     * and destroy sets it back to null.
     */
    public IRewordInterface rewordInterface;


    public WMAdRewardVideo(WMAdSlot adslot, XAdRewardVideoListener adListener) {
        // If this check fails, every field keeps its default: adslotId is null, the sizes are 0
        // and adListener is null. Any error reported during the check also carries a null slot id,
        // because adslotId is assigned only after the check passes.
        if (parametersIsValid(adslot, adListener)) {
            this.adslotId = adslot.getSlotId();
            this.orientation = adslot.getOrientation();
            this.adListener = adListener;
            this.adWidth = adslot.getAdWidth();
            this.adHeight = adslot.getAdHeight();
        }
    }

    /**
     * fetchType decides whether the listener hears about the failure, but the report is always
     * sent. For example, a failure in destroy passes false, so only the report goes out. A null
     * loader during load passes true, so onNoAd(errorMessage) is called as well.
     */
    private void onError(int errorCode, String adPlatformType, String errorMessage, boolean fetchType) {
        if (fetchType) {
            XAdBaseListener baseListener = adListener;
            if (baseListener != null) {
                baseListener.onNoAd(errorMessage);
            }
        }

        ReportUtils.exReport(getContext(), adslotId, errorCode, adPlatformType, errorMessage);
    }

    @Override
    public void destroy() {
        try {
            if (rewordInterface != null) {
                rewordInterface.destroy();
                // Clearing the field means a second destroy call skips the delegate.
                rewordInterface = null;
            }

            // After this line, any later onNoAd path finds a null listener and does nothing.
            adListener = null;
        } catch (Throwable e) {
            String errorMessage = dexc.dexa("XNSfxbseBe!eftuspz!gbjm!") + e;
            DebugLog.common_weak(errorMessage);
            onError(900016,
                    dexc.dexa("\u909b\u6449\ufffd\ufffd\ufffd\u62f2\u9a07\ua8d2\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"),
                    errorMessage, false);
        }
    }

    @Override
    public int getAdHeight() {
        DebugLog.common_all(dexc.dexa("XNSfxbseBe!beIfjhiu>") + adHeight);
        return adHeight;
    }

    @Override
    public int getAdWidth() {
        DebugLog.common_all(dexc.dexa("XNSfxbseBe!beXjeui>") + adWidth);
        return adWidth;
    }

    @Override
    public Map getCurrentAdMaterialsInfo() {
        // Unlike getCurrentVCode, there is no try/catch here, so an exception thrown by the
        // delegate reaches the caller.
        if (rewordInterface != null) {
            return rewordInterface.getCurrentAdMaterialsInfo();
        }
        return null;
    }

    @Override
    public String getCurrentVCode() {
        try {
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            IBaseInterface baseInterface = rewordInterface;
            if (baseInterface != null) {
                return baseInterface.getCurrentVCode();
            }
        } catch (Throwable e) {
            String errorMessage = dexc.dexa("XNSfxbseBe!hfuDvssfouWDpef!gbjm!") + e;
            DebugLog.common_e(errorMessage);
            onError(900016,
                    dexc.dexa("\u909b\u6449\ufffd\ufffd\ufffd\u62f2\u9a07\ua8d2\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"),
                    errorMessage, false);
        }
        return null;
    }

    @Override
    public int getECPM() {
        IBaseInterface baseInterface = rewordInterface;
        if (baseInterface != null) {
            return baseInterface.getECPM();
        }
        // With no delegate yet, the ECPM reads as 0.
        return 0;
    }

    @Override
    public String getRequestId() {
        try {
            IBaseInterface baseInterface = rewordInterface;
            if (baseInterface != null) {
                return baseInterface.getRequestId();
            }
        } catch (Throwable e) {
            String errorMessage = dexc.dexa("XNSfxbseBe!hfuSfrvftuJe!gbjm!") + e;
            DebugLog.common_e(errorMessage);
            onError(900016,
                    dexc.dexa("\u909b\u6449\ufffd\ufffd\ufffd\u62f2\u9a07\ua8d2\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"),
                    errorMessage, false);
        }
        return null;
    }


    @Override
    public void load() {

        // Construction failed, so no listener was stored; load returns without any callback.
        if (!parametersIsValid) return;

        dexa.dexa(WMDexAdHelper.gapc(), adslotId, new dexa.dexb() {
            @Override
            public void onFailed(String errorMessage) {
                // A failure at this stage goes only to the listener, not through onError, so
                // nothing is reported.
                errorMessage = dexc.dexa("XNSfxbseBe!cvjme!beMpbefs!gbjm!") + errorMessage;
                DebugLog.common_e(errorMessage);
                if (adListener != null) {
                    adListener.onNoAd(errorMessage);
                }
            }

            @Override
            public void onLoaded(IAdLoader adLoader) {
                if (adLoader == null) {
                    String errorMessage = dexc.dexa("XNSfxbseBe!poMpbefe!gbjm-BeMpbefs!jt!ovmm");
                    DebugLog.common_e(errorMessage);
                    WMAdRewardVideo.this.onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"),
                            errorMessage, true);
                } else {
                    // This object is handed to the loader as the parameter source. rewordInterface
                    // is checked right after this call, so the delegate must be installed through
                    // setImplement during this call for loading to continue.
                    adLoader.fetchRewordVideoAd(WMAdRewardVideo.this);
                    if (rewordInterface != null) {
                        rewordInterface.load();
                    } else {
                        String errorMessage = dexc.dexa("XNSfxbseBe!poMpbefe!gbjm-sfxpseJoufsgbdf!jt!ovmm");
                        DebugLog.common_e(errorMessage);
                        WMAdRewardVideo.this.onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"),
                                errorMessage, true);
                    }
                }
            }
        });

    }

    /**
     * The first failed check wins: a null slot is reported before a null listener. Both failures
     * pass fetchType false, so no listener is called.
     */
    public boolean parametersIsValid(WMAdSlot adslot, XAdRewardVideoListener adListener) {

        DebugLog.common_all(dexc.dexa("XNSfxbseBe!mpbe!tubsu"));

        if (adslot == null) {
            String errorMessage = dexc.dexa("XNSfxbseBe!beTmpu!jt!ovmm");
            DebugLog.common_e(errorMessage);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMessage, false);
            parametersIsValid = false;
            return false;
        }

        if (adListener == null) {
            String errorMessage = dexc.dexa("XNSfxbseBe!beMjtufofs!jt!ovmm");
            DebugLog.common_e(errorMessage);
            onError(200022, dexc.dexa("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorMessage, false);
            parametersIsValid = false;
            return false;
        }

        parametersIsValid = true;
        return true;
    }

    @Override
    public void sendLossNotificationWithInfo(Bundle data) {
        IBaseInterface baseInterface = rewordInterface;
        // Without a delegate, the bid result is dropped silently.
        if (baseInterface != null)
            baseInterface.sendLossNotificationWithInfo(data);

    }

    @Override
    public void sendWinNotificationWithInfo(Bundle data) {
        IBaseInterface baseInterface = rewordInterface;
        if (baseInterface != null)
            baseInterface.sendWinNotificationWithInfo(data);

    }

    @Override
    public void show(Context context) {
        try {
            // When there is no delegate, show only logs an error, and neither the listener nor the
            // report is told.
            if (rewordInterface != null) {
                rewordInterface.show(context);
            } else {
                DebugLog.common_e(dexc.dexa("XNSfxbseBe!tipx!gbjm-sfxpseJoufsgbdf!jt!ovmm"));
            }
        } catch (Throwable e) {
            String errorMessage = dexc.dexa("XNSfxbseBe!tipx!gbjm!") + e;
            DebugLog.common_e(errorMessage);
            onError(900016,
                    dexc.dexa("\u909b\u6449\ufffd\ufffd\ufffd\u62f2\u9a07\ua8d2\ufffd\ufffd\u648b\u6945\u8447\u6972\u9d66"),
                    errorMessage, false);
        }
    }

    @Override
    public void setImplement(IRewordInterface rewordInterface) {
        // Any earlier delegate is replaced without being destroyed.
        this.rewordInterface = rewordInterface;
    }


    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public Context getContext() {
        // The context comes from WMDexAdHelper.gapc(), not from the one given to show. onError
        // also uses it for reporting.
        return WMDexAdHelper.gapc();
    }

    @Override
    public XAdRewardVideoListener getRewardListener() {
        return adListener;
    }

    @Override
    public String getAdSlotId() {
        return adslotId;
    }

    @Override
    public RewordBean getExtraBean() {
        // No extra reward data is ever supplied.
        return null;
    }
}
