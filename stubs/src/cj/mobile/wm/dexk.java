/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm;

import android.content.Context;

import cj.mobile.wm.appsdkdex.WMDexAdHelper;

/** SDK start, run by WMLifecycleProvider when the process starts. */
public class dexk {
    public static void dexa(Context context) { WMDexAdHelper.init(context); }
}
