/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.appsdkdex;

import android.content.Context;

public class WMDexAdHelper {
    private static Context appContext;

    public static void init(Context context) { appContext = context.getApplicationContext(); }

    /** the application context, null before the SDK started */
    public static Context gapc() { return appContext; }
}
