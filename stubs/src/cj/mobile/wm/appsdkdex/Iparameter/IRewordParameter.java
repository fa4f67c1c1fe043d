/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.appsdkdex.Iparameter;

import android.content.Context;

import cj.mobile.wm.common.Ilistener.XAdRewardVideoListener;
import cj.mobile.wm.common.bean.RewordBean;

public interface IRewordParameter {
    String getAdSlotId();

    int getOrientation();

    int getAdWidth();

    int getAdHeight();

    Context getContext();

    XAdRewardVideoListener getRewardListener();

    RewordBean getExtraBean();
}
