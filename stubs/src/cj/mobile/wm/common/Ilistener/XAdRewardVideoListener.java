/*
 * Stand-in of the WM (cj.mobile) ad SDK, not the real one: it loads no real ad. Its reward video
 * is an empty dialog that reports loaded, shown, clicked and, when the user closes it, the
 * reward, so WMAdRewardVideo runs its paths.
 */
package cj.mobile.wm.common.Ilistener;

import cj.mobile.wm.common.Ibase.XAdBaseListener;

import java.util.Map;

public interface XAdRewardVideoListener extends XAdBaseListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADClick();

    void onVideoComplete();

    void onReward(Map<String, Object> info);

    void onADClose();
}
