/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.utils;

import android.util.Log;

public class DebugLog {
    public static void common_weak(String msg) { Log.d("WMAd", String.valueOf(msg)); }

    public static void common_all(String msg) { Log.v("WMAd", String.valueOf(msg)); }

    public static void common_e(String msg) { Log.e("WMAd", String.valueOf(msg)); }
}
