/*
 * Initializes the Tanx SDK per app ID and settles results through the queue helpers inherited from
 * InitUtils. initTanXAccount validates the app ID and returns early when isInitSuc or isInQueue
 * reports true. It then derives the device-ID permission switches from the ads config, builds a
 * TanxConfig and calls TanxSdk.init, whose callbacks settle the queue through queueSuccess or
 * queueFail. Start, success and failure reports are sent only when a supplier is given. getAdInfo
 * turns a creative item into an AdInfo summary.
 */
package com.pribefen.ads.chanel.tanx.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.config.SettingConfig;
import com.alimm.tanx.core.config.TanxConfig;
import com.alimm.tanx.ui.TanxSdk;
import com.pribefen.android.YFAdsConfig;
import com.pribefen.android.YFAdsManager;
import com.pribefen.android.libs.utils.DeviceUtils;
import com.pribefen.android.model.AdInfo;
import com.pribefen.android.model.InitBean;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

public class TanXUtil extends InitUtils {

    /**
     * Permission keys logged by printLog; "cup" drives the IMEI switch and "cuaid" the OAID switch
     * below.
     */
    private static final String[] METHODS = {"cuaid", "cup"};

    public static void initTanXAccount(final String tag, Context context, InitBean initBean, InitListener initListener) {
        // Overload for callers without a supplier; with a null supplier no init reports are sent.
        initTanXAccount(tag, null, context, initBean, initListener);
    }

    public static void initTanXAccount(final String tag, SdkSupplier supplier, Context context, InitBean initBean, InitListener initListener) {
        // A missing bean or an empty app ID fails the listener directly with code "9916", without
        // touching the queue.
        if (null == initBean || TextUtils.isEmpty(initBean.appId)) {
            String msg = tag + " init failed AppID empty tanX";
            initListener.fail("9916", msg);
            YFLog.error(msg);
            return;
        }

        final String resultAppId = initBean.appId;
        try {
            final YFAdsConfig config = YFAdsManager.getInstance().getYFAdsConfig();
            // When either check returns true the method ends here and TanxSdk.init is not called
            // again.
            if (isInitSuc(tag, resultAppId, initListener)) {
                return;
            }

            if (isInQueue(tag, initListener, resultAppId)) {
                return;
            }
            // Start time for the elapsed-time log on success: started at 1000 ms and succeeding at
            // 1250 ms logs "t_250".
            final long time = System.currentTimeMillis();
            YFLog.high(tag + " init asy start tanX:" + resultAppId);
            if (null != supplier) {
                initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_START.getValue());
            }
            YFAdsConst.ReportAdnIdValue reportAdnId = YFAdsConst.ReportAdnIdValue.TANX;
            // Permission values come from the shared ads config; both switch lookups pass true as
            // their last argument.
            boolean[] permissionValues = getPermissionValues(reportAdnId, config, true);
            final boolean imeiSwitch = getPermissionValue(permissionValues, "cup", true);
            final boolean oaidSwitch = getPermissionValue(permissionValues, "cuaid", true);

            printLog(reportAdnId, METHODS, oaidSwitch, imeiSwitch);

            // The OAID field is filled from DeviceUtils using the caller's context, while the IMEI
            // comes from the ads config.
            TanxConfig tanxConfig = new TanxConfig.Builder()
                    .appName(config.getAppName())
                    .appId(initBean.appId)
                    .appKey(initBean.addKey)
                    .imei(config.getDevImei())
                    .oaid(DeviceUtils.getDeviceId(context))
                    .oaidSwitch(oaidSwitch)
                    .imeiSwitch(imeiSwitch)
                    .dark(new SettingConfig().setNightConfig())
                    .build();

            // The SDK is initialized with the application from YFAdsManager, not the passed
            // context, and its outcome arrives through the listener below.
            TanxSdk.init(YFAdsManager.getInstance().getApplication(), tanxConfig, new TanxInitListener() {
                @Override
                public void succ() {
                    YFLog.high(tag + " init asy success tanX:" + resultAppId + "|" + "t_" + (System.currentTimeMillis() - time));
                    if (null != supplier) {
                        initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_SUCCESS.getValue());
                    }
                    queueSuccess(tag, resultAppId);
                }

                @Override
                public void error(int code, String errorMsg) {
                    YFLog.error(tag + " init fail tanX: code = " + code + " msg = " + errorMsg);
                    if (null != supplier) {
                        initReport(supplier, YFAdsConst.ReportETypeValue.ADS_INIT_FAIL.getValue());
                    }
                    queueFail(tag, errorMsg, resultAppId);
                }
            });
        } catch (Exception e) {
            // An exception while building or starting the init settles the queue as failed with
            // its message, but sends no ADS_INIT_FAIL report.
            e.printStackTrace();
            queueFail(tag, e.getMessage(), resultAppId);
        }
    }

    // Maps a channel type to the Tanx adn id
    private static int getAdnId(int yfAdnId) {
        // Example: 1 and 11 both give 1, 4 gives 3, and any value without a case, such as 5, gives
        // 10.
        switch (yfAdnId) {
            case 1:
            case 11:
                return 1;
            case 2:
                return 2;
            case 3:
                return 9;
            case 4:
                return 3;
            case 9:
                return 8;
            default:
                return 10;
        }
    }

    public static AdInfo getAdInfo(CreativeItem creativeItem, String isApi) {
        // A null creative yields null rather than an empty AdInfo.
        if (null == creativeItem) {
            return null;
        }
        // The title is preferred; the description is used only when the title is null or empty, so
        // an empty title with description "Sale" yields "Sale".
        String desc = TextUtils.isEmpty(creativeItem.getTitle()) ? creativeItem.getDescription() : creativeItem.getTitle();
        return new AdInfo(desc, "", isApi);
    }
}
