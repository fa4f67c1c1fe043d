/*
 * Builds a one-line report of the screen's class, the SDK version, the socket and API hosts, the
 * app, visitor and company, and the connection status. It logs the report at info level and keeps
 * it for getLastReport.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

import com.landaria.echatsdk.core.BuildConfig;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;

/**
 * In the host's debug builds, logs what the SDK screen runs with: versions, hosts, visitor,
 * company and connection status.
 */
public class DebugInspector {
    public static final String TAG = "EChat_Inspect";
    /**
     * Null until inspect first runs; each later call replaces it.
     */
    private String lastReport;

    public void inspect(Activity activity) {
        EChatCore core = EChatCore.getInstance();
        lastReport = "screen=" + activity.getClass().getSimpleName()
                + " sdk=" + BuildConfig.VERSION_NAME
                + " ws=" + core.getHostUrl()
                + " api=" + core.getServerUrl()
                + " appId=" + core.getAppId()
                + " visitorId=" + core.getVisitorId()
                + " companyId=" + core.getCurrentCompanyId()
                + " status=" + ChatConnectFacade.SingletonHolder.get().getStatus();
        // Logged on every call, not only when the report changes.
        LogUtils.iTag(TAG, lastReport);
    }

    public void attach(Activity activity) {
        inspect(activity);
    }

    public String getLastReport() {
        return lastReport;
    }
}
