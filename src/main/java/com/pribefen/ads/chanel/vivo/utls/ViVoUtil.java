/*
 * Initialises the vivo ad SDK for an app ID and turns vivo native responses into AdInfo. initVivo
 * rejects a missing ID and returns early when InitUtils reports the ID as already initialised or
 * queued. Otherwise it builds a VAdConfig from the YFAdsManager application and config, with a
 * custom controller whose privacy answers come from YFAdsConfig permission values, and hands it to
 * doInit. doInit's asynchronous callback logs timing, reports success or failure only when a
 * supplier is given, and settles the queue for the ID through queueSuccess or queueFail.
 */
package com.pribefen.ads.chanel.vivo.utls;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.AppElement;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.pribefen.android.YFAdsConfig;
import com.pribefen.android.YFAdsManager;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.InitBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.YFLocation;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

public class ViVoUtil extends InitUtils {
    /**
     * Labels handed to printLog together with the five flags, in the same order as the flags are
     * passed: cul, cup, cua, cwe, lp.
     */
    private static final String[] METHODS = new String[]{"cul", "cup", "cua", "cwe", "lp"};


    /**
     * Returns null for a null response. Otherwise the title falls back to the description when the
     * title is empty, and the developer stays an empty string when the response has no MIIT
     * element.
     */
    public static AdInfo getAdInfo(NativeResponse response, String appId) {
        if (response == null) return null;
        String title = TextUtils.isEmpty(response.getTitle()) ? response.getDesc() : response.getTitle();
        String developer = "";
        AppElement appMiitInfo = response.getAppMiitInfo();
        if (appMiitInfo != null) {
            developer = appMiitInfo.getDeveloper();
        }

        return new AdInfo(title, developer, appId);
    }

    /**
     * Reads each flag once, defaulting to true except lp, which defaults to false, so the booleans
     * the controller returns are fixed when it is built. getLocation and getImei, by contrast,
     * read fcAdsConfig again on every call.
     */
    private static VCustomController getCustomController(final YFAdsConfig fcAdsConfig) {
        boolean[] booleans = getPermissionValues(YFAdsConst.ReportAdnIdValue.VIVO, fcAdsConfig, true);
        boolean cua = getPermissionValue(booleans, "cua", true);
        boolean cul = getPermissionValue(booleans, "cul", true);
        boolean cup = getPermissionValue(booleans, "cup", true);
        boolean cwe = getPermissionValue(booleans, "cwe", true);
        boolean lp = getPermissionValue(booleans, "lp", false);

        printLog(YFAdsConst.ReportAdnIdValue.VIVO, METHODS, cul, cup, cua, cwe, lp);

        return new VCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return cul;
            }

            @Override
            public VLocation getLocation() {
                YFLocation location = fcAdsConfig.getLocation();
                // With no configured location the SDK receives 0, 0; VLocation takes longitude
                // before latitude.
                double longitude = 0d;
                double latitude = 0d;
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }

                return new VLocation(longitude, latitude);
            }

            @Override
            public String getImei() {
                return fcAdsConfig.getDevImei();
            }

            // lp is inverted: lp true turns personalised recommendation off, and the default lp
            // false leaves it on.
            @Override
            public boolean isCanPersonalRecommend() {
                return !lp;
            }

            // cup answers both the IMSI question and the phone-state question below.
            @Override
            public boolean isCanUseImsi() {
                return cup;
            }

            @Override
            public boolean isCanUseApplist() {
                return cua;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return cup;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return cwe;
            }

        };
    }

    /**
     * Passes no supplier, so none of the init start, success or fail reports are sent.
     */
    public static void initVivo(String tag, Context context, InitBean initBean, InitListener initListener) {
        initVivo(tag, null, context, initBean, initListener);
    }

    public static void initVivo(String tag, SdkSupplier supplier, Context context, InitBean initBean, InitListener initListener) {
        // A null bean or empty appId fails at once with code 9901 and never reaches the queue
        // helpers; initListener must not be null here.
        if (initBean == null || TextUtils.isEmpty(initBean.appId)) {
            String initError = tag + " init failed" + " AppID empty vivo";
            YFLog.error(initError);
            initListener.fail("9901", initError);
            return;
        }

        String resultId = initBean.appId;
        try {

            // Success is checked before the queue, and both checks receive the listener; when
            // either returns true no new init is started.
            if (isInitSuc(tag, resultId, initListener)) return;
            if (isInQueue(tag, initListener, resultId)) return;

            // The start time captured here is subtracted in the success callback to log how long
            // init took.
            long time = System.currentTimeMillis();
            YFLog.high(tag + " init asy start vivo:" + resultId);

            if (supplier != null) {
                initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_START.getValue());
            }

            Application app = YFAdsManager.getInstance().getApplication();
            YFAdsConfig adsConfig = YFAdsManager.getInstance().getYFAdsConfig();
            VAdConfig adConfig = new VAdConfig.Builder()
                    .setMediaId(resultId)
                    .setDebug(adsConfig.isDebug())
                    .setCustomController(getCustomController(adsConfig))
                    .build();
            doInit(tag, supplier, app, adConfig, resultId, time);
        } catch (Exception e) {
            e.printStackTrace();
            queueFail(e.getMessage(), resultId);
        }
    }

    private static void doInit(String tag, final SdkSupplier supplier, Application app, VAdConfig adConfig,
                               final String resultId, final long time) {
        // The callback runs later. Success logs, reports ADS_INIT_SUCCESS if a supplier exists,
        // then calls queueSuccess; failure logs the vivo error code and message, then reports and
        // fails the queue with that message.
        VivoAdManager.getInstance().init(app, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                YFLog.high(tag + " init asy success vivo:" + resultId + "|t_" + (System.currentTimeMillis() - time));
                if (supplier != null) {
                    initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_SUCCESS.getValue());
                }
                queueSuccess(tag, resultId);
            }

            @Override
            public void failed(VivoAdError errorMsg) {
                YFLog.error(tag + " init fail vivo: code = " + errorMsg.getCode() + " msg = " + errorMsg.getMsg());
                if (supplier != null) {
                    initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_FAIL.getValue());
                }
                queueFail(tag, errorMsg.getMsg(), resultId);
            }
        });
    }
}
