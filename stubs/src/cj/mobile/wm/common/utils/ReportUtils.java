/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.utils;

import android.content.Context;

/** The SDK's error report; the stand-in only logs it. */
public class ReportUtils {
    public static void exReport(Context context, String slotId, int code, String platform, String message) {
        DebugLog.common_e("report " + slotId + " " + code + " " + message);
    }
}
