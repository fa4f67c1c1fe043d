/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.wm.common.IAdLoader;
import cj.mobile.wm.common.StandInLoader;

/** Builds the ad loader of a slot; fails while the SDK has not started. */
public class dexa {
    public interface dexb {
        void onFailed(String errorMessage);

        void onLoaded(IAdLoader adLoader);
    }

    public static void dexa(Context context, String slotId, dexb callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) callback.onFailed("sdk not started");
            else callback.onLoaded(new StandInLoader());
        });
    }
}
